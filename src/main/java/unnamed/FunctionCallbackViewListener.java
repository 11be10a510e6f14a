/*
 * Forwards download progress to a FunctionCallbackView that is held only weakly, so the listener
 * does not keep the view alive. The view's functions handle the update first and trigger a redraw
 * when they report a change; then any wrapped listener stored on the view gets the same level and
 * percent.
 */
package unnamed;

import java.lang.ref.WeakReference;

import me.panpf.sketch.viewfun.FunctionCallbackView;

public class FunctionCallbackViewListener implements DownloadProgressListener {
    public WeakReference<FunctionCallbackView> viewRef;

    public FunctionCallbackViewListener(FunctionCallbackView view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void onUpdateDownloadProgress(int level, int percent) {
        FunctionCallbackView view = viewRef.get();
        if (view == null) {
            return;
        }

        if (view.getFunctions().onUpdateDownloadProgress(level, percent)) {
            view.invalidate();
        }

        DownloadProgressListener pl = view.wrappedProgressListener;
        if (pl != null) {
            pl.onUpdateDownloadProgress(level, percent);
        }
    }
}
