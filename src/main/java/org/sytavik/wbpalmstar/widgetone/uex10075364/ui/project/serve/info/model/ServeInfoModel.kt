package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeInfo

import unnamed.ServeInfoContract

/**
 * Requests a service of the projects tab and buying it through the app's AppApi.
 */
class ServeInfoModel @Inject constructor(val api: AppApi) : ServeInfoContract.Model {

    override fun getServeInfo(id: String): Observable<JsonStatusResult<Msg<ServeInfo>>> =
        api.getSeverInfo(id)

    override fun getAliPayOrder(id: String, phone: String, qq: String, wechat: String): Observable<JsonStatusResult<Msg<String>>> =
        api.getServeAliPayOrder(id, phone, qq, wechat)

    override fun getWechatPayOrder(id: String, phone: String, qq: String, wechat: String): Observable<JsonStatusResult<Msg<WXOrder>>> =
        api.getServerWechatPayOrder(id, phone, qq, wechat)

    override fun checkWechatPayOrder(orderId: String): Observable<JsonStatusResult<Msg<String>>> =
        api.checkServeWechatPayOrder(orderId)
}
