package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.OfflineCourseHomeModel

/**
 * Requests the offline-course home: courses by city, near a place or of a campus, and the user's appointment through the model and hands each answer to the view; a failure is only logged.
 */
class OfflineCourseHomePresenter @Inject constructor(val model: OfflineCourseHomeModel, val view: OfflineCourseHomeContract.View) : OfflineCourseHomeContract.Presenter {

    override fun getUnLocationHomeData() {
        model.getUnLocationHomeData().dispatchDefault()
                .subscribe({ view.showCities(it) }, { LogUtils.i(it.message) })
    }

    override fun getLocationHomeDataByGps(gps: String) {
        model.getLocationHomeDataByGps(gps).dispatchDefault()
                .subscribe({ view.showHomeData(it) }, { LogUtils.i(it.message) })
    }

    override fun getLocationHomeData(schoolId: String) {
        model.getLocationHomeData(schoolId).dispatchDefault()
                .subscribe({ view.showCampusCourse(it) }, { LogUtils.i(it.message) })
    }

    override fun loadData() {
        model.isThereAppointment().dispatchDefault()
                .subscribe({ view.showAppointment(it) }, { LogUtils.i(it.message) })
    }

    override fun getAppointment() {
        model.getAppointment().dispatchDefault()
                .subscribe({ view.showAppointmentInfo(it) }, { LogUtils.i(it.message) })
    }
}
