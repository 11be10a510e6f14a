/*
 * Connects the injected model to the view for offline course requests: each call subscribes to the
 * model's Observable through dispatchDefault and passes the result to the view. If loading ask
 * info fails, the error is only logged and the view is not called.
 */
package unnamed

import javax.inject.Inject
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BasePresenter
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.model.OfflineCourseAskModel
import unnamed.OfflineAskApi.AskView
import unnamed.OfflineAskApi.OfflineAskRequest

class OfflineCourseAskPresenter @Inject constructor(val model: OfflineCourseAskModel, val view: AskView) : BasePresenter(), OfflineAskRequest {

    override fun getAskInfo(id: String, school_id: String) {
        dispatchDefault(model.getAskInfo(id, school_id)).subscribe({ result ->
            view.onAskInfoLoaded(result)
        }, { e ->
            LogUtils.w("出错了:" + e.message)
        })
    }

    override fun apply(id: String, school_id: String, date: String, time: String, name: String, phone: String) {
        dispatchDefault(model.apply(id, school_id, date, time, name, phone))
                .subscribe({ result ->
                    view.onApplied(result)
                }, { e ->
                    LogUtils.w(e.message)
                    // If applying fails, the view is still called, with a JsonDataResult built
                    // from 1, an empty string and the error message, or empty text when the
                    // message is null.
                    view.onApplied(JsonDataResult(1, "", e.message ?: ""))
                })
    }

}
