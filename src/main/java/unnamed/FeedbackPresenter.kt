package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.feedback.model.FeedbackModel

/**
 * Sends the user's feedback through the model and hands the server's answer to the view; a failure
 * is only logged.
 */
class FeedbackPresenter @Inject constructor(val model: FeedbackModel, val view: FeedbackContract.FeedbackView) :
        FeedbackContract.FeedbackPresenter {

    override fun feedback(content: String, qq: String, tel: String, email: String) {
        model.feedback(content, qq, tel, email).dispatchDefault()
                .subscribe({ view.showResult(it) }, { LogUtils.i(it.message) })
    }
}
