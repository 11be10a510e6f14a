package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.CourseIndex
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.model.CampusCourse
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.CityOfflineCourses
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse

/**
 * Model, view and presenter of the course banner and the offline courses of the forum's post list: the model requests, the presenter hands each answer to the view.
 */
interface CourseAndOfflineCourseContract {

    interface Model {
        fun getUnLocationHomeData(): Observable<JsonDataResult<List<CityOfflineCourses>>>

        fun getLocationHomeDataByGps(gps: String): Observable<JsonDataResult<List<OfflineCourse>>>

        fun getLocationHomeData(school_id: String): Observable<JsonDataResult<CampusCourse>>

        fun getCourseIndex(): Observable<JsonResult<List<CourseIndex>>>
    }

    interface View {
        fun showOfflineCourses(res: JsonDataResult<List<OfflineCourse>>)

        fun showCityOfflineCourses(res: JsonDataResult<List<CityOfflineCourses>>)

        fun showCampusCourse(res: JsonDataResult<CampusCourse>)

        fun showCourseIndexes(res: JsonResult<List<CourseIndex>>)
    }

    interface Presenter {
        fun getUnLocationHomeData()

        fun getLocationHomeDataByGps(gps: String)

        fun getLocationHomeData(schoolId: String)

        fun getCourseIndex()
    }
}
