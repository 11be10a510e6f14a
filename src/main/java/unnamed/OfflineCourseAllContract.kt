package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.model.CampusCourse

/**
 * Model, view and presenter of searching the offline courses of a day at a campus: the model requests, the presenter hands each answer to the view.
 */
interface OfflineCourseAllContract {

    interface Model {
        fun searchCourse(date: String, schoolId: String, am: String, pm: String): Observable<JsonDataResult<CampusCourse>>
    }

    interface View {
        fun onSearchCourseResult(res: JsonDataResult<CampusCourse>)
    }

    interface Presenter {
        fun searchCourse(date: String, schoolId: String, am: String, pm: String)
    }
}
