package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.model.CampusCourse
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.CityOfflineCourses
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.IsThereAppointment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourseAppointment

/**
 * Model, view and presenter of the offline-course home: courses by city, near a place or of a campus, and the user's appointment: the model requests, the presenter hands each answer to the view.
 */
interface OfflineCourseHomeContract {

    interface Model {
        fun getUnLocationHomeData(): Observable<JsonDataResult<List<CityOfflineCourses>>>

        fun getLocationHomeDataByGps(gps: String): Observable<JsonDataResult<List<OfflineCourse>>>

        fun getLocationHomeData(school_id: String): Observable<JsonDataResult<CampusCourse>>

        fun getAppointment(): Observable<JsonDataResult<OfflineCourseAppointment>>

        fun isThereAppointment(): Observable<JsonDataResult<IsThereAppointment>>
    }

    interface View {
        fun showAppointmentInfo(res: JsonDataResult<OfflineCourseAppointment>)

        fun showHomeData(res: JsonDataResult<List<OfflineCourse>>)

        fun showCampusCourse(res: JsonDataResult<CampusCourse>)

        fun showCities(res: JsonDataResult<List<CityOfflineCourses>>)

        fun showAppointment(res: JsonDataResult<IsThereAppointment>)
    }

    interface Presenter {
        fun getUnLocationHomeData()

        fun getLocationHomeDataByGps(gps: String)

        fun getLocationHomeData(schoolId: String)

        fun loadData()

        fun getAppointment()
    }
}
