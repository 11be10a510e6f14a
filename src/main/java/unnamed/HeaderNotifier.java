/*
 * Runnable that delivers a response's status code and headers to a remote network listener,
 * wrapping them in a ParcelableHeader for the binder call.
 */
package unnamed;

import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableHeader;
import anetwork.channel.aidl.ParcelableNetworkListener;

import java.util.Map;

/**
 * 将服务器返回的状态码和Header回调给监听器
 */
public class HeaderNotifier implements Runnable {
    public final RequestOwner requestOwner;
    /**
     * 请求回调
     */
    public final ParcelableNetworkListener remoteCallback;
    /**
     * 状态码
     */
    public final int statusCode;
    /**
     * 存放消息的Header
     */
    public final Map headers;

    public HeaderNotifier(RequestOwner owner, ParcelableNetworkListener callback, int statusCode, Map headers) {
        this.requestOwner = owner;
        remoteCallback = callback;
        this.statusCode = statusCode;
        this.headers = headers;
    }

    @Override
    public void run() {
        // A RemoteException, for example from a dead listener process, is swallowed, so running
        // this never throws it.
        try {
            //http状态码，Header消息
            remoteCallback.onResponseCode(statusCode, new ParcelableHeader(statusCode, headers));
        } catch (RemoteException e) {
            // ignore
        }
    }
}
