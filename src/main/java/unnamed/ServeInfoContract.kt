package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeInfo

/**
 * Model, view and presenter of a service of the projects tab and buying it: the model requests, the presenter hands each answer to the view.
 */
interface ServeInfoContract {

    interface Model {
        fun getServeInfo(id: String): Observable<JsonStatusResult<Msg<ServeInfo>>>

        fun getAliPayOrder(id: String, phone: String, qq: String, wechat: String): Observable<JsonStatusResult<Msg<String>>>

        fun getWechatPayOrder(id: String, phone: String, qq: String, wechat: String): Observable<JsonStatusResult<Msg<WXOrder>>>

        fun checkWechatPayOrder(orderId: String): Observable<JsonStatusResult<Msg<String>>>
    }

    interface ServeInfoView {
        fun onServeInfoResult(res: JsonStatusResult<Msg<ServeInfo>>)

        fun onAliPayOrderResult(res: JsonStatusResult<Msg<String>>)

        fun onWechatOrderResult(res: JsonStatusResult<Msg<WXOrder>>)

        fun onCheckPayResult(res: JsonStatusResult<Msg<String>>)
    }

    interface Presenter {
        fun getServeInfo(id: String)

        fun getAliPayOrder(id: String, phone: String, qq: String, wechat: String)

        fun getWechatPayOrder(id: String, phone: String, qq: String, wechat: String)

        fun checkWechatPayOrder(orderId: String)
    }
}
