package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter

/**
 * Model, view and presenter of searching the chapters of the online courses: the model requests, the presenter hands each answer to the view.
 */
interface JoinLearnSearchContract {

    interface Model {
        fun search(keyword: String): Observable<JsonResult<List<CourseChapter>>>
    }

    interface View {
        fun showSearchResult(res: JsonResult<List<CourseChapter>>)
    }

    interface Presenter {
        fun search(keyword: String)
    }
}
