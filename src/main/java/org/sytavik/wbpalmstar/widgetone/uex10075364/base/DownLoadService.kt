/*
 * Runs a background service that starts file downloads through the Aria library. A FileObject
 * arrives in the start intent. onStartCommand decides whether it needs downloading, and
 * downloadPostFile checks the target path, records the task, then configures and creates the Aria
 * task. Aria reports the outcome through the annotated completion and failure callbacks, which
 * drop the record by file path. Those callbacks only fire after onCreate has registered the
 * service with Aria.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask

import java.io.File

import org.peldedex.bbs.objects.FileObject
import org.peldedex.bbs.util.PeldeDexConfig
import org.sytavik.wbpalmstar.widgetone.uex10075364.fragment.MyDownsFragment

import com.arialyy.annotations.Download
import unnamed.DownloadTaskManager
import unnamed.UserPrefs

class DownLoadService : Service(), DownLoadListener {

    /**
     * The base is FILEPATH itself when it ends in a separator, otherwise its parent. For example,
     * "/data/app/" gives base /data/app, so "/data/app/a.zip" passes, while "/data/app/../x"
     * canonicalizes outside and fails. The base path itself also fails, which rejects an empty
     * fileName.
     */
    private fun isInsideDownloadDir(path: String): Boolean {
        val baseStr = PeldeDexConfig.getFILEPATH() ?: ""
        val baseFile = if (baseStr.isEmpty() || baseStr.endsWith("/") || baseStr.endsWith(File.separator)) {
            File(baseStr)
        } else {
            File(baseStr).parentFile ?: File("")
        }
        val base = baseFile.canonicalFile.toPath()
        val target = File(path).canonicalFile.toPath()
        return target != base && target.startsWith(base)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun downloadPostFile(fileObj: FileObject) {
        try {
            // Any target that resolves outside the download directory is dropped before a task is
            // recorded or started.
            if (!isInsideDownloadDir(PeldeDexConfig.getFILEPATH() + fileObj.fileName)) return
            // The task is recorded before Aria starts it, so the completion and failure callbacks
            // have an entry to remove by path.
            DownloadTaskManager.onDownloadInfo(this@DownLoadService, fileObj)
            UserPrefs.getInstance(this@DownLoadService)
            // Allows up to four concurrent tasks; these settings are applied again on every call.
            Aria.get(this@DownLoadService)
                .downloadConfig
                .setMaxTaskNum(4)
                .setConnectTimeOut(2000000)
                .setIOTimeOut(2000000)
            Aria.download(this@DownLoadService)
                .load(fileObj.url)
                .ignoreFilePathOccupy()
                .setFilePath(PeldeDexConfig.getFILEPATH() + fileObj.fileName)
                .create()
        } catch (_ex: Exception) {
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        try {
            // Registration lets Aria deliver events to the @Download-annotated methods of this
            // service.
            Aria.download(this).register()
        } catch (_ex: Exception) {
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            if (intent == null) return super.onStartCommand(intent, flags, startId)
            val binder = intent.extras
            // Throws if extras are missing or lack a FileObject; the catch below absorbs it and no
            // download starts.
            val fileObj = binder!!.getSerializable("FileObject") as FileObject
            if (fileObj.url.isNotEmpty()) {
                val file = File(PeldeDexConfig.getFILEPATH() + fileObj.fileName)
                // A download starts unless the URL is already recorded for this file and the file
                // exists on disk.
                if (DownloadTaskManager.checkUrlDownloaded(
                        this@DownLoadService,
                        fileObj.url,
                        file
                    )
                ) {
                    if (!file.exists()) {
                        downloadPostFile(fileObj)
                    }
                } else {
                    downloadPostFile(fileObj)
                }
            }
        } catch (_ex: Exception) {
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRunning(task: DownloadTask?) {

    }

    @Suppress("DeferredResultUnused")
    @SuppressLint("UseRequireInsteadOfGet")
    @Download.onTaskComplete
    override fun onTaskComplete(task: DownloadTask) {
        try {
            // Clears the task record by its file path before the shared flag is set.
            DownloadTaskManager.removeByPath(this@DownLoadService, task.filePath)
        } catch (_ex: Exception) {
        }
        // A static flag read elsewhere; it is set even if removing the record failed.
        MyDownsFragment.downloadFinished = true
    }

    @Download.onTaskFail
    override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        // Keeps the interface's default logging before clearing the record.
        super.onTaskFail(task, e)
        try {
            "下载失败$e"
            DownloadTaskManager.removeByPath(this@DownLoadService, task?.filePath ?: "")
        } catch (_ex: Exception) {
        }
    }
}
