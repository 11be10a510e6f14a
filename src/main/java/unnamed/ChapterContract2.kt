/*
 * Declares a chapter-screen contract of three interfaces: a service whose calls return RxJava
 * Observables, a view with result callbacks, and a presenter whose methods return nothing. The
 * view callbacks take the result types the service emits, except where a response or download body
 * is involved.
 */
package unnamed

import io.reactivex.Observable

import java.io.File

import okhttp3.ResponseBody

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.ChapterInfo

import retrofit2.Response

interface ChapterContract2 {
    interface ChapterService {
        fun collectChapter(type: String,
                           op: String,
                           id: String): Observable<JsonResult<Any>>

        /**
         * Unlike collectChapter, this result is wrapped in a Retrofit Response, so the HTTP status
         * and headers can be read alongside the body.
         */
        fun commentReply(commentId: String,
                         content: String): Observable<Response<JsonResult<Any>>>

        fun downloadAttachment(url: String): Observable<Response<ResponseBody>>

        fun getChapterInfo(aid: String): Observable<JsonResult<ChapterInfo>>

        fun setLeaveWordPraise(id: String,
                               op: String): Observable<JsonResult<String>>
    }

    interface View2 : BaseContract.BaseView {
        fun onChapterCollected(t: JsonResult<Any>)
        fun onChapterInfoLoaded(t: JsonResult<ChapterInfo>)
        fun onLeaveWordPraised(t: JsonResult<String>)
        fun onCommentReplied(t: JsonResult<Any>)
        fun onAttachmentDownloaded(file: File, url: String, fileName: String)
    }

    interface Presenter {
        fun getChapterInfo(aid: String)
        fun setLeaveWordPraise(id: String, op: String)
        fun collectChapter(type: String, op: String, id: String)
        /**
         * The service call takes only the url. The name given here has no counterpart there, while
         * onAttachmentDownloaded takes a File, the url and a fileName.
         */
        fun downloadAttachment(url: String, name: String)
        fun commentReply(cid: String, content: String);
    }
}
