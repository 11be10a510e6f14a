package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.model.bean.CoursePlayList

/**
 * Model, view and presenter of the audio play list of a course and collecting a chapter: the model requests, the presenter hands each answer to the view.
 */
interface CoursePlayContract {

    interface Model {
        fun getPlayList(cid: String, aid: String): Observable<JsonResult<CoursePlayList>>

        fun collectChapter(type: String, op: String, id: String): Observable<JsonResult<Any>>
    }

    interface View {
        fun showCollectResult(res: JsonResult<Any>)

        fun showPlayList(res: JsonResult<CoursePlayList>)
    }

    interface Presenter {
        fun getPlayList(cid: String, aid: String)

        fun collectChapter(type: String, op: String, id: String)
    }
}
