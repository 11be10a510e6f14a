/*
 * Exposes the shop's item, order, address, verification and upload endpoints as one app-wide
 * singleton, so callers need not build Retrofit clients themselves. Each override forwards its
 * arguments unchanged to a Retrofit proxy of RedeemApi and returns that proxy's Observable. The
 * request actually sent, including path, verb and encoding, comes from how RedeemApi declares the
 * method, because Retrofit builds calls from the interface passed to create. The object holds no
 * state besides that proxy, so calls can be made in any order and from any caller.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.repository

import io.reactivex.Observable
import okhttp3.RequestBody
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.retrofit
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

/**
 * Implements RedeemApi itself, so callers can depend on the interface type and still receive this
 * singleton.
 */
object RedeemService : RedeemApi {
    /**
     * Built once, on first access to the object, from the shared retrofit instance. Every method
     * delegates here and never to this, because RedeemService is also a RedeemApi and calling its
     * own method would recurse without end.
     */
    private val api = retrofit.create(RedeemApi::class.java)
    /**
     * Takes no arguments. The result is wrapped in JsonStatusResult and Msg, so callers unwrap
     * both layers to read the RedeemIdentifyVerify payload.
     */
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_add_check")
    override fun checkIdentifyVerify(): Observable<JsonStatusResult<Msg<RedeemIdentifyVerify>>> =
        api.checkIdentifyVerify()

    /**
     * Unlike most calls, the CollectResp payload sits directly inside JsonStatusResult with no Msg
     * wrapper, so its parsing differs from the Msg-based responses.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_favorite")
    override fun collectRedeemGood(@Field("id") id: Int): Observable<JsonStatusResult<CollectResp>> =
        api.collectRedeemGood(id)

    /**
     * Takes the id of an uploaded attachment, like the one in the RedeemFile that uploadFile
     * returns, and answers with a plain string inside Msg.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=attach_del")
    override fun deleteFile(@Field("id") id: Int): Observable<JsonStatusResult<Msg<String>>> = api.deleteFile(id)

    /**
     * The item id is sent as a form field. The untyped Msg<Any> payload means callers can rely
     * only on the status, not on any returned data.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_del")
    override fun deleteRedeemGood(@Field("id") id: Int): Observable<JsonStatusResult<Msg<Any>>> =
        api.deleteRedeemGood(id)

    /**
     * Reads the saved consignee details. updateAddress writes the same three values of name, tel
     * and addr.
     */
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=get_consignee_info")
    override fun getAddress(): Observable<JsonStatusResult<Msg<RedeemConsigneeInfo>>> =
        api.getAddress()

    /**
     * The page number is passed through unchanged. This method adds no bounds check and no
     * default.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=buy_order_list")
    override fun getMineBoughtRedeemGoods(@Field("page") page: Int): Observable<JsonStatusResult<Msg<MutableList<RedeemGoodMineBought>>>> =
        api.getMineBoughtRedeemGoods(page)

    /**
     * Uses the same page handling as the other list calls. It returns the RedeemGoodMinePublish
     * type, which getMineRedeemGoods also returns.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=add_item_list")
    override fun getMinePublishRedeemGoods(@Field("page") page: Int): Observable<JsonStatusResult<Msg<MutableList<RedeemGoodMinePublish>>>> =
        api.getMinePublishRedeemGoods(page)

    /**
     * The URL here carries no ac value, so the caller's ac string picks the action as a query
     * parameter. For example, passing "add_item_list" names the same action as
     * getMinePublishRedeemGoods, while the result is still parsed as RedeemGoodMinePublish.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8")
    override fun getMineRedeemGoods(
        @Field("page") page: Int,
        @Query("ac") ac: String
    ): Observable<JsonStatusResult<Msg<MutableList<RedeemGoodMinePublish>>>> =
        api.getMineRedeemGoods(page, ac)

    /**
     * Lists sales orders page by page. The item type differs from the bought and published lists.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=sell_order_list")
    override fun getMineSoldRedeemGoods(@Field("page") page: Int): Observable<JsonStatusResult<Msg<MutableList<RedeemGoodMineSold>>>> =
        api.getMineSoldRedeemGoods(page)

    /**
     * A GET with the id in the query string instead of a form body, so no FormUrlEncoded marker is
     * used.
     */
    @GET("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=order_detail")
    override fun getOrder(@Query("id") id: Int): Observable<JsonStatusResult<Msg<RedeemOrder>>> = api.getOrder(id)

    /**
     * The favourites list reuses the same RedeemGood model as getRedeemGoods.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=my_favorite")
    override fun getRedeemCollect(@Field("page") page: Int): Observable<JsonStatusResult<Msg<MutableList<RedeemGood>>>> =
        api.getRedeemCollect(page)

    /**
     * Given an item id, returns a RedeemGoodBuy payload. redeemGoodPay takes the same id when it
     * submits the order.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_buy")
    override fun getRedeemGoodBuy(@Field("id") id: Int): Observable<JsonStatusResult<Msg<RedeemGoodBuy>>> =
        api.getRedeemGoodBuy(id)

    /**
     * Also a GET keyed by a query id. It returns a single RedeemGood, where the list calls return
     * a MutableList of them.
     */
    @GET("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_detail")
    override fun getRedeemGoodInfo(@Query("id") id: Int): Observable<JsonStatusResult<Msg<RedeemGood>>> =
        api.getRedeemGoodInfo(id)

    /**
     * Sends item_type and page together as two form fields. Both are plain Ints passed through
     * with no validation.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_list")
    override fun getRedeemGoods(
        @Field("item_type") item_type: Int,
        @Field("page") page: Int
    ): Observable<JsonStatusResult<Msg<MutableList<RedeemGood>>>> = api.getRedeemGoods(item_type, page)

    /**
     * A parameterless GET for the current user's shop summary.
     */
    @GET("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=my_info")
    override fun getRedeemMine(): Observable<JsonStatusResult<Msg<RedeemMine>>> = api.getRedeemMine()

    /**
     * Like collectRedeemGood, LikeResp is not wrapped in Msg.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_support")
    override fun likeRedeemGood(@Field("id") id: Int): Observable<JsonStatusResult<LikeResp>> =
        api.likeRedeemGood(id)

    /**
     * Nineteen form fields are forwarded positionally, so the argument order in the call below
     * must match this parameter list exactly. amount is a Float and is sent as its string form, so
     * 10f becomes "10.0". The cover and attachment ids are meant to come from earlier uploadFile
     * results. The trailing comma after stock_num is allowed Kotlin syntax.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_save")
    override fun publishRedeemGood(
        @Field("id") id: Int,
        @Field("item_type") item_type: Int,
        @Field("currency_type") currency_type: Int,
        @Field("amount") amount: Float,
        @Field("post_fee_type") post_fee_type: Int,
        @Field("codes") codes: String,
        @Field("title") title: String,
        @Field("description") description: String,
        @Field("pc_cover_id") pc_cover_id: Int,
        @Field("mobile_cover_id") mobile_cover_id: Int,
        @Field("attach_ids") attach_ids: String,
        @Field("contact_show_type") contact_show_type: Int,
        @Field("weixin") weixin: String,
        @Field("mobile") mobile: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("sale_type") sale_type: Int,
        @Field("sale_time_str") sale_time_str: String,
        @Field("stock_num") stock_num: Int,
    ): Observable<JsonStatusResult<Msg<Any>>> =
        api.publishRedeemGood(
            id,
            item_type,
            currency_type,
            amount,
            post_fee_type,
            codes,
            title,
            description,
            pc_cover_id,
            mobile_cover_id,
            attach_ids,
            contact_show_type,
            weixin,
            mobile,
            province,
            city,
            sale_type,
            sale_time_str,
            stock_num
        )

    /**
     * Here amount is a String, not the Float used in publishRedeemGood, so the caller controls its
     * exact text. name, tel and addr match the fields of updateAddress.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_pay")
    override fun redeemGoodPay(
        @Field("id") id: Int,
        @Field("name") name: String,
        @Field("tel") tel: String,
        @Field("addr") addr: String,
        @Field("amount") amount: String
    ): Observable<JsonStatusResult<Msg<Any>>> = api.redeemGoodPay(id, name, tel, addr, amount)

    /**
     * pic_ids and to_uid are Strings. Any joining of several picture ids into one value happens in
     * the caller.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=report_user")
    override fun reportUser(
        @Field("to_uid") to_uid: String,
        @Field("type") type: String,
        @Field("desc") desc: String,
        @Field("pic_ids") pic_ids: String
    ): Observable<JsonStatusResult<Msg<Any>>> = api.reportUser(to_uid, type, desc, pic_ids)

    /**
     * card_pic_id is a single Int id, for example from an uploadFile result. The other values are
     * free text passed through unchanged.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=verify")
    override fun submitVerify(
        @Field("vid") vid: Int,
        @Field("realname") realname: String,
        @Field("tel") tel: String,
        @Field("card_pic_id") card_pic_id: Int,
        @Field("org") org: String,
        @Field("major") major: String
    ): Observable<JsonStatusResult<Msg<Any>>> =
        api.submitVerify(vid, realname, tel, card_pic_id, org, major)

    /**
     * Returns RedeemSubscribeSpikeResp directly inside JsonStatusResult, with no Msg wrapper.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_subscribe")
    override fun subscribeSpikeGood(@Field("id") id: Int): Observable<JsonStatusResult<RedeemSubscribeSpikeResp>> =
        api.subscribeSpikeGood(id)

    /**
     * Overwrites the consignee record read by getAddress. All three values are required Strings.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=save_consignee_info")
    override fun updateAddress(
        @Field("name") name: String,
        @Field("tel") tel: String,
        @Field("addr") addr: String
    ): Observable<JsonStatusResult<Msg<Any>>> = api.updateAddress(name, tel, addr)

    /**
     * Only the item id is sent. Whether the item goes online or offline is not chosen by the
     * caller.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=item_online_offline")
    override fun updateGoodOnline(@Field("id") id: Int): Observable<JsonStatusResult<Msg<Any>>> =
        api.updateGoodOnline(id)

    /**
     * Mixes encodings: id goes in the form body, while status is added as an extra query parameter
     * on a URL that already has a query string.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=change_order_status")
    override fun updateRedeemOrder(
        @Field("id") id: Int,
        @Query("status") status: String
    ): Observable<JsonStatusResult<Msg<Any>>> = api.updateRedeemOrder(id, status)

    /**
     * delivery_bill_id is text, while delivery_bill_pic_id is the Int id of an uploaded image.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=save_order_delivery_info")
    override fun uploadConsignmentCert(
        @Field("id") id: Int,
        @Field("delivery_bill_id") delivery_bill_id: String,
        @Field("delivery_bill_pic_id") delivery_bill_pic_id: Int
    ): Observable<JsonStatusResult<Msg<Any>>> =
        api.uploadConsignmentCert(id, delivery_bill_id, delivery_bill_pic_id)

    /**
     * Not form-encoded: the caller builds the whole RequestBody, such as a multipart body, and its
     * content type is sent with it. The returned RedeemFile supplies the ids that other calls
     * take.
     */
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=attach_upload")
    override fun uploadFile(@Body body: RequestBody): Observable<JsonStatusResult<Msg<RedeemFile>>> =
        api.uploadFile(body)

    /**
     * Uses the same shape as uploadConsignmentCert, with a text reason plus the Int id of an
     * uploaded picture, tied to the order id.
     */
    @FormUrlEncoded
    @POST("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=eshop&charset=utf8&ac=save_order_refuse_info")
    override fun uploadRefuseCert(
        @Field("id") id: Int,
        @Field("refuse_reason") refuse_reason: String,
        @Field("refuse_reason_pic_id") refuse_reason_pic_id: Int
    ): Observable<JsonStatusResult<Msg<Any>>> =
        api.uploadRefuseCert(id, refuse_reason, refuse_reason_pic_id)


}
