package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.ChapterInfo

import retrofit2.Response

import unnamed.ChapterContract2

/**
 * Requests a chapter, its collecting, praise and replies, and its attachment, through the app's AppApi.
 */
class ChapterInfoModel @Inject constructor(val api: AppApi) : ChapterContract2.ChapterService {

    override fun collectChapter(type: String, op: String, id: String): Observable<JsonResult<Any>> =
        api.collectChapter(type, op, id)

    override fun commentReply(commentId: String, content: String): Observable<Response<JsonResult<Any>>> =
        api.courseCommentReply(commentId, content)

    override fun downloadAttachment(url: String): Observable<Response<ResponseBody>> =
        api.downloadAttachment(url)

    override fun getChapterInfo(aid: String): Observable<JsonResult<ChapterInfo>> = api.getChapterInfo(aid)

    override fun setLeaveWordPraise(id: String, op: String): Observable<JsonResult<String>> =
        api.setLeaveWordPraise(id, op)
}
