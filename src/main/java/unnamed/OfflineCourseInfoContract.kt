package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.model.bean.OfflineCourseInfo

/**
 * Model, view and presenter of an offline course and signing up for it: the model requests, the presenter hands each answer to the view.
 */
interface OfflineCourseInfoContract {

    interface Model {
        fun getInfo(id: String, school_id: String): Observable<JsonDataResult<OfflineCourseInfo>>

        fun apply(id: String, school_id: String, name: String, phone: String): Observable<JsonDataResult<Any>>
    }

    interface View {
        fun onInfoResult(res: JsonDataResult<OfflineCourseInfo>)

        fun onApplyResult(res: JsonDataResult<Any>)
    }

    interface Presenter {
        fun getInfo(id: String, schoolId: String)

        fun apply(id: String, schoolId: String, name: String, phone: String)
    }
}
