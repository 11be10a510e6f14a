// Stand-in for com.okhttp (a repackaged okhttputils 2.x), the runnable request: the library is not served here.
package com.okhttp.request;

import com.okhttp.OkHttpUtils;
import com.okhttp.callback.FileCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** A built request; execute() runs it in the background and reports to the callback on the main thread. */
public final class RequestCall {

    private final OkHttpUtils utils;
    private final Request request;

    public RequestCall(OkHttpUtils utils, Request request) {
        this.utils = utils;
        this.request = request;
    }

    /** Runs the request asynchronously; the response body is saved by the callback. */
    public void execute(final FileCallBack callback) {
        Call call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.deliverError(c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                callback.deliverResponse(c, response);
            }
        });
    }
}
