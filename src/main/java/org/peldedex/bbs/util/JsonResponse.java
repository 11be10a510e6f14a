/*
 * Sends a GET or POST through AsyncHttpClient, with headers set by HeaderUtil and usually the uid
 * and token from UserPrefs, and acts as its own response handler. The library first hands the raw
 * body to parseResponse, which unwraps it through BaseJson and records status. onSuccess then
 * routes JSON text to parseJson and other text to onResult, while onFailure shows the message.
 * Both outcomes hide the loading dialog from UIHelper. Most constructors start the request
 * themselves, so a subclass usually just overrides parseJson or onResult.
 */
package org.peldedex.bbs.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.peldedex.bbs.objects.BaseJson;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

import unnamed.LogHelper;
import unnamed.UserPrefs;

/**
 * After submitting the data ,and json to parse the data, the conversion object
 * object
 */
public class JsonResponse extends BaseJsonHttpResponseHandler<String> {
    /**
     * Holds the status copied from BaseJson during parseResponse, for subclasses to read through
     * getStatus.
     */
    private String status;
    private String msg = "正在加载数据";
    /**
     * The Activity is the context for requests, toasts and UserPrefs, so every constructor sets it
     * before any request is issued.
     */
    private Activity c;

    public JsonResponse(Activity c) {
        super();
        this.c = c;
    }

    /**
     * Appends uid and token with "&", so urlStr must already carry a query string, as the URLSTRS
     * entries do.
     */
    public void get(String urlStr) {
        AsyncHttpClient client = new AsyncHttpClient();
        HeaderUtil.with(App.getInstance()).setHeader(client);
        UserPrefs prefs = UserPrefs.getInstance(c);
        String url = urlStr + "&uid=" + prefs.getUid() + "&token=" + prefs.getToken();
        if (App.isDebug) {
        }
        client.get(c, url, this);
    }

    public String getStatus() {
        return status;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    /**
     * Default for non-JSON replies: the raw text is shown as a toast unless a subclass overrides
     * this.
     */
    public void onResult(String response, Gson gson) { // 用户没有重写的时候默认显示
        Toast.makeText(c, response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Writes uid and token into the caller's params object itself, so a RequestParams reused later
     * still carries them.
     */
    public void post(String url, RequestParams params) {
        AsyncHttpClient client = new AsyncHttpClient();
        HeaderUtil.with(App.getInstance()).setHeader(client);
        UserPrefs prefs = UserPrefs.getInstance(c);
        params.put("uid", prefs.getUid());
        params.put("token", prefs.getToken());
        if (App.isDebug) {
        }
        client.post(c, url, params, this);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawData,
                          String msg) {
        // The toast is skipped when no message is supplied, but the loading dialog is hidden on
        // every failure.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
        }
        UIHelper.hideDialogForLoading();
        if (App.isDebug) {
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawResponse, String response) {
        if (App.isDebug) {
        }
        // An empty parsed response shows "数据为空" and returns early, so neither parseJson nor
        // onResult runs.
        if (TextUtils.isEmpty(response)) {
            Toast.makeText(c, "数据为空", Toast.LENGTH_SHORT).show();
            UIHelper.hideDialogForLoading();
            return;
        }
        LogHelper.Decoder.decode(rawResponse);
        Gson gson = new Gson();
        // BaseJson.isJson picks the route; the dialog is hidden only after parseJson or onResult
        // has returned.
        if (BaseJson.isJson(response)) {
            parseJson(response, gson);
        } else {
            onResult(response, gson);
        }
        UIHelper.hideDialogForLoading();
    }

    @Override
    public String parseResponse(String res, boolean flag) throws Throwable {
        res = BaseJson.paserJson(res);
        status = BaseJson.status;
        return res;
    }

    /**
     * Does nothing here, so a handler that does not override it ignores JSON replies apart from
     * hiding the dialog.
     */
    public void parseJson(String response, Gson gson) { // 具体解析在子类调

    }

    public JsonResponse(Activity c, String msg) {
        super();
        this.c = c;
        this.msg = msg;
    }

    /**
     * Same as the single-argument get, except uid and token are appended only when uploadToken is
     * true.
     */
    public void get(String urlStr, boolean uploadToken) {
        AsyncHttpClient client = new AsyncHttpClient();
        HeaderUtil.with(App.getInstance()).setHeader(client);
        String url = urlStr;
        if (uploadToken) {
            UserPrefs prefs = UserPrefs.getInstance(c);
            url = url + "&uid=" + prefs.getUid() + "&token=" + prefs.getToken();
        }
        if (App.isDebug) {
        }
        client.get(c, url, this);
    }

    /**
     * Constructors of this form send the request at once: 0 selects GET, 1 selects POST, and any
     * other value sends nothing. msgFromPro is not stored.
     */
    public JsonResponse(Activity c, String msgFromPro, String urlS,
                        RequestParams params, int idGetOrPost) {
        super();
        this.c = c;
        if (idGetOrPost == 0) {
            get(urlS);
        } else if (idGetOrPost == 1) {
            post(urlS, params);
        }
    }

    /**
     * uid and token enter params only when uploadToken is true.
     */
    public void post(String url, RequestParams params, boolean uploadToken) {
        AsyncHttpClient client = new AsyncHttpClient();
        HeaderUtil.with(App.getInstance()).setHeader(client);
        UserPrefs prefs = UserPrefs.getInstance(c);
        if (uploadToken) {
            params.put("uid", prefs.getUid());
            params.put("token", prefs.getToken());
        }
        if (App.isDebug) {
        }
        client.post(c, url, params, this);
    }

    public JsonResponse(Activity c, String msgFromPro, String urlS,
                        RequestParams params, int idGetOrPost,
                        boolean uploadToken) {
        super();
        this.c = c;
        if (idGetOrPost == 0) {
            get(urlS, uploadToken);
        } else if (idGetOrPost == 1) {
            post(urlS, params, uploadToken);
        }
    }

    public JsonResponse(Activity c, String url, RequestParams params,
                        int idGetorPost) {
        this(c, "正在加载数据", url, params, idGetorPost);
    }

    public JsonResponse(Activity c, String url, RequestParams params,
                        int idGetorPost, String msg) {
        this(c, msg, url, params, idGetorPost);
    }

    public JsonResponse(Activity c, String url, RequestParams params) {
        // With no method code given, these two constructors default to POST.
        this(c, "正在加载数据", url, params, 1);
    }

    public JsonResponse(Activity c, String url, RequestParams params, String msg) {
        this(c, msg, url, params, 1);
    }

    /**
     * The String-first constructors pass null params, which works only because they always choose
     * GET, where params is never read.
     */
    public JsonResponse(String url, Activity c) {
        this(c, "正在加载数据", url, null, 0);
    }

    public JsonResponse(String url, Activity c, boolean uploadToken) {
        this(c, "正在加载数据", url, null, 0, uploadToken);
    }

    public JsonResponse(String url, Activity c, String msgToProvide) {
        this(c, msgToProvide, url, null, 0);
    }
}
