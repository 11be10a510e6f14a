/*
 * Declares the offline-course ask contract: a service whose two calls emit JsonDataResult
 * observables, a request interface with matching methods that return nothing, and a view whose two
 * callbacks take those same result types.
 */
package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.model.bean.OfflineCourseAsk

interface OfflineAskApi {

    interface OfflineAskService {
        fun getAskInfo(id: String,
                       school_id: String): Observable<JsonDataResult<OfflineCourseAsk>>

        fun apply(id: String,
                  school_id: String,
                  date: String,
                  time: String,
                  name: String,
                  phone: String): Observable<JsonDataResult<Any>>
    }

    interface OfflineAskRequest {
        /**
         * Names its parameters lid and sid, where the service uses id and school_id.
         */
        fun getAskInfo(lid: String, sid: String)
        fun apply(
                id: String, school_id: String, date: String, time: String, name: String, phone: String
        )
    }

    interface AskView {
        fun onAskInfoLoaded(t: JsonDataResult<OfflineCourseAsk>)
        fun onApplied(t: JsonDataResult<Any>)
    }
}
