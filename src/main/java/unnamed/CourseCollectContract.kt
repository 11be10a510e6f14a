package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter

/**
 * Model, view and presenter of the chapters the user collected: the model requests, the presenter hands each answer to the view.
 */
interface CourseCollectContract {

    interface Model {
        fun getCollectChapter(type: String, page: Int): Observable<JsonResult<List<CourseChapter>>>

        fun collectChapter(type: String, op: String, id: String): Observable<JsonResult<Any>>
    }

    interface View {
        fun onChapterList(res: JsonResult<List<CourseChapter>>)

        fun onCollectResult(res: JsonResult<Any>)
    }

    interface Presenter {
        fun getCollectChapter(type: String, page: Int)

        fun collectChapter(type: String, op: String, id: String)
    }
}
