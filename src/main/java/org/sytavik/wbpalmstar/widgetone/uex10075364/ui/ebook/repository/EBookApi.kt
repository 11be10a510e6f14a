package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.repository

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.AliPayOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.BookUrl
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookInfoResp
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookItem
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.WechatOrder

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The e-book endpoints of apiv2 (replies code/data/msg, code 0 = success).
 */
interface EBookApi {

    /**
     * 全部电子书, a page of 20
     */
    @POST("http://apiv2.example/ebook/api/index")
    @FormUrlEncoded
    fun getEBookAll(@Field("page") page: Int): Observable<JsonDataResult<List<EBookItem>>>

    /**
     * 搜索电子书
     */
    @POST("http://apiv2.example/ebook/api/index/search")
    @FormUrlEncoded
    fun getEBookByKeyword(
        @Field("keyword") keyword: String,
        @Field("page") page: Int
    ): Observable<JsonDataResult<List<EBookItem>>>

    /**
     * 电子书详情, with its hot list and comments
     */
    @POST("http://apiv2.example/ebook/api/book/info")
    @FormUrlEncoded
    fun getEBookInfo(@Field("id") id: String): Observable<JsonDataResult<EBookInfoResp>>

    /**
     * 支付宝订单
     */
    @POST("http://apiv2.example/ebook/api/order/alipay")
    @FormUrlEncoded
    fun getEBookByAliPayOrder(@Field("id") id: String): Observable<JsonDataResult<AliPayOrder>>

    /**
     * 微信订单
     */
    @POST("http://apiv2.example/ebook/api/order/wechat")
    @FormUrlEncoded
    fun getEBookByWechatOrder(@Field("id") id: String): Observable<JsonDataResult<WechatOrder>>

    /**
     * 订单跟踪: whether the order is paid
     */
    @POST("http://apiv2.example/ebook/api/order/check")
    @FormUrlEncoded
    fun eBookOrderTracking(@Field("oid") oid: String): Observable<JsonDataResult<Any>>

    /**
     * 下载地址 of a bought book, for this device
     */
    @POST("http://apiv2.example/ebook/api/book/download")
    @FormUrlEncoded
    fun getEBookDownloadPath(
        @Field("id") id: String,
        @Field("device_id") deviceId: String
    ): Observable<JsonDataResult<BookUrl>>

    /**
     * 已购电子书, a page of 20
     */
    @POST("http://apiv2.example/ebook/api/user/my_book")
    @FormUrlEncoded
    fun mineBoughtEBook(@Field("page") page: Int): Observable<JsonDataResult<List<EBookItem>>>

    /**
     * 评论电子书
     */
    @POST("http://apiv2.example/ebook/api/book/comment")
    @FormUrlEncoded
    fun commentEBook(
        @Field("id") id: String,
        @Field("star") star: String,
        @Field("content") content: String
    ): Observable<JsonDataResult<Any>>
}
