// Stand-in for com.okhttp (a repackaged okhttputils 2.x): the library is not served here, so this is a small
// working replacement over OkHttp 4 (okhttp3), written from the app's call sites.
package com.okhttp;

import com.okhttp.builder.GetBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Holds the shared OkHttpClient whose timeouts can be changed, and starts GET requests on it. */
public final class OkHttpUtils {

    private static volatile OkHttpUtils instance;

    private volatile OkHttpClient client = new OkHttpClient();

    private OkHttpUtils() {
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    /** Starts building a GET request; see {@link GetBuilder}. */
    public static GetBuilder get() {
        return new GetBuilder(getInstance());
    }

    /** The client requests are run on (used by the request classes). */
    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public synchronized void setReadTimeout(long timeout, TimeUnit unit) {
        client = client.newBuilder().readTimeout(timeout, unit).build();
    }

    public synchronized void setConnectTimeout(long timeout, TimeUnit unit) {
        client = client.newBuilder().connectTimeout(timeout, unit).build();
    }
}
