package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.model.OfflineCourseAllModel

/**
 * Requests searching the offline courses of a day at a campus through the model and hands each answer to the view; a failure is only logged.
 */
class OfflineCourseAllPresenter @Inject constructor(val model: OfflineCourseAllModel, val view: OfflineCourseAllContract.View) : OfflineCourseAllContract.Presenter {

    override fun searchCourse(date: String, schoolId: String, am: String, pm: String) {
        model.searchCourse(date, schoolId, am, pm).dispatchDefault()
                .subscribe({ view.onSearchCourseResult(it) }, { LogUtils.i(it.message) })
    }
}
