package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.repository

import io.reactivex.Observable
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.getRetrofit
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusNullMsgResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusNullResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model.ProjectInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 项目详情Service: a project's details and what is done on its bids (appapi ac=prj): bid, give a bid up, reply to
 * a bid, choose the winning bid, view a bidder's contact.
 */
object ProjectService : ProjectApi {

    private val api = getRetrofit().create(ProjectApi::class.java)

    override fun getProjectInfo(id: String): Observable<JsonStatusNullResult<Msg<ProjectInfo>>> =
        api.getProjectInfo(id)

    override fun applyBid(
        id: String, price: String, neirong: String, zhouqi: String, gongbu: String, lianxi: String, lianxi2: String
    ): Observable<JsonStatusNullResult<Msg<Any>>> = api.applyBid(id, price, neirong, zhouqi, gongbu, lianxi, lianxi2)

    override fun cancelBid(jbid: String): Observable<JsonStatusNullMsgResult<Msg<String>>> = api.cancelBid(jbid)

    override fun replyMsg(neirong: String, jbid: String, id: String): Observable<JsonStatusNullResult<Msg<Any>>> =
        api.replyMsg(neirong, jbid, id)

    override fun selectedBid(id: String, jbid: String): Observable<JsonStatusNullMsgResult<Msg<String>>> =
        api.selectedBid(id, jbid)

    override fun viewContact(id: String, jbid: String): Observable<JsonStatusNullMsgResult<Msg<String>>> =
        api.viewContact(id, jbid)
}

/**
 * 项目详情Api
 */
interface ProjectApi {

    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=prj&op=view")
    @FormUrlEncoded
    fun getProjectInfo(@Field("id") id: String): Observable<JsonStatusNullResult<Msg<ProjectInfo>>>

    /**
     * 竞标: price, reason, days, whether the contact may be shown (gongbu "1"), phone and QQ.
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=prj&op=jingbiao")
    @FormUrlEncoded
    fun applyBid(
        @Field("id") id: String,
        @Field("baojia") price: String,
        @Field("neirong") neirong: String,
        @Field("zhouqi") zhouqi: String,
        @Field("gongbu") gongbu: String,
        @Field("lianxi") lianxi: String,
        @Field("lianxi2") lianxi2: String
    ): Observable<JsonStatusNullResult<Msg<Any>>>

    /**
     * 放弃竞标
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=prj&op=fangqi")
    @FormUrlEncoded
    fun cancelBid(@Field("jbid") jbid: String): Observable<JsonStatusNullMsgResult<Msg<String>>>

    /**
     * 回复留言
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=prj&op=reply")
    @FormUrlEncoded
    fun replyMsg(
        @Field("neirong") neirong: String,
        @Field("jbid") jbid: String,
        @Field("id") id: String
    ): Observable<JsonStatusNullResult<Msg<Any>>>

    /**
     * 选定承接人
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=prj&op=cj")
    @FormUrlEncoded
    fun selectedBid(@Field("id") id: String, @Field("jbid") jbid: String): Observable<JsonStatusNullMsgResult<Msg<String>>>

    /**
     * 查看联系方式
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=prj&op=lianxi")
    @FormUrlEncoded
    fun viewContact(@Field("id") id: String, @Field("jbid") jbid: String): Observable<JsonStatusNullMsgResult<Msg<String>>>
}
