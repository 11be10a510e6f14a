package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.EnterTimeMsg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult

/**
 * Model, view and presenter of finding an online classroom by its domain and password: the model requests, the presenter hands each answer to the view.
 */
interface JoinOnlineLessonIndexContract {

    interface Model {
        fun joinOnlineLesson(host: String, pwd: String): Observable<JsonStatusResult<EnterTimeMsg<Any>>>
    }

    interface View {
        fun onJoinOnlineLesson(res: JsonStatusResult<EnterTimeMsg<Any>>)
    }

    interface Presenter {
        fun joinOnlineLesson(host: String, pwd: String)
    }
}
