package org.peldedex.bbs.util;

import android.content.Context;
import android.widget.Toast;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback of a {@link HttpUtils} request, called on the main thread: onBefore, then onResponse (or onError when the
 * request fails), then onAfter. A reply is parsed by {@link #parseNetworkResponse} into a {@link formatDataUtils}
 * whose status, msg and data reach {@link #onResponse(int, String, String)}.
 */
public class HttpCallBack {

    /** When given, network failures are told to the user. */
    protected Context context;

    public HttpCallBack() {
    }

    public HttpCallBack(Context context) {
        this.context = context;
    }

    public void onBefore(Request request) {
    }

    /** Runs on the request's worker thread. */
    public Object parseNetworkResponse(Response response) throws Exception {
        formatDataUtils reply = new formatDataUtils();
        reply.formatData(response.body().string());
        return reply;
    }

    public void onResponse(Object response) {
        if (response instanceof formatDataUtils) {
            formatDataUtils reply = (formatDataUtils) response;
            onResponse(reply.status, reply.msg, reply.data);
        }
    }

    public void onResponse(int status, String msg, String data) {
    }

    public void onError(Exception e) {
        LogUtils.w("请求失败:" + e.getMessage());
        if (context != null) {
            Toast.makeText(context, "网络异常，请检查您的网络！", Toast.LENGTH_SHORT).show();
        }
    }

    public void onAfter() {
    }
}
