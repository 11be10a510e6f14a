package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.view;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Aria's listener proxy for AttachmentActivity, in the form its annotation processor (aria-compiler, not served
 * here) generates: Aria's scheduler loads "&lt;listener class&gt;$$DownloadListenerProxy" on register() and calls the
 * methods annotated with @Download.onTaskRunning / onTaskComplete / onTaskFail through it.
 */
public final class AttachmentActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    private AttachmentActivity obj;

    @Override
    public void onTaskRunning(final DownloadTask task) {
        obj.onTaskRunning((DownloadTask) task);
    }

    @Override
    public void onTaskComplete(final DownloadTask task) {
        obj.onTaskComplete((DownloadTask) task);
    }

    @Override
    public void onTaskFail(final DownloadTask task, final Exception e) {
        obj.onTaskFail((DownloadTask) task, e);
    }

    @Override
    public void setListener(final Object obj) {
        this.obj = (AttachmentActivity) obj;
    }
}
