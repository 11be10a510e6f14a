package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.CourseIndex

/**
 * Model, view and presenter of the index of the online courses: the model requests, the presenter hands each answer to the view.
 */
interface CourseIndexContract {

    interface Model {
        fun getCourseIndex(): Observable<JsonResult<List<CourseIndex>>>
    }

    interface View {
        fun showCourseIndex(res: JsonResult<List<CourseIndex>>)
    }

    interface Presenter {
        fun getCourseIndex()
    }
}
