package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.LearnLog

/**
 * Model, view and presenter of the user's learning records: the model requests, the presenter hands each answer to the view.
 */
interface LearnRecordsContract {

    interface Model {
        fun getLearnRecords(): Observable<JsonResult<List<LearnLog>>>
    }

    interface View2 {
        fun showLearnRecords(res: JsonResult<List<LearnLog>>)
    }

    interface Presenter {
        fun getLearnRecords()
    }
}
