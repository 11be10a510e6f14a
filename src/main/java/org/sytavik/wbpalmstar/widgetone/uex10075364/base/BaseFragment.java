package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of the older fragments: like {@link BaseActivity}, a worker thread hands its result as a Message to
 * {@link #sendMessage(Message)}, which delivers it on the main thread to the {@link IUpdateData} set with
 * {@link #setUpdateData(IUpdateData)}; nothing is delivered once the fragment is destroyed.
 */
public class BaseFragment extends Fragment {

    public interface IUpdateData {
        void updateData(Message msg);
    }

    private IUpdateData updateData;
    private boolean isDestroy = false;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (isDestroy || updateData == null) {
                return;
            }
            updateData.updateData(msg);
        }
    };

    public void sendMessage(Message msg) {
        mHandler.sendMessage(msg);
    }

    /** The main-thread handler that hands its messages to the IUpdateData (child views send through it). */
    public Handler getHandler() {
        return mHandler;
    }

    public void setUpdateData(IUpdateData updateData) {
        this.updateData = updateData;
    }

    public void showToastShort(String info) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        isDestroy = true;
        super.onDestroy();
    }
}
