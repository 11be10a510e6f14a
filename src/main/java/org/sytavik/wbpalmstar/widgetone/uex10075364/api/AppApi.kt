/*
 * Declares the app's HTTP calls as a Retrofit service interface. Each method becomes a request
 * when called through a Retrofit proxy, and the result is an RxJava Observable that sends the
 * request when subscribed and emits the converted response. Paths without a scheme resolve against
 * the Retrofit instance's base URL and use the JsonResult envelope. Absolute appapi.php URLs
 * mostly use JsonStatusResult wrapping Msg, and absolute apiv2 URLs use JsonDataResult. Payment
 * calls fetch an order first and then confirm it with a separate check call, so callers chain them
 * in that order.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.api

import io.reactivex.Observable

import org.peldedex.bbs.objects.ProjectObject
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.AppConfig
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.EnterTimeMsg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.LearnLog
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.AtalsList
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.CourseIndex
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.KnowledgeGraph
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.ChapterInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.bean.CourseDesc
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.model.bean.CoursePlayList
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.model.bean.Attendance
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.model.bean.SectionResp
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.model.CampusCourse
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.model.bean.OfflineCourseAsk
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean.OfflineCourseCampus
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.CityOfflineCourses
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.IsThereAppointment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourseAppointment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.model.bean.OfflineCourseInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.AliPay
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.CashAttchment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model.ProjectInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.list.model.bean.ServeBean
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity.SVipItem

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AppApi {

    /**
     * 获取线上课章节
     */
    @POST("NowledgeArt/index")
    @FormUrlEncoded
    fun getCourseChapter(
        @Field("cid") cid: String,
        @Field("audio") audio: String,
        @Field("free") free: String,
        @Field("orderby") orderby: String,
        @Field("page") page: Int): Observable<JsonResult<List<CourseChapter>>>

    /**
     * 获取线上课程目录
     */
    @POST("NowledgeCourse/index")
    fun getCourseIndex(): Observable<JsonResult<List<CourseIndex>>>

    /**
     * 获取播放列表
     */
    @POST("NowledgeArt/playerAudio")
    @FormUrlEncoded
    fun getCoursePlayList(
        @Field("cid") cid: String,
        @Field("aic") aid: String): Observable<JsonResult<CoursePlayList>>

    /**
     * 获取学习记录
     */
    @POST("user/ViewLog")
    fun getLearnRecords(): Observable<JsonResult<List<LearnLog>>>

    /**
     * 获取课程描述
     */
    @POST("NowledgeCourse/cInfo")
    @FormUrlEncoded
    fun getCourseDesc(
        @Field("cid") cid: String): Observable<JsonResult<CourseDesc>>


    /**
     * 获取知识图谱
     */
    @POST("NowledgeArt/pointMap")
    @FormUrlEncoded
    fun getKnowleageAtlas(
        @Field("cid") cid: String): Observable<JsonResult<List<KnowledgeGraph>>>

    /**
     * 知识图谱列表
     */
    @POST("NowledgeCourse/mapList")
    fun getCourseAtalsList(): Observable<JsonResult<List<AtalsList>>>

    /**
     * 获取章节详情
     */
    @POST("NowledgeArt/view")
    @FormUrlEncoded
    fun getChapterInfo(
        @Field("aid") aid: String): Observable<JsonResult<ChapterInfo>>

    /**
     * 记录章节已收听
     */
    @POST("user/ViewLog/audioListened")
    @FormUrlEncoded
    fun setChapterLinstenered(
        @Field("aid") aid: String): Observable<JsonResult<Any>>

    /**
     * 打赏
     */
    @POST("user/ExtCredits/addExtCredits")
    @FormUrlEncoded
    fun submitAward(
        @Field("aid") aid: String,
        @Field("num") num: Int): Observable<JsonResult<Any>>

    /**
     * 提交留言
     */
    @POST("user/comment/add")
    @FormUrlEncoded
    fun submitLeaveWord(
        @Field("id") id: String,
        @Field("content") content: String): Observable<JsonResult<Any>>

    /**
     * 留言点赞
     */
    @POST("user/Praise")
    @FormUrlEncoded
    fun setLeaveWordPraise(
        @Field("id") id: String,
        @Field("op") op: String): Observable<JsonResult<String>>

    /**
     * 获取支付宝订单信息
     */
    @POST("NowledgeRecharge/Recharge")
    @FormUrlEncoded
    fun getAliPayOrder(
        @Field("type") id: Int = 1,
        @Field("cid") cid: String): Observable<JsonResult<String>>

    /**
     * 获取微信支付订单信息
     */
    @POST("NowledgeRecharge/Recharge")
    @FormUrlEncoded
    fun getWechatPayOrder(
        @Field("type") id: Int = 2,
        @Field("cid") cid: String): Observable<JsonResult<WXOrder>>


    /**
     * 搜索课程问题
     */
    @POST("NowledgeArt/search")
    @FormUrlEncoded
    fun joinLearnSearch(
        @Field("keyword") id: String): Observable<JsonResult<List<CourseChapter>>>

    /**
     * 打开在线课堂
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=web_ketang&op=ktapply")
    @FormUrlEncoded
    fun openOnlineLesson(
        @Field("xingming") name: String,
        @Field("youxiang") email: String,
        @Field("shouji") phone: String,
        @Field("xuexiao") school: String,
        @Field("yuanxi") facutly: String,
        @Field("kecheng_ming") course: String,
        @Field("bankuai_ming") moduleName: String,
        @Field("yuming") fieldName: String,
        @Field("yqma") code: String): Observable<JsonStatusResult<Msg<String>>>

    /**
     * 加入在线课堂
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=web_ketang&op=search_ketang")
    @FormUrlEncoded
    fun joinOnlineLesson(
        @Field("ktdomain") host: String,
        @Field("pw") pwd: String): Observable<JsonStatusResult<EnterTimeMsg<Any>>>

    /**
     * 完善课堂信息
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=web_ketang&op=join_ketang")
    @FormUrlEncoded
    fun joinOnlineLessonComplete(
        @Field("ktid") ktid: String,
        @Field("xingming") name: String,
        @Field("email") email: String,
        @Field("xuehao") studentId: String,
        @Field("banji") clazz: String,
        @Field("shouji") phone: String,
        @Field("zhuanye") major: String,
        @Field("xueli") edu: String,
        @Field("nianji") entryDate: String): Observable<JsonStatusResult<Msg<Any>>>


    /**
     * 用户收藏章节列表数据
     */
    @POST("user/Favorite/FavoriteList")
    @FormUrlEncoded
    fun getCollectChapter(
        @Field("type") type: String,
        @Field("page") page: Int): Observable<JsonResult<List<CourseChapter>>>

    /**
     * 收藏章节/取消收藏
     */
    @POST("user/Favorite/Fav")
    @FormUrlEncoded
    fun collectChapter(
        @Field("type") type: String,
        @Field("op") op: String,
        @Field("id") id: String): Observable<JsonResult<Any>>

    /**
     * 获取我的版块数据
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=misc&op=myforum")
    fun getMySectionData(): Observable<JsonStatusResult<Msg<SectionResp>>>

    /**
     * 论坛获取现金附件价格
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=forum_attachment&testchannel=1")
    @FormUrlEncoded
    fun getRashAttchment(
        @Field("gid") gid: String,
        @Field("balancepay") balancepay: String): Observable<JsonStatusResult<Msg<CashAttchment>>>

    /**
     * 获取SVIP会员信息
     */
    @GET("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=vip_buy&&ver2022=1")
    fun getSVipList(): Observable<JsonStatusResult<Msg<SVipItem>>>

    /**
     * 论坛现金附件获取支付宝订单
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=xianjin&op=c_pay&pingtai=2")
    @FormUrlEncoded
    fun getRashAttchmentAliPayOrder(
        @Field("gid") gid: String,
        @Field("price") price: String): Observable<JsonStatusResult<Msg<AliPay>>>

    /**
     * 获取服务列表
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=service_list")
    @FormUrlEncoded
    fun getServeList(
        @Field("page") page: Int): Observable<JsonStatusResult<Msg<List<ServeBean>>>>

    /**
     * 获取服务详情
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=service_view")
    @FormUrlEncoded
    fun getSeverInfo(
        @Field("id") id: String): Observable<JsonStatusResult<Msg<ServeInfo>>>

    /**
     * 购买服务获取微信订单
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=service_buy&paytype=2")
    @FormUrlEncoded
    fun getServerWechatPayOrder(
        @Field("id") id: String,
        @Field("phone") phone: String,
        @Field("qq") qq: String,
        @Field("wechat") wechat: String): Observable<JsonStatusResult<Msg<WXOrder>>>

    /**
     * 服务微信订单支付后检测
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=service_paycheck")
    @FormUrlEncoded
    fun checkServeWechatPayOrder(
        @Field("orderid") orderid: String): Observable<JsonStatusResult<Msg<String>>>

    /**
     * 购买服务获取支付宝订单
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=service_buy&paytype=1")
    @FormUrlEncoded
    fun getServeAliPayOrder(
        @Field("id") id: String,
        @Field("phone") phone: String,
        @Field("qq") qq: String,
        @Field("wechat") wechat: String): Observable<JsonStatusResult<Msg<String>>>


    /**
     * 获取某一月份打卡记录
     */
    @POST("http://appapi.example/appapi.php?ac=web_ketang&op=viewt")
    @FormUrlEncoded
    fun getAttendanceRecord(
        @Field("selecttime") selecttime: String,
        @Field("fid") fid: String,
        @Field("ktid") ktid: String): Observable<JsonStatusResult<Msg<List<Attendance>>>>

    /**
     * 更新打卡状态
     */
    @POST("http://appapi.example/appapi.php?ac=web_ketang&op=kqgl")
    @FormUrlEncoded
    fun updateAttendance(
        @Field("xsid") xsid: String,
        @Field("fid") fid: String,
        @Field("ctime") ctime: String,
        @Field("cstatus") cstatus: String): Observable<JsonStatusResult<Msg<String>>>

    /**
     * 获取项目详情
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=prj&op=view")
    @FormUrlEncoded
    fun getProjectInfo(
        @Field("id") id: String): Observable<JsonStatusResult<Msg<ProjectInfo>>>

    /**
     * 获取项目列表
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=prj&op=list2020")
    @FormUrlEncoded
    fun getProjectList(
        @Field("status") status: String,
        @Field("page") page: Int,
        @Field("classid") classid: String): Observable<JsonStatusResult<Msg<List<ProjectObject>>>>

    /**
     * 获取线下课首页城市课程列表
     */
    @POST("http://apiv2.example/offlinecourse/api/home/unlocation")
    fun getUnOfflineCourseHomeData(): Observable<JsonDataResult<List<CityOfflineCourses>>>

    /**
     * 根据校区获取首页以及日期
     */
    @POST("http://apiv2.example/offlinecourse/api/course/index")
    @FormUrlEncoded
    fun getOfflineCourseHomeData(
        @Field("school_id") school_id: String
    ): Observable<JsonDataResult<CampusCourse>>


    /**
     * 根据gps获取首页
     */
    @POST("http://apiv2.example/offlinecourse/api/index")
    @FormUrlEncoded
    fun getOfflineCourseHomeDataByGps(
        @Field("gps") gps: String
    ): Observable<JsonDataResult<List<OfflineCourse>>>

    /**
     * 搜索线下课并以日期分好
     */
    @POST("http://apiv2.example/offlinecourse/api/course/index")
    @FormUrlEncoded
    fun searchCourseOfOfflineCourse(
        @Field("date") date: String,
        @Field("school_id") schoolId: String = "",
        @Field("am") am: String = "0",
        @Field("pm") pm: String = "0"
    ): Observable<JsonDataResult<CampusCourse>>

    /**
     * 根据在地图选择的经纬度来获取离用户最近的校区
     */
    @POST("http://apiv2.example/offlinecourse/api/index/location")
    @FormUrlEncoded
    fun getCampusByGpsOfOfflineCourse(
        @Field("gps") gps: String
    ): Observable<JsonDataResult<OfflineCourseCampus>>

    /**
     * 搜索校区
     */
    @POST("http://apiv2.example/offlinecourse/api/index/location")
    @FormUrlEncoded
    fun searchCampusOfOfflineCourse(
        @Field("city") keyword: String
    ): Observable<JsonDataResult<OfflineCourseCampus>>

    /**
     * 获取线下课详情
     */
    @POST("http://apiv2.example/offlinecourse/api/course/info")
    @FormUrlEncoded
    fun getInfoOfOfflineCourse(
        @Field("id") id: String,
        @Field("school_id") schoolId: String
    ): Observable<JsonDataResult<OfflineCourseInfo>>


    /**
     * 线下课报名参加
     */
    @POST("http://apiv2.example/offlinecourse/api/user/baoming")
    @FormUrlEncoded
    fun applyOfOfflineCourse(
        @Field("id") id: String,
        @Field("school_id") school_id: String,
        @Field("name") name: String,
        @Field("tel") phone: String): Observable<JsonDataResult<Any>>

    /**
     * 获取线下课预约
     */
    @POST("http://apiv2.example/offlinecourse/api/user/my_yuyue")
    fun getOfflineCourseAppointment(): Observable<JsonDataResult<OfflineCourseAppointment>>

    /**
     * 获取线下课咨询数据
     */
    @POST("http://apiv2.example/offlinecourse/api/course/zixun")
    @FormUrlEncoded
    fun getOfflineCourseAsk(
        @Field("id") id: String,
        @Field("school_id") schoolId: String): Observable<JsonDataResult<OfflineCourseAsk>>

    /**
     * 线下课在线预约
     */
    @POST("http://apiv2.example/offlinecourse/api/user/yuyue")
    @FormUrlEncoded
    fun offlineCourseAsk(
        @Field("id") id: String,
        @Field("school_id") schoolId: String,
        @Field("date") date: String,
        @Field("time") time: String,
        @Field("name") name: String,
        @Field("tel") phone: String): Observable<JsonDataResult<Any>>

    /**
     * 校验用户是否有预约信息
     */
    @POST("http://apiv2.example/offlinecourse/api/course/index")
    @FormUrlEncoded
    fun isThereOfflineCourseAppointment(
        @Field("check") check: Int): Observable<JsonDataResult<IsThereAppointment>>


    @POST("http://apiv2.example/setting/api")
    fun getAppConfig(): Observable<JsonDataResult<AppConfig>>

    /**
     * Posts to the same ac=xianjin&op=c_pay endpoint as getRashAttchmentAliPayOrder, and the two
     * differ only in the fixed pingtai query value (3 here, 2 there) and in how the reply is
     * parsed. This method expects a WXOrder inside Msg, while the other expects an AliPay. Both
     * send gid and price as form fields, so a call with gid "12" and price "5" posts
     * gid=12&price=5 with pingtai=3 in the query. Changing the query value without also changing
     * the result type would leave the reply parsed into the wrong bean.
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=xianjin&op=c_pay&pingtai=3")
    @FormUrlEncoded
    fun getRashWechatPayOrder(
        @Field("gid") gid: String,
        @Field("price") price: String
    ): Observable<JsonStatusResult<Msg<WXOrder>>>

    /**
     * Confirms a cash-attachment order after the client-side payment step, so it is called after
     * one of the c_pay order methods has been used. Unlike those methods, pingtai is not fixed in
     * the URL here. The caller passes it as the form field pingtai through the platform parameter,
     * next to orderid from orderId. The result is only a Msg<String> status, and the caller reads
     * it from the JsonStatusResult envelope to decide whether the payment went through. Each
     * subscription sends a fresh check request, so polling means subscribing again.
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=xianjin&op=c_pay_activecheck")
    @FormUrlEncoded
    fun checkOrder(
        @Field("orderid") orderId: String,
        @Field("pingtai") platform: String
    ): Observable<JsonStatusResult<Msg<String>>>

    /**
     * Submits user feedback as four form fields to the appapi.php feedback action. The Kotlin
     * parameter tel is sent under the field name phone, so renaming either side changes what the
     * server receives. All four values are non-null, and every call posts all of content, qq,
     * phone and email, even when some hold nothing the user typed. The reply is parsed as
     * JsonStatusResult<Msg<String>>, the same shape as the other appapi.php status calls.
     * Subscribers get the status message back, or an error if the request fails.
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=feedback")
    @FormUrlEncoded
    fun feedback(
        @Field("content") content: String,
        @Field("qq") qq: String,
        @Field("phone") tel: String,
        @Field("email") email: String
    ):Observable<JsonStatusResult<Msg<String>>>

    /**
     * The return type wraps the body in retrofit2.Response, so with Retrofit's RxJava adapter a
     * non-2xx HTTP status arrives as an ordinary emission instead of an error. The caller must
     * check isSuccessful() or code() before trusting body(), which can be null when the status is
     * not 2xx. The Observable only errors when the request cannot be sent or the JSON cannot be
     * converted into JsonResult<Any>. The commentId and content arguments are sent as form fields
     * under those exact names.
     */
    @POST("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=")
    @FormUrlEncoded
    fun courseCommentReply(@Field("commentId")commentId:String, @Field("content")content:String):Observable<Response<JsonResult<Any>>>

    @Streaming
    @GET
    fun downloadAttachment(@Url url:String):Observable<Response<ResponseBody>>

}
