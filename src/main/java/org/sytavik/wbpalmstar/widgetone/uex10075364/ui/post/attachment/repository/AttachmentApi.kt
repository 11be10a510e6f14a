package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.repository

import io.reactivex.Observable
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonCodeResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.entity.AttachmentRecommendList
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 附件Api
 */
interface AttachmentApi {

    /**
     * 获取附件推荐
     */
    @GET("https://bbs.forum.example/extend.php?mod=attach_recommend&utfencoded=1&client=android&source=app")
    fun getAttachmentRecommend(
        @Query("gid") gid: String,
        @Query("perpage") perpage: Int = 10
    ): Observable<JsonCodeResult<AttachmentRecommendList>>



    /**
     * 获取下载提示
     */
    @GET("https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=attach_down_tips&ver2022=1")
    fun getAttachmentDownloadTip(): Observable<JsonStatusResult<Msg<String>>>

    /**
     * 获取附件信息
     */
    @GET("https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=forum_attachment&detail=1&testchannel=1&ver2022=1")
    fun getAttachmentInfo(
        @Query("gid") gid: String
    ): Observable<String>

    /**
     * 购买下载
     */
    @GET("https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=forum_attachment&detail=1&confirm_buy=yes&ver2022=1&confirm_buy_2022=yes")
    fun buyAttachment(
        @Query("gid") gid: String
    ): Observable<String>
}
