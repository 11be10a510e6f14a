package org.peldedex.bbs.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

/**
 * The app's request builder over OkHttp: url, form params and files, then get/post/postFile. Every request carries
 * the common headers of {@link HeaderUtil}; the callback runs on the main thread.
 */
public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, FilePart> files = new LinkedHashMap<>();

    private static final class FilePart {
        final String fileName;
        final File file;

        FilePart(String fileName, File file) {
            this.fileName = fileName;
            this.file = file;
        }
    }

    /** A new request builder. */
    public static HttpUtils getInstance() {
        return new HttpUtils();
    }

    public HttpUtils url(String url) {
        this.url = url;
        return this;
    }

    public HttpUtils params(Map<String, ?> params) {
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                this.params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return this;
    }

    public HttpUtils addFile(String name, String fileName, File file) {
        files.put(name, new FilePart(fileName, file));
        return this;
    }

    /** A GET whose reply nobody waits for. */
    public void get() {
        get(new HttpCallBack());
    }

    public void get(HttpCallBack callBack) {
        enqueue(request().get().build(), callBack);
    }

    public void post(HttpCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        enqueue(request().post(form.build()).build(), callBack);
    }

    public void postFile(HttpCallBack callBack) {
        enqueue(request().post(multipart()).build(), callBack);
    }

    /**
     * Uploads on the calling thread (a worker thread) and returns when the reply is in; the callback still runs on
     * the main thread.
     */
    public void awaitPostFile(HttpCallBack callBack) {
        Request request = request().post(multipart()).build();
        MAIN.post(() -> callBack.onBefore(request));
        try (Response response = CLIENT.newCall(request).execute()) {
            deliver(response, callBack);
        } catch (Exception e) {
            fail(e, callBack);
        }
    }

    private Request.Builder request() {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : HeaderUtil.with(App.getInstance()).getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    private RequestBody multipart() {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, FilePart> entry : files.entrySet()) {
            FilePart part = entry.getValue();
            body.addFormDataPart(entry.getKey(), part.fileName,
                    RequestBody.create(part.file, MediaType.parse("application/octet-stream")));
        }
        return body.build();
    }

    private static void enqueue(Request request, HttpCallBack callBack) {
        callBack.onBefore(request);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response reply = response) {
                    deliver(reply, callBack);
                } catch (Exception e) {
                    fail(e, callBack);
                }
            }
        });
    }

    /** Parses on the calling thread, then hands the result to the main thread. */
    private static void deliver(Response response, HttpCallBack callBack) throws Exception {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.request().url());
        }
        Object result = callBack.parseNetworkResponse(response);
        MAIN.post(() -> {
            callBack.onResponse(result);
            callBack.onAfter();
        });
    }

    private static void fail(Exception e, HttpCallBack callBack) {
        MAIN.post(() -> {
            callBack.onError(e);
            callBack.onAfter();
        });
    }
}
