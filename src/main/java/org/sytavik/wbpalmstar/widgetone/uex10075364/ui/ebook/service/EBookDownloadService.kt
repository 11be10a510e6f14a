package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DownLoadListener
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.AriaDownloadExtend
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database.EBook
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database.EBookDataBase

/**
 * Downloads the book handed in the intent ("ebook", an [EBook]) with Aria to its path, and keeps its row in the
 * e_book table: downloading when it starts, bytes received of total while it runs, downloaded when complete,
 * stopped when it fails. The task carries the book's id as an e-book [AriaDownloadExtend], by which the screens
 * know their book's events.
 */
class EBookDownloadService : Service(), DownLoadListener {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Aria.download(this).register()
    }

    override fun onDestroy() {
        Aria.download(this).unRegister()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val ebook = intent?.getSerializableExtra("ebook") as? EBook
        if (ebook != null && ebook.url.isNotEmpty()) {
            onDb {
                val dao = EBookDataBase.getInstance(this).eBookDao()
                // A book's fresh record (no row id yet) takes the place of any row the book had.
                if (ebook.id == 0L) dao.delete(ebook.book_id)
                ebook.status = EBook.STATUS_TYPE_DOWNLOADING
                dao.insertEBook(ebook)
            }
            File(ebook.path).parentFile?.mkdirs()
            Aria.download(this)
                .load(ebook.url)
                .ignoreFilePathOccupy()
                .setFilePath(ebook.path)
                .setExtendField(AriaDownloadExtend(AriaDownloadExtend.TYPE_EBOOK, ebook.book_id).toString())
                .create()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /** The book id of an e-book task, null for other tasks. */
    private fun bookId(task: DownloadTask?): String? {
        val str = task?.entity?.str
        if (str.isNullOrEmpty()) return null
        val ext = AriaDownloadExtend.convertAriaDownloadExtend(str)
        return if (ext.type == AriaDownloadExtend.TYPE_EBOOK) ext.id else null
    }

    private fun onDb(work: () -> Unit) {
        Completable.fromAction(work).subscribeOn(Schedulers.io())
            .subscribe({}, { LogUtils.i("电子书,数据库:${it.message}") })
    }

    @Download.onTaskRunning
    override fun onTaskRunning(task: DownloadTask?) {
        val bookId = bookId(task) ?: return
        val current = task!!.currentProgress
        val total = task.fileSize
        onDb { EBookDataBase.getInstance(this).eBookDao().updateEBookProgress(current, total, bookId) }
    }

    @Download.onTaskComplete
    override fun onTaskComplete(task: DownloadTask?) {
        val bookId = bookId(task) ?: return
        val total = task!!.fileSize
        onDb {
            val dao = EBookDataBase.getInstance(this).eBookDao()
            dao.updateEBookProgress(total, total, bookId)
            dao.updateEBookStatus(bookId, EBook.STATUS_TYPE_DOWNLOADED)
        }
    }

    @Download.onTaskFail
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        val bookId = bookId(task) ?: return
        onDb { EBookDataBase.getInstance(this).eBookDao().updateEBookStatus(bookId, EBook.STATUS_TYPE_STOP) }
    }
}
