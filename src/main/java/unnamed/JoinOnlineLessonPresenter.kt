/*
 * Forwards a join-lesson form to the model and reports the outcome to the view through one
 * callback, which receives a JsonStatusResult for success and failure alike, so the view tells
 * them apart by its status.
 */
package unnamed

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BasePresenter
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.home.model.JoinOnlineLessonHomeModel

class JoinOnlineLessonHomePresenter @Inject
constructor(val model: JoinOnlineLessonHomeModel, val view: JoinOnlineLessonContract.View) : BasePresenter(), JoinOnlineLessonContract.Presenter {

    // Each call subscribes anew, so calling twice sends the form twice and the view gets one
    // result per call; an error whose message is null arrives with an empty text.
    override fun joinOnlineLessonComplete(ktid: String, name: String, email: String,
                                          studentId: String, clazz: String,
                                          phone: String, major: String,
                                          edu: String, entryDate: String) {
        // A failure reaches the view as status 0 with the error text. Fields reach the model in
        // the order received.
        model.joinOnlineLessonComplete(ktid, name, email, studentId, clazz, phone, major, edu, entryDate)
                .dispatchDefault()
                .subscribe({ result -> view.onJoinOnlineLessonComplete(result) }) { e ->
                    view.onJoinOnlineLessonComplete(JsonStatusResult(0, null, e.message ?: ""))
                }
    }
}
