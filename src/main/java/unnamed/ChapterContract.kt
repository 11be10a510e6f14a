package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter

/**
 * Model, view and presenter of the chapters of a course (list, free trials, audio, image and text) and collecting one: the model requests, the presenter hands each answer to the view.
 */
interface ChapterContract {

    interface Model {
        fun getChapterData(cid: String, audio: String, free: String, orderby: String, page: Int): Observable<JsonResult<List<CourseChapter>>>

        fun collectChapter(type: String, op: String, id: String): Observable<JsonResult<Any>>
    }

    interface View2 {
        fun onChaptersLoaded(res: JsonResult<List<CourseChapter>>)

        fun onCollectResult(res: JsonResult<Any>)
    }

    interface Presenter {
        fun getChapterData(cid: String, aid: String, s: String, sort: String, page: Int)

        fun collectChapter(type: String, op: String, id: String)
    }
}
