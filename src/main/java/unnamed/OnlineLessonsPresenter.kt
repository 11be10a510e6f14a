package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.model.OnlineLessonsModel

/**
 * Requests applying to open an online classroom through the model and hands each answer to the view; a failure is only logged.
 */
class OnlineLessonsPresenter @Inject constructor(val model: OnlineLessonsModel, val view: OnlineLessonsContract.View) : OnlineLessonsContract.Presenter {

    override fun join(name: String, email: String, phone: String, school: String, facutly: String, course: String, moduleName: String, fieldName: String, code: String) {
        model.join(name, email, phone, school, facutly, course, moduleName, fieldName, code).dispatchDefault()
                .subscribe({ view.onJoinResult(it) }, { LogUtils.i(it.message) })
    }
}
