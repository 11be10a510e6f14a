/*
 * Connects a view to a model for a cash attachment screen. Each presenter call asks the model for
 * a stream, applies dispatchDefault to it, and subscribes so that the matching view callback
 * receives the result.
 */
package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.CashAttchmentModel
import unnamed.CashAttchmentContract.CashAttchmentPresenterContract
import unnamed.CashAttchmentContract.View

class CashAttchmentPresenter @Inject constructor(val model: CashAttchmentModel,val view : View) : CashAttchmentPresenterContract{


    override fun checkOrder(orderId: String, platform: String) {
        // Failures in any of these four requests are only logged, and the view gets no callback
        // for them.
        model.checkOrder(orderId,platform).dispatchDefault().subscribe({view.onCheckOrderResult(it)},{LogUtils.i(it.message)})
    }

    override fun getAliPayOrder(gid: String, price: String) {
        model.getAliPayOrder(gid, price).dispatchDefault().subscribe({view.onAliPayOrderResult(it)},{LogUtils.i(it.message)})
    }

    override fun getAttchment(gid: String, balancepay: String) {
        // This is the only error log here that carries a class-name prefix.
        model.getAttchment(gid, balancepay).dispatchDefault().subscribe({view.onAttachmentResult(it)},{LogUtils.i("CashAttchmentPresenter:" + it.message)})
    }

    override fun getWechatPayOrder(gid: String, price: String) {
        model.getWechatPayOrder(gid, price).dispatchDefault().subscribe({view.onWechatOrderResult(it)},{LogUtils.i(it.message)})
    }
}
