package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.model.OfflineCourseInfoModel

/**
 * Requests an offline course and signing up for it through the model and hands each answer to the view; a failure is only logged.
 */
class OfflineCourseInfoPresenter @Inject constructor(val model: OfflineCourseInfoModel, val view: OfflineCourseInfoContract.View) : OfflineCourseInfoContract.Presenter {

    override fun getInfo(id: String, schoolId: String) {
        model.getInfo(id, schoolId).dispatchDefault()
                .subscribe({ view.onInfoResult(it) }, { LogUtils.i(it.message) })
    }

    override fun apply(id: String, schoolId: String, name: String, phone: String) {
        model.apply(id, schoolId, name, phone).dispatchDefault()
                .subscribe({ view.onApplyResult(it) }, { LogUtils.i(it.message) })
    }
}
