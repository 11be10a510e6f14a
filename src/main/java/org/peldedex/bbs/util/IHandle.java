package org.peldedex.bbs.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A main-thread handler for the app's net messages (NetDataUtil): what 1 carries the parsed data
 * (getNetData), what 46 a message for the user (showMsg); any other what goes to handleOtherWhat.
 */
public abstract class IHandle<T> extends Handler {

    /** The requests this handler waits on; a screen resets it (0) before it starts a new one. */
    protected int requestNum;

    public IHandle() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                getNetData(msg);
                break;
            case 46:
                showMsg(msg.obj == null ? "" : msg.obj.toString());
                break;
            default:
                handleOtherWhat(msg);
                break;
        }
    }

    public void setRequestNum(int requestNum) {
        this.requestNum = requestNum;
    }

    public abstract void getNetData(Message msg);

    public void showMsg(String msg) {
    }

    public void handleOtherWhat(Message msg) {
    }
}
