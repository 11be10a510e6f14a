package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.repository

import io.reactivex.Observable
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity.SVipList
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The SVIP endpoints of appapi.php: the packages, the payment agreement, an order (vip_buy_createorder, as the
 * legacy VIP purchase sends it: type, vid, svid, plus withva, whether the video courses are bought too) paid by
 * Alipay (pingtai 2, the signed order string) or WeChat (pingtai 3, the WeChat Pay order), and the order check.
 */
interface SVipApi {

    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=vip_buy_paycheck&ver2022=1")
    @FormUrlEncoded
    fun checkOrder(@Field("orderid") orderId: String): Observable<JsonStatusResult<Msg<String>>>

    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=vip_buy_createorder&ver2022=1&pingtai=2")
    @FormUrlEncoded
    fun createAlipayOrder(
        @Field("type") type: String,
        @Field("vid") vid: String,
        @Field("svid") svid: String,
        @Field("withva") withva: Int
    ): Observable<JsonStatusResult<Msg<String>>>

    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=vip_buy_createorder&ver2022=1&pingtai=3")
    @FormUrlEncoded
    fun createWechatOrder(
        @Field("type") type: String,
        @Field("vid") vid: String,
        @Field("svid") svid: String,
        @Field("withva") withva: Int
    ): Observable<JsonStatusResult<Msg<WXOrder>>>

    @GET("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=vip_buy&op=agreement&ver2022=1")
    fun getSVipAgreement(): Observable<JsonStatusResult<Msg<String>>>

    @GET("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=vip_buy&&ver2022=1")
    fun getSVipList(): Observable<JsonStatusResult<Msg<SVipList>>>
}
