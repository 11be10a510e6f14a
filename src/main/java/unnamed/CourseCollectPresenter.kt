package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.CourseCollectModel

/**
 * Requests the chapters the user collected through the model and hands each answer to the view; a failure is only logged.
 */
class CourseCollectPresenter @Inject constructor(val model: CourseCollectModel, val view: CourseCollectContract.View) : CourseCollectContract.Presenter {

    override fun getCollectChapter(type: String, page: Int) {
        model.getCollectChapter(type, page).dispatchDefault()
                .subscribe({ view.onChapterList(it) }, { LogUtils.i(it.message) })
    }

    override fun collectChapter(type: String, op: String, id: String) {
        model.collectChapter(type, op, id).dispatchDefault()
                .subscribe({ view.onCollectResult(it) }, { LogUtils.i(it.message) })
    }
}
