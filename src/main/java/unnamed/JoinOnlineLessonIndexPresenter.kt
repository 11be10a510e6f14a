package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.index.model.JoinOnlineLessonIndexModel

/**
 * Requests finding an online classroom by its domain and password through the model and hands each answer to the view; a failure is only logged.
 */
class JoinOnlineLessonIndexPresenter @Inject constructor(val model: JoinOnlineLessonIndexModel, val view: JoinOnlineLessonIndexContract.View) : JoinOnlineLessonIndexContract.Presenter {

    override fun joinOnlineLesson(host: String, pwd: String) {
        model.joinOnlineLesson(host, pwd).dispatchDefault()
                .subscribe({ view.onJoinOnlineLesson(it) }, { LogUtils.i(it.message) })
    }
}
