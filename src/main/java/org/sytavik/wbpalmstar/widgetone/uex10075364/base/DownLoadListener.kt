/*
 * Declares a download-task listener whose default methods only log each lifecycle event by name,
 * so implementers override just the events they act on.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask

import org.peldedex.bbs.util.LogUtils

interface DownLoadListener : DownloadTaskListener {
    override fun onPre(task: DownloadTask?) {
        LogUtils.i("onPre")
    }

    override fun onTaskPre(task: DownloadTask?) {
        LogUtils.i("onTaskPre")
    }

    override fun onTaskCancel(task: DownloadTask?) {
        LogUtils.i("onTaskCancel")
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        LogUtils.i("onTaskFail")
    }

    override fun onTaskResume(task: DownloadTask?) {
        LogUtils.i("onTaskResume")
    }

    override fun onTaskStart(task: DownloadTask?) {
        LogUtils.i("onTaskStart")
    }

    override fun onTaskStop(task: DownloadTask?) {
        LogUtils.i("onTaskStop")
    }

    override fun onWait(task: DownloadTask?) {
        LogUtils.i("onWait")
    }

    /**
     * Logs when the server cannot resume a partial download; no other handling happens here.
     */
    override fun onNoSupportBreakPoint(task: DownloadTask?) {
        LogUtils.i("onNoSupportBreakPoint")
    }

}
