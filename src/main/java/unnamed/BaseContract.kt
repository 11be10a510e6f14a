package unnamed

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder

/**
 * What every pay-enabled course view answers to: the order of a course bought with Alipay or WeChat.
 */
interface BaseContract {

    interface BaseView {
        fun onAliPayOrder(res: JsonResult<String>)
        fun onWechatPayOrder(res: JsonResult<WXOrder>)
    }
}
