package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.message.model.LeaveWordModel

/**
 * Requests leaving a message on a chapter through the model and hands each answer to the view; a failure is only logged.
 */
class LeaveWordPresenter @Inject constructor(val model: LeaveWordModel, val view: LeaveWordContract.View) : LeaveWordContract.Presenter {

    override fun submitLeaveWord(id: String, content: String) {
        model.submitLeaveWord(id, content).dispatchDefault()
                .subscribe({ view.onSubmitResult(it) }, { LogUtils.i(it.message) })
    }
}
