package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg

/**
 * Model, view and presenter of applying to open an online classroom: the model requests, the presenter hands each answer to the view.
 */
interface OnlineLessonsContract {

    interface Model {
        fun join(name: String, email: String, phone: String, school: String, facutly: String, course: String, moduleName: String, fieldName: String, code: String): Observable<JsonStatusResult<Msg<String>>>
    }

    interface View {
        fun onJoinResult(res: JsonStatusResult<Msg<String>>)
    }

    interface Presenter {
        fun join(name: String, email: String, phone: String, school: String, facutly: String, course: String, moduleName: String, fieldName: String, code: String)
    }
}
