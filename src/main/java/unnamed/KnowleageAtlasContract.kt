package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.KnowledgeGraph

/**
 * Model, view and presenter of the knowledge atlas (point map) of a course: the model requests, the presenter hands each answer to the view.
 */
interface KnowleageAtlasContract {

    interface Model {
        fun getKnowleageAtlas(cid: String): Observable<JsonResult<List<KnowledgeGraph>>>
    }

    interface View {
        fun onGraphLoaded(res: JsonResult<List<KnowledgeGraph>>)
    }

    interface Presenter {
        fun getKnowleageAtlas(cid: String)
    }
}
