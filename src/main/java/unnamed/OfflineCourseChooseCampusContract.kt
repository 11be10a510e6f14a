package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean.OfflineCourseCampus

/**
 * Model, view and presenter of choosing a campus near a place or by city: the model requests, the presenter hands each answer to the view.
 */
interface OfflineCourseChooseCampusContract {

    interface Model {
        fun getCampusByGps(gps: String): Observable<JsonDataResult<OfflineCourseCampus>>

        fun searchCampus(keyword: String): Observable<JsonDataResult<OfflineCourseCampus>>
    }

    interface View {
        fun showCampus(res: JsonDataResult<OfflineCourseCampus>)
    }

    interface Presenter {
        fun getCampusByGps(gps: String)

        fun searchCampus(keyword: String)
    }
}
