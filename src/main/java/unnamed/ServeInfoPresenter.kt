package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.ServeInfoModel

/**
 * Requests a service of the projects tab and buying it through the model and hands each answer to the view; a failure is only logged.
 */
class ServeInfoPresenter @Inject constructor(val model: ServeInfoModel, val view: ServeInfoContract.ServeInfoView) : ServeInfoContract.Presenter {

    override fun getServeInfo(id: String) {
        model.getServeInfo(id).dispatchDefault()
                .subscribe({ view.onServeInfoResult(it) }, { LogUtils.i(it.message) })
    }

    override fun getAliPayOrder(id: String, phone: String, qq: String, wechat: String) {
        model.getAliPayOrder(id, phone, qq, wechat).dispatchDefault()
                .subscribe({ view.onAliPayOrderResult(it) }, { LogUtils.i(it.message) })
    }

    override fun getWechatPayOrder(id: String, phone: String, qq: String, wechat: String) {
        model.getWechatPayOrder(id, phone, qq, wechat).dispatchDefault()
                .subscribe({ view.onWechatOrderResult(it) }, { LogUtils.i(it.message) })
    }

    override fun checkWechatPayOrder(orderId: String) {
        model.checkWechatPayOrder(orderId).dispatchDefault()
                .subscribe({ view.onCheckPayResult(it) }, { LogUtils.i(it.message) })
    }
}
