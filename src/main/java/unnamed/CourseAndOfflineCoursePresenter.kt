package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.post.model.CourseAndOfflineCourseModel

/**
 * Requests the course banner and the offline courses of the forum's post list through the model and hands each answer to the view; a failure is only logged.
 */
class CourseAndOfflineCoursePresenter @Inject constructor(val model: CourseAndOfflineCourseModel, val view: CourseAndOfflineCourseContract.View) : CourseAndOfflineCourseContract.Presenter {

    override fun getUnLocationHomeData() {
        model.getUnLocationHomeData().dispatchDefault()
                .subscribe({ view.showCityOfflineCourses(it) }, { LogUtils.i(it.message) })
    }

    override fun getLocationHomeDataByGps(gps: String) {
        model.getLocationHomeDataByGps(gps).dispatchDefault()
                .subscribe({ view.showOfflineCourses(it) }, { LogUtils.i(it.message) })
    }

    override fun getLocationHomeData(schoolId: String) {
        model.getLocationHomeData(schoolId).dispatchDefault()
                .subscribe({ view.showCampusCourse(it) }, { LogUtils.i(it.message) })
    }

    override fun getCourseIndex() {
        model.getCourseIndex().dispatchDefault()
                .subscribe({ view.showCourseIndexes(it) }, { LogUtils.i(it.message) })
    }
}
