/*
 * A Handler that holds its callback only through a WeakReference and passes each non-null message
 * to it. Once the callback has been collected, messages are dropped silently. The two constructors
 * differ only in whether a Looper is given.
 */
package org.peldedex.bbs.ad.chuanshanjia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    public final WeakReference<MessageCallback> callbackRef;

    public WeakHandler(MessageCallback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    public WeakHandler(Looper looper, MessageCallback callback) {
        super(looper);
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageCallback callback = callbackRef.get();
        if (callback != null && msg != null) {
            callback.onMessage(msg);
        }
    }

    public interface MessageCallback {
        void onMessage(Message msg);
    }
}
