package org.peldedex.bbs.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;

import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.http.HttpMessage;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

/**
 * The common headers of every request the app makes (client, app version, system, device), for each of its HTTP
 * stacks: OkHttp (through {@link #getHeaders}), loopj's AsyncHttpClient, Apache requests and HttpURLConnection.
 */
public class HeaderUtil {

    private final Context context;

    private HeaderUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HeaderUtil with(Context context) {
        return new HeaderUtil(context);
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("client", "android");
        headers.put("versionName", String.valueOf(App.getPackageInfo(context).versionName));
        headers.put("versionCode", String.valueOf(App.getPackageInfo(context).versionCode));
        headers.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        headers.put("model", String.valueOf(Build.MODEL));
        headers.put("deviceId", getDeviceId(context));
        return headers;
    }

    public void setHeader(AsyncHttpClient client) {
        for (Map.Entry<String, String> header : getHeaders().entrySet()) {
            client.addHeader(header.getKey(), header.getValue());
        }
    }

    public void setHeader(HttpMessage request) {
        for (Map.Entry<String, String> header : getHeaders().entrySet()) {
            request.setHeader(header.getKey(), header.getValue());
        }
    }

    public void setHeader(HttpURLConnection connection) {
        for (Map.Entry<String, String> header : getHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
    }

    /** The system's id of this device for the app, or an id made once and kept when the system gives none. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = SPUtils.getString(context, "device_id");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SPUtils.putString(context, "device_id", id);
        }
        return id;
    }
}
