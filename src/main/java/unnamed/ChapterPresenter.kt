/*
 * Forwards chapter requests (collecting a chapter, loading its info, praising a leave-word,
 * downloading an attachment and replying to a comment) to ChapterInfoModel and reports results to
 * a ChapterContract2.View2. Every call passes the model's result through dispatchDefault,
 * subscribes, and sends a success to one view callback. Failures are only logged, so the view is
 * never told of them.
 */
package unnamed

import android.os.Environment

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.ChapterInfoModel
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.order.model.JoinLearnOrderModel

/**
 * The base presenter receives a JoinLearnOrderModel built from the chapter model's api, while this
 * class keeps its own references to the model and view.
 */
class ChapterPresenter @Inject constructor(
    model: ChapterInfoModel,
    view: ChapterContract2.View2
) : BasePresenter(JoinLearnOrderModel(model.api), view), ChapterContract2.Presenter {

    override fun collectChapter(type: String, op: String, id: String) {
        chapterModel.collectChapter(type, op, id)
            .dispatchDefault()
            .subscribe({ result ->
                view.onChapterCollected(result)
            }) { e ->
                LogUtils.i(e.message)
            }
    }

    override fun getChapterInfo(aid: String) {
        chapterModel.getChapterInfo(aid)
            .dispatchDefault()
            .subscribe({ result ->
                view.onChapterInfoLoaded(result)
            }) { e ->
                LogUtils.i(e.message)
            }
    }

    override fun setLeaveWordPraise(id: String, op: String) {
        chapterModel.setLeaveWordPraise(id, op)
            .dispatchDefault()
            .subscribe({ result ->
                view.onLeaveWordPraised(result)
            }) { e ->
                LogUtils.i(e.message)
            }
    }

    /**
     * These properties are declared below the methods but are set during construction, so they are
     * ready before any override runs.
     */
    val chapterModel: ChapterInfoModel = model
    val view: ChapterContract2.View2 = view

    override fun downloadAttachment(url: String, name: String) {
        chapterModel.downloadAttachment(url)
            .dispatchDefault()
            .subscribe({ response ->
                val path =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(path, name)
                // Rejects names that resolve outside Downloads; for example "../a.pdf"
                // canonicalizes to Downloads' parent, fails the prefix test and returns without
                // any callback or file.
                if (!file.canonicalPath.startsWith(path.canonicalPath + File.separator)) {
                    return@subscribe
                }
                // Streams are opened outside the try, so a failure to open them skips the callback
                val bis = BufferedInputStream(response.body()!!.byteStream())
                val bos = BufferedOutputStream(FileOutputStream(file))
                try {
                    // Copies one byte per call, and the buffered wrappers keep each single-byte
                    // read and write from reaching the underlying streams.
                    var temp: Int = bis.read()
                    while (temp != -1) {
                        bos.write(temp)
                        temp = bis.read()
                    }
                } catch (e: Exception) {
                    // A read or write failure is reported, the partial file is deleted and the view
                    // callback below is skipped.
                    ErrorReporter.report(e.message)
                    file.delete()
                    return@subscribe
                } finally {
                    // The finally block runs before the catch block's return takes effect, so both
                    // streams are closed on success and on failure.
                    bos.close()
                    bis.close()
                }
                // This line is reached only after the whole body has been copied.
                view.onAttachmentDownloaded(file, name, url)
            }) { e ->
                LogUtils.i(e.message)
            }
    }

    override fun commentReply(commentId: String, content: String) {
        chapterModel.commentReply(commentId, content)
            .dispatchDefault()
            .subscribe({ response ->
                response.body()?.let { view.onCommentReplied(it) }
            }) { e ->
                LogUtils.i(e.message)
            }
    }


}
