/*
 * Groups the feedback contracts: the model sends content and contact fields and returns an
 * Observable status result, the presenter starts a send, and the view shows the result.
 */
package unnamed

import io.reactivex.Observable
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg

interface FeedbackContract {

    interface FeedbackModel {
        fun feedback(content: String,qq:String,tel:String,email:String): Observable<JsonStatusResult<Msg<String>>>
    }

    interface FeedbackPresenter {
        fun feedback(content: String,qq:String,tel:String,email:String)
    }

    interface FeedbackView {
        fun showResult(msg: JsonStatusResult<Msg<String>>)
    }
}
