package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.OfflineCourseChooseCampusModel

/**
 * Requests choosing a campus near a place or by city through the model and hands each answer to the view; a failure is only logged.
 */
class OfflineCourseChooseCampusPresenter @Inject constructor(val model: OfflineCourseChooseCampusModel, val view: OfflineCourseChooseCampusContract.View) : OfflineCourseChooseCampusContract.Presenter {

    override fun getCampusByGps(gps: String) {
        model.getCampusByGps(gps).dispatchDefault()
                .subscribe({ view.showCampus(it) }, { LogUtils.i(it.message) })
    }

    override fun searchCampus(keyword: String) {
        model.searchCampus(keyword).dispatchDefault()
                .subscribe({ view.showCampus(it) }, { LogUtils.i(it.message) })
    }
}
