/*
 * Exposes the SVip payment endpoints as a singleton that implements SVipApi itself. Every call is
 * forwarded unchanged to a proxy built from the shared retrofit instance, so callers get the same
 * Observable streams without building the proxy themselves.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.repository

import io.reactivex.Observable
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.retrofit
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity.SVipList

object SVipService : SVipApi {

    /**
     * Created once, when the object is first accessed. Each override below passes its arguments
     * straight through to it.
     */
    private val api: SVipApi = retrofit.create(SVipApi::class.java)

    override fun checkOrder(orderId: String): Observable<JsonStatusResult<Msg<String>>> = api.checkOrder(orderId)

    override fun createAlipayOrder(
        type: String,
        vid: String,
        svid: String,
        withva: Int
    ): Observable<JsonStatusResult<Msg<String>>> = api.createAlipayOrder(type, vid, svid, withva)

    override fun createWechatOrder(
        type: String,
        vid: String,
        svid: String,
        withva: Int
    ): Observable<JsonStatusResult<Msg<WXOrder>>> = api.createWechatOrder(type, vid, svid, withva)

    override fun getSVipAgreement(): Observable<JsonStatusResult<Msg<String>>> = api.getSVipAgreement()

    override fun getSVipList(): Observable<JsonStatusResult<Msg<SVipList>>> = api.getSVipList()
}
