package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.CoursePlayModel

/**
 * Requests the audio play list of a course and collecting a chapter through the model and hands each answer to the view; a failure is only logged.
 */
class CoursePlayPresenter @Inject constructor(val model: CoursePlayModel, val view: CoursePlayContract.View) : CoursePlayContract.Presenter {

    override fun getPlayList(cid: String, aid: String) {
        model.getPlayList(cid, aid).dispatchDefault()
                .subscribe({ view.showPlayList(it) }, { LogUtils.i(it.message) })
    }

    override fun collectChapter(type: String, op: String, id: String) {
        model.collectChapter(type, op, id).dispatchDefault()
                .subscribe({ view.showCollectResult(it) }, { LogUtils.i(it.message) })
    }
}
