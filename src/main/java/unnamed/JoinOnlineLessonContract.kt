package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg

/**
 * Model, view and presenter of joining an online classroom with the student's details: the model requests, the presenter hands each answer to the view.
 */
interface JoinOnlineLessonContract {

    interface Model {
        fun joinOnlineLessonComplete(ktid: String, name: String, email: String, studentId: String, clazz: String, phone: String, major: String, edu: String, entryDate: String): Observable<JsonStatusResult<Msg<Any>>>
    }

    interface View {
        fun onJoinOnlineLessonComplete(res: JsonStatusResult<Msg<Any>>)
    }

    interface Presenter {
        fun joinOnlineLessonComplete(ktid: String, name: String, email: String, studentId: String, clazz: String, phone: String, major: String, edu: String, entryDate: String)
    }
}
