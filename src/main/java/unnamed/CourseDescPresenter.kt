package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.CourseDescModel
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.order.model.JoinLearnOrderModel

/**
 * Requests the description of a course, which the view can buy (BaseContract.BaseView) through the model and hands each answer to the view; a failure is only logged.
 */
class CourseDescPresenter @Inject constructor(val model: CourseDescModel, val view: CourseDescContract.View) : BasePresenter(JoinLearnOrderModel(model.api), view), CourseDescContract.Presenter {

    override fun getCourseDesc(cid: String) {
        model.getCourseDesc(cid).dispatchDefault()
                .subscribe({ view.onCourseDescLoaded(it) }, { LogUtils.i(it.message) })
    }
}
