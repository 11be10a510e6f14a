package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.AliPay
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.CashAttchment

/**
 * Model, view and presenter of buying an attachment for cash (Alipay or WeChat) and checking the order: the model requests, the presenter hands each answer to the view.
 */
interface CashAttchmentContract {

    interface Model {
        fun getAttchment(gid: String, balancepay: String): Observable<JsonStatusResult<Msg<CashAttchment>>>

        fun getAliPayOrder(gid: String, price: String): Observable<JsonStatusResult<Msg<AliPay>>>

        fun getWechatPayOrder(gid: String, price: String): Observable<JsonStatusResult<Msg<WXOrder>>>

        fun checkOrder(orderId: String, platform: String): Observable<JsonStatusResult<Msg<String>>>
    }

    interface View {
        fun onAttachmentResult(res: JsonStatusResult<Msg<CashAttchment>>)

        fun onAliPayOrderResult(res: JsonStatusResult<Msg<AliPay>>)

        fun onWechatOrderResult(res: JsonStatusResult<Msg<WXOrder>>)

        fun onCheckOrderResult(res: JsonStatusResult<Msg<String>>)
    }

    interface CashAttchmentPresenterContract {
        fun getAttchment(gid: String, balancepay: String = "")

        fun getAliPayOrder(gid: String, price: String)

        fun getWechatPayOrder(gid: String, price: String)

        fun checkOrder(orderId: String, platform: String)
    }
}
