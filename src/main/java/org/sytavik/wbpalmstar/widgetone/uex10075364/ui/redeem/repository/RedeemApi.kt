/*
 * Declares the redeem shop's HTTP endpoints for Retrofit, which builds the implementation from the
 * annotations, so no method body exists here. Every route targets the same script and differs only
 * in its "ac" query value. getMineRedeemGoods is the exception: it leaves "ac" out of the path and
 * takes it as a @Query argument. Each call returns an RxJava Observable whose response is parsed
 * into JsonStatusResult. Most payloads are wrapped again in Msg, while the subscribe, favorite and
 * like calls parse straight into their own response types.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.repository

import io.reactivex.Observable
import okhttp3.RequestBody
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.CollectResp
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.LikeResp
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemConsigneeInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemFile
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodBuy
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMineBought
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMinePublish
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMineSold
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemIdentifyVerify
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemMine
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemSubscribeSpikeResp
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RedeemApi {

    /**
     * /item_list
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_list")
    fun getRedeemGoods(@Field("item_type") item_type: Int, @Field("page") page: Int): Observable<JsonStatusResult<Msg<MutableList<RedeemGood>>>>

    /**
     * /item_detail
     */
    @GET("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_detail")
    fun getRedeemGoodInfo(@Query("id") id: Int): Observable<JsonStatusResult<Msg<RedeemGood>>>

    /**
     * /item_del
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_del")
    fun deleteRedeemGood(@Field("id") id: Int): Observable<JsonStatusResult<Msg<Any>>>

    /**
     * /item_subscribe
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_subscribe")
    fun subscribeSpikeGood(@Field("id") id: Int): Observable<JsonStatusResult<RedeemSubscribeSpikeResp>>

    /**
     * /item_favorite
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_favorite")
    fun collectRedeemGood(@Field("id") id: Int): Observable<JsonStatusResult<CollectResp>>

    /**
     * /item_add_check
     */
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_add_check")
    fun checkIdentifyVerify(): Observable<JsonStatusResult<Msg<RedeemIdentifyVerify>>>

    /**
     * /verify
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=verify")
    fun submitVerify(@Field("vid") vid: Int, @Field("realname") realname: String, @Field("tel") tel: String, @Field("card_pic_id") card_pic_id: Int, @Field("org") org: String, @Field("major") major: String): Observable<JsonStatusResult<Msg<Any>>>

    /**
     * / (ac is passed by the caller)
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8")
    fun getMineRedeemGoods(@Field("page") page: Int, @Query("ac") ac: String): Observable<JsonStatusResult<Msg<MutableList<RedeemGoodMinePublish>>>>

    /**
     * /buy_order_list
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=buy_order_list")
    fun getMineBoughtRedeemGoods(@Field("page") page: Int): Observable<JsonStatusResult<Msg<MutableList<RedeemGoodMineBought>>>>

    /**
     * /sell_order_list
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=sell_order_list")
    fun getMineSoldRedeemGoods(@Field("page") page: Int): Observable<JsonStatusResult<Msg<MutableList<RedeemGoodMineSold>>>>

    /**
     * /add_item_list
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=add_item_list")
    fun getMinePublishRedeemGoods(@Field("page") page: Int): Observable<JsonStatusResult<Msg<MutableList<RedeemGoodMinePublish>>>>

    /**
     * /item_pay
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_pay")
    fun redeemGoodPay(@Field("id") id: Int, @Field("name") name: String, @Field("tel") tel: String, @Field("addr") addr: String, @Field("amount") amount: String): Observable<JsonStatusResult<Msg<Any>>>

    /**
     * /get_consignee_info
     */
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=get_consignee_info")
    fun getAddress(): Observable<JsonStatusResult<Msg<RedeemConsigneeInfo>>>

    /**
     * /save_consignee_info
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=save_consignee_info")
    fun updateAddress(@Field("name") name: String, @Field("tel") tel: String, @Field("addr") addr: String): Observable<JsonStatusResult<Msg<Any>>>

    /**
     * /order_detail
     */
    @GET("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=order_detail")
    fun getOrder(@Query("id") id: Int): Observable<JsonStatusResult<Msg<RedeemOrder>>>

    /**
     * /change_order_status
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=change_order_status")
    fun updateRedeemOrder(@Field("id") id: Int, @Query("status") status: String): Observable<JsonStatusResult<Msg<Any>>>

    /**
     * /save_order_delivery_info
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=save_order_delivery_info")
    fun uploadConsignmentCert(@Field("id") id: Int, @Field("delivery_bill_id") delivery_bill_id: String, @Field("delivery_bill_pic_id") delivery_bill_pic_id: Int): Observable<JsonStatusResult<Msg<Any>>>

    /**
     * /save_order_refuse_info
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=save_order_refuse_info")
    fun uploadRefuseCert(@Field("id") id: Int, @Field("refuse_reason") refuse_reason: String, @Field("refuse_reason_pic_id") refuse_reason_pic_id: Int): Observable<JsonStatusResult<Msg<Any>>>

    /**
     * /item_save
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_save")
    fun publishRedeemGood(@Field("id") id: Int, @Field("item_type") item_type: Int, @Field("currency_type") currency_type: Int, @Field("amount") amount: Float, @Field("post_fee_type") post_fee_type: Int, @Field("codes") codes: String, @Field("title") title: String, @Field("description") description: String, @Field("pc_cover_id") pc_cover_id: Int, @Field("mobile_cover_id") mobile_cover_id: Int, @Field("attach_ids") attach_ids: String, @Field("contact_show_type") contact_show_type: Int, @Field("weixin") weixin: String, @Field("mobile") mobile: String, @Field("province") province: String, @Field("city") city: String, @Field("sale_type") sale_type: Int, @Field("sale_time_str") sale_time_str: String, @Field("stock_num") stock_num: Int): Observable<JsonStatusResult<Msg<Any>>>

    /**
     * /attach_upload
     */
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=attach_upload")
    fun uploadFile(@Body body: RequestBody): Observable<JsonStatusResult<Msg<RedeemFile>>>

    /**
     * /attach_del
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=attach_del")
    fun deleteFile(@Field("id") id: Int): Observable<JsonStatusResult<Msg<String>>>

    /**
     * /my_favorite
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=my_favorite")
    fun getRedeemCollect(@Field("page") page: Int): Observable<JsonStatusResult<Msg<MutableList<RedeemGood>>>>

    /**
     * /my_info
     */
    @GET("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=my_info")
    fun getRedeemMine(): Observable<JsonStatusResult<Msg<RedeemMine>>>

    /**
     * /item_buy
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_buy")
    fun getRedeemGoodBuy(@Field("id") id: Int): Observable<JsonStatusResult<Msg<RedeemGoodBuy>>>

    /**
     * /item_support
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_support")
    fun likeRedeemGood(@Field("id") id: Int): Observable<JsonStatusResult<LikeResp>>

    /**
     * /item_online_offline
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_online_offline")
    fun updateGoodOnline(@Field("id") id: Int): Observable<JsonStatusResult<Msg<Any>>>

    /**
     * Posts a report against another user as a form. Unlike the Int ids used elsewhere, to_uid is
     * a String, and pic_ids is one String field rather than a list, so the caller must do any
     * joining before the call.
     */
    @FormUrlEncoded
    @POST("http://appapi.eshop.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=report_user")
    fun reportUser(@Field("to_uid") to_uid: String, @Field("type") type: String, @Field("desc") desc: String, @Field("pic_ids") pic_ids: String): Observable<JsonStatusResult<Msg<Any>>>
}
