package unnamed

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.order.model.JoinLearnOrderModel

/**
 * Orders a course for a pay-enabled view (Alipay or WeChat) and hands the order to it; a failure is
 * only logged.
 */
open class BasePresenter(private val orderModel: JoinLearnOrderModel, private val baseView: BaseContract.BaseView) {

    fun getAliPayOrder(cid: String) {
        orderModel.getAliPayOrder(cid).dispatchDefault()
                .subscribe({ baseView.onAliPayOrder(it) }, { LogUtils.i(it.message) })
    }

    fun getWechatPayOrder(cid: String) {
        orderModel.getWechatPayOrder(cid).dispatchDefault()
                .subscribe({ baseView.onWechatPayOrder(it) }, { LogUtils.i(it.message) })
    }
}
