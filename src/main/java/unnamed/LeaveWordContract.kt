package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult

/**
 * Model, view and presenter of leaving a message on a chapter: the model requests, the presenter hands each answer to the view.
 */
interface LeaveWordContract {

    interface Model {
        fun submitLeaveWord(id: String, content: String): Observable<JsonResult<Any>>
    }

    interface View {
        fun onSubmitResult(res: JsonResult<Any>)
    }

    interface Presenter {
        fun submitLeaveWord(id: String, content: String)
    }
}
