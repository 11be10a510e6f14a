package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.order.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi

/**
 * Orders a course: the Alipay order comes back as its signed string, the WeChat one as a WXOrder.
 */
class JoinLearnOrderModel @Inject constructor(val api: AppApi) {

    fun getAliPayOrder(cid: String): Observable<JsonResult<String>> = api.getAliPayOrder(cid = cid)

    fun getWechatPayOrder(cid: String): Observable<JsonResult<WXOrder>> = api.getWechatPayOrder(cid = cid)
}
