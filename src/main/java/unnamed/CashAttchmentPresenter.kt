package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.CashAttchmentModel
import unnamed.CashAttchmentContract.CashAttchmentPresenterContract
import unnamed.CashAttchmentContract.CashAttchmentView

/**
 * Each request is subscribed once. On failure the error is only logged, so the view gets no
 * callback.
 */
class CashAttchmentPresenter @Inject constructor(val model: CashAttchmentModel,val view : CashAttchmentView) : CashAttchmentPresenterContract{


    override fun checkOrder(orderId: String, platform: String) {
        model.checkOrder(orderId,platform).dispatchDefault().subscribe({view.checkOrderResult(it)},{LogUtils.i(it.message)})
    }

    override fun getAliPayOrder(gid: String, price: String) {
        model.getAliPayOrder(gid, price).dispatchDefault().subscribe({view.aliPayOrderResult(it)},{LogUtils.i(it.message)})
    }

    override fun getAttchment(gid: String, balancepay: String) {
        // Only this request prefixes its log message with the presenter name.
        model.getAttchment(gid, balancepay).dispatchDefault().subscribe({view.attchmentResult(it)},{LogUtils.i("CashAttchmentPresenter:" + it.message)})
    }

    override fun getWechatPayOrder(gid: String, price: String) {
        model.getWechatPayOrder(gid, price).dispatchDefault().subscribe({view.wechatPayOrderResult(it)},{LogUtils.i(it.message)})
    }
}
