/*
 * Passes attachment purchase requests straight through to AppApi. These cover loading an
 * attachment with a balance-pay flag, creating an Alipay or WeChat order for a gid and price, and
 * checking an order by id and platform. It keeps no state, and each method returns the api's
 * Observable unchanged, so callers subscribe and handle errors themselves.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.AliPay
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.CashAttchment
import unnamed.CashAttchmentContract

class CashAttchmentModel @Inject constructor(val api: AppApi) : CashAttchmentContract.Model {


    override fun getAttchment(
        gid: String,
        balancepay: String
    ): Observable<JsonStatusResult<Msg<CashAttchment>>> {
        // gid and balancepay reach getRashAttchment as plain strings, with no checking or change.
        return api.getRashAttchment(gid, balancepay)
    }

    override fun getAliPayOrder(
        gid: String,
        price: String
    ): Observable<JsonStatusResult<Msg<AliPay>>> {
        // The AliPay result comes wrapped in Msg inside JsonStatusResult, so callers unwrap both
        // layers.
        return api.getRashAttchmentAliPayOrder(gid, price)
    }

    override fun getWechatPayOrder(
        gid: String,
        price: String
    ): Observable<JsonStatusResult<Msg<WXOrder>>> {
        // The call matches the Alipay one, but the order result here is typed as WXOrder.
        return api.getRashWechatPayOrder(gid, price)
    }

    override fun checkOrder(
        orderId: String,
        platform: String
    ): Observable<JsonStatusResult<Msg<String>>> {
        // The order is looked up by orderId together with platform, and the result message is a
        // String.
        return api.checkOrder(orderId, platform)
    }
}
