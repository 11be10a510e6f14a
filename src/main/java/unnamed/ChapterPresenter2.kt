package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.model.CourseChapterModel

/**
 * Requests the chapters of a course (list, free trials, audio, image and text) and collecting one through the model and hands each answer to the view; a failure is only logged.
 */
class ChapterPresenter2 @Inject constructor(val model: CourseChapterModel, val view: ChapterContract.View2) : ChapterContract.Presenter {

    override fun getChapterData(cid: String, aid: String, s: String, sort: String, page: Int) {
        model.getChapterData(cid, aid, s, sort, page).dispatchDefault()
                .subscribe({ view.onChaptersLoaded(it) }, { LogUtils.i(it.message) })
    }

    override fun collectChapter(type: String, op: String, id: String) {
        model.collectChapter(type, op, id).dispatchDefault()
                .subscribe({ view.onCollectResult(it) }, { LogUtils.i(it.message) })
    }
}
