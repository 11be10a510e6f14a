package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.model.AwardModel

/**
 * Reports to the server, for the audio service, that a chapter was listened to and the credits it
 * earns; the answers and failures are only logged.
 */
class AwardPresenter @Inject constructor(val model: AwardModel) : ChapterApi.Callback {

    override fun setChapterLinstenered(aid: String) {
        model.setChapterLinstenered(aid).dispatchDefault()
                .subscribe({ LogUtils.i("audioListened : " + it.msg) }, { LogUtils.i(it.message) })
    }

    override fun submitAward(aid: String, flag: Int) {
        model.submitAward(aid, flag).dispatchDefault()
                .subscribe({ LogUtils.i("addExtCredits : " + it.msg) }, { LogUtils.i(it.message) })
    }
}
