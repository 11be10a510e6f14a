package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.bean.CourseDesc

/**
 * Model, view and presenter of the description of a course, which the view can buy (BaseContract.BaseView): the model requests, the presenter hands each answer to the view.
 */
interface CourseDescContract {

    interface Model {
        fun getCourseDesc(cid: String): Observable<JsonResult<CourseDesc>>
    }

    interface View : BaseContract.BaseView {
        fun onCourseDescLoaded(res: JsonResult<CourseDesc>)
    }

    interface Presenter {
        fun getCourseDesc(cid: String)
    }
}
