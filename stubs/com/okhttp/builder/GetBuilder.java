// Stand-in for com.okhttp (a repackaged okhttputils 2.x), the GET request builder: the library is not served here.
package com.okhttp.builder;

import com.okhttp.OkHttpUtils;
import com.okhttp.request.RequestCall;

import okhttp3.Request;

/** {@code OkHttpUtils.get().url(url).build()}: a GET request for one URL. */
public final class GetBuilder {

    private final OkHttpUtils utils;
    private String url;

    public GetBuilder(OkHttpUtils utils) {
        this.utils = utils;
    }

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestCall build() {
        if (url == null) {
            throw new IllegalArgumentException("url == null");
        }
        return new RequestCall(utils, new Request.Builder().url(url).get().build());
    }
}
