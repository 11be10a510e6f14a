package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.CourseIndexModel

/**
 * Requests the index of the online courses through the model and hands each answer to the view; a failure is only logged.
 */
class CourseIndexPresenter @Inject constructor(val model: CourseIndexModel, val view: CourseIndexContract.View) : CourseIndexContract.Presenter {

    override fun getCourseIndex() {
        model.getCourseIndex().dispatchDefault()
                .subscribe({ view.showCourseIndex(it) }, { LogUtils.i(it.message) })
    }
}
