/*
 * Wraps the app's HTTP traffic to its server API. Static helpers send GET or form-encoded POST
 * requests through the Apache HttpClient and return the decoded body as a string. Instance methods
 * open HttpURLConnection objects and parse user-info and avatar JSON, writing account data into
 * UserPrefs and a CreditsInfo. An instance keeps one shared connection field, so getHttpService or
 * postHttpService must run before login or getAvatarUrl reads its input stream, and concurrent
 * calls on one instance would overwrite each other's connection. Failures are mostly reported as
 * integer codes sent to a Handler rather than thrown.
 */
package org.peldedex.bbs.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.CreditsInfo;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.util.HeaderUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

import unnamed.LogHelper;
import unnamed.UserPrefs;

/**
 * @Description: 网络原子操作类
 */
public class HttpServer {

    public static final String TAG = "HttpServer";

    /**
     * Used for UserPrefs lookups and for the shared preferences file written when the server
     * reports status 0.
     */
    private Context context;

    /**
     * Target of the failure and result codes; only the two-argument constructor sets it, so it
     * stays null when the one-argument constructor is used.
     */
    private Handler mHandler;

    /**
     * Looked up once in the constructor and read by isNetWorkAvailable.
     */
    private ConnectivityManager conn;

    /**
     * Holds the connection last opened by getHttpService or postHttpService; login and
     * getAvatarUrl read their response from it after those calls return, so each instance handles
     * one request at a time.
     */
    private HttpURLConnection URLConnection;

    /**
     * Resolves the connectivity service up front so later network checks need no system lookup.
     */
    public HttpServer(Context context) {
        this.context = context;
        conn = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * http GET 请求
     */
    public static String getHttpClient(String urlString, Handler mHandler) {
        // Returns the body only for status 200. Any other status leaves the result empty without
        // sending a message, while any thrown exception sends what 9 to the given handler and
        // still returns the empty string, so callers cannot tell a failure from an empty body by
        // the return value alone.
        String resultString = "";
        DebugHelper.i(TAG, urlString);
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(urlString);
        // Request headers come from HeaderUtil bound to the application instance, not to any
        // caller context, so every request carries the same header set.
        HeaderUtil.with(App.getInstance()).setHeader(httpGet);
        HttpResponse httpResponse;
        try {
            httpResponse = httpClient.execute(httpGet);
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                resultString = inStream2String(httpResponse.getEntity()
                        .getContent());

                DebugHelper.i(TAG, "resultString:" + resultString);
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(9);
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(9);
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(9);
        }
        return resultString;
    }

    /**
     * 流转换成字符串
     */
    public static String inStream2String(InputStream is) throws Exception {
        // Copies the whole stream into memory in 1024-byte reads before decoding; for a 2500-byte
        // body the loop may receive 1024, 1024 and 452 bytes, and it ends when read returns -1.
        // The stream is read to its end but not closed here.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = is.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        byte[] data = baos.toByteArray();
        // The bytes become text with the platform default charset, and that text is then passed
        // through LogHelper.Decoder.decode before it is returned.
        String temp = new String(data);
        String html = LogHelper.Decoder.decode(temp);
        return html;
    }

    /**
     * Follows the same flow as the handler-taking GET: parameters are form-encoded as UTF-8 into
     * the body, only status 200 yields text, and any exception sends what 9 and returns the empty
     * string.
     */
    public static String postHttpClient(Handler mHandler, String urlString,
            List<NameValuePair> postparams) {
        String resultString = "";
        DebugHelper.i(TAG, urlString);
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(urlString);
        HeaderUtil.with(App.getInstance()).setHeader(httpPost);
        HttpResponse httpResponse;
        try {
            // Building the entity can throw for an unsupported encoding, which is why it sits
            // inside the try together with the request itself.
            httpPost.setEntity(new UrlEncodedFormEntity(postparams, "UTF-8"));
            httpResponse = httpClient.execute(httpPost);
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                resultString = inStream2String(httpResponse.getEntity()
                        .getContent());
                DebugHelper.i(TAG, "resultString:" + resultString);
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(9);
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(9);
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(9);
        }
        return resultString;
    }

    /**
     * Fetches the current user's profile by uid and token with a blocking GET and copies it into
     * UserPrefs. Being static, it sends no handler messages, so callers learn of failure only
     * through the stored values. It must run off the main thread because the request is
     * synchronous.
     */
    public static void reLogin(Context context) {
        DebugHelper.v(TAG, "login called!");
        String urlString = "";
        UserPrefs userinfo = UserPrefs.getInstance(context);
        urlString = "http://appapi.peldedex.org/appapi.php?utfencoded=1&client=android&ac=misc&op=userinfo&viewuid="
                + userinfo.getUid()
                + "&uid="
                + userinfo.getUid()
                + "&token="
                + userinfo.getToken();
        DebugHelper.i(TAG, "---------" + urlString);
        // A failed request yields an empty string here rather than an exception, and parsing that
        // string below throws JSONException.
        String stringResult = getHttpClient(urlString);
        if (stringResult == null) {
            return;
        }
        try {
            // The response nests three levels: status at the top, data holding msg, and msg
            // holding the profile fields. Each inner level is read with getString and parsed
            // again.
            JSONObject result = new JSONObject(stringResult);
            String stateString = result.getString("status");
            // Status "1" fills the profile and status "0" only clears the logged-in flag; any
            // other value leaves everything unchanged.
            if (stateString.equals("1")) {
                String dataString = result.getString("data");
                JSONObject data = new JSONObject(dataString);
                JSONObject msg = new JSONObject(data.getString("msg"));
                // Setters run in order, so if a later key such as creditsinfo is missing, getInt
                // or getString throws, the fields already set stay updated, and setLogined(true)
                // is never reached.
                userinfo.setGender(msg.getInt("gender"));
                userinfo.setGroupId(msg.getInt("groupid"));
                userinfo.setUsername(msg.getString("username"));
                userinfo.setCredits(msg.getInt("credits"));
                userinfo.setExtcredits1(msg.getInt("extcredits1"));
                userinfo.setExtcredits2(msg.getInt("extcredits2"));
                userinfo.setExtcredits3(msg.getInt("extcredits3"));
                userinfo.setExtcredits4(msg.getInt("extcredits4"));
                userinfo.setExtcredits5(msg.getInt("extcredits5"));
                userinfo.setExtcredits6(msg.getInt("extcredits6"));
                userinfo.setExtcredits7(msg.getInt("extcredits7"));
                userinfo.setExtcredits8(msg.getInt("extcredits8"));
                userinfo.setLingyu(msg.getString("lingyu"));
                userinfo.setZhuanchang(msg.getString("zhuanchang"));
                userinfo.setGroupTitle(msg.getString("grouptitle"));
                userinfo.setAvatar(msg.getString("avatar"));
                userinfo.setPhoneNumber(msg.getString("phonenumber"));
                userinfo.setVerify(msg.getString("verify"));
                userinfo.setLogined(true);

                // creditsinfo is its own nested JSON object; the two ratios come back as doubles
                // and are narrowed to float.
                CreditsInfo creditsInfo = new CreditsInfo(context);
                JSONObject cObject = new JSONObject(msg.getString("creditsinfo"));
                creditsInfo.setTocreditsRatio((float) cObject
                        .getDouble("tocredits_ratio"));
                creditsInfo.setFromCreditsRatio((float) cObject
                        .getDouble("fromcredits_ratio"));
                creditsInfo.setCreditStax(cObject.getInt("creditstax"));
                userinfo.setCreditsInfo(creditsInfo);
                userinfo.toString();
                creditsInfo.toString();
            } else if (stateString.equals("0")) {
                // The flag is written directly to the setting.xml preferences with commit, which
                // writes synchronously before returning.
                context.getSharedPreferences("setting.xml",
                        Context.MODE_PRIVATE).edit()
                        .putBoolean("logined", false).commit();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Opens a GET through getHttpService for the avatar endpoint of the given uid and returns the
     * data.msg string from the JSON reply. It returns null when the reply lacks that key or when
     * reading or parsing fails. It reads from the shared connection field, which getHttpService
     * has just set.
     */
    public String getAvatarUrl(int uid) {
        String urlString = "http://appapi.peldedex.org/appapi.php?utfencoded=1&client=android&ac=avatar&viewuid="
                + uid + "&type=big";
        // getHttpService returns the shared field even after its own exceptions, so a non-null
        // result here can be a connection that failed to connect; reading it may then throw, which
        // lands in the IOException catch and returns null.
        if (getHttpService(urlString) != null) {
            try {
                BufferedReader br = new BufferedReader(
                        new InputStreamReader(
                                URLConnection.getInputStream()));
                String lines = "";
                String line = "";
                // Skips blank lines and stops at the first line that still has text after
                // trimming, so only that line is parsed as JSON. If the stream ends first, lines
                // stays empty and the JSONObject constructor throws.
                while (lines.equals("") == true) {
                    line = br.readLine();
                    if (line == null) {
                        break;
                    }
                    line = line.trim();
                    lines += lines + line;
                }
                br.close();
                new StringBuilder().append("---------------").append(lines);
                JSONObject result = new JSONObject(lines);
                Iterator iterator = result.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    // The status value is read but not checked; only a data entry containing msg
                    // produces a result, whatever the status.
                    if ("status".equals(key)) {
                        result.getInt(key);
                    } else if ("data".equals(key)) {
                        String dataString = result.getString(key);
                        JSONObject data = new JSONObject(dataString);
                        Iterator iterator1 = data.keys();
                        while (iterator1.hasNext()) {
                            String key2 = (String) iterator1.next();
                            if ("msg".equals(key2)) {
                                // Returns as soon as msg is found, leaving any remaining keys
                                // unvisited.
                                return data.getString(key2);
                            } else if ("".equals(key2)) {
                            } else {
                                new StringBuilder()
                                        .append("-------------------1 getAvatarData出现未知键名：")
                                        .append(key2);
                            }
                        }

                    } else if ("".equals(key)) {
                    } else {
                        new StringBuilder()
                                .append("-------------------0 getAvatarData出现未知键名：")
                                .append(key);
                    }
                }
            }
            catch (IOException e1) {
                e1.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
        else {
            // Reached only when the shared field is still null; what 8 goes to mHandler, so this
            // path needs the two-argument constructor.
            Message msg = new Message();
            msg.what = 8;
            mHandler.sendMessage(msg);
        }
        return null;
    }

    /**
     * Opens and connects a GET and stores it in the shared field. On any failure it sends what 6
     * when a handler is set and still returns the field, so the result may be a half-configured
     * connection or whatever an earlier call left there.
     */
    public HttpURLConnection getHttpService(String urlString) {
        URL url;
        try {
            url = new URL(urlString);
            URLConnection = (HttpURLConnection) url.openConnection();
            URLConnection.setDoInput(true);
            // Marked for output although nothing is written; the query string carries all the
            // parameters.
            URLConnection.setDoOutput(true);
            URLConnection.setRequestMethod("GET");
            URLConnection.addRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            HeaderUtil.with(App.getInstance()).setHeader(URLConnection);
            // connect sends the request now, so a connection failure is reported here as an
            // IOException with what 6, rather than later when the caller reads.
            URLConnection.connect();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            if (mHandler != null) {
                Message message_fail = new Message();
                message_fail.what = 6;
                mHandler.sendMessage(message_fail);
            }
        } catch (ProtocolException e) {
            e.printStackTrace();
            if (mHandler != null) {
                Message message_fail = new Message();
                message_fail.what = 6;
                mHandler.sendMessage(message_fail);
            }
        } catch (IOException e) {
            if (mHandler != null) {
                Message message_fail = new Message();
                message_fail.what = 6;
                mHandler.sendMessage(message_fail);
            }
            e.printStackTrace();
        }
        return URLConnection;
    }

    /**
     * Returns true only when the connectivity service was found, an active network exists and that
     * network reports connected; every other case gives false.
     */
    public boolean isNetWorkAvailable() {
        DebugHelper.v(TAG, "isNetWorkAvailable called!");
        if (conn != null) {
            NetworkInfo network = conn.getActiveNetworkInfo();// 获取网络
            if (network != null) {
                if (network.isConnected()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Posts the user-info request via postHttpService and fills UserPrefs and CreditsInfo on
     * status 1, then checks the ad setting. Results and failures all arrive at mHandler as message
     * codes, so this method requires the two-argument constructor and a background thread.
     */
    public void login() {
        DebugHelper.v(TAG, "login called!");
        String urlString = "";
        UserPrefs userinfo = UserPrefs.getInstance(context);
        try {
            urlString = "http://appapi.peldedex.org/appapi.php?utfencoded=1&client=android&ac=misc&op=userinfo&viewuid="
                    + userinfo.getUid()
                    + "&uid="
                    + userinfo.getUid()
                    + "&token=" + userinfo.getToken();
            // postHttpService does not call connect; getInputStream below opens the connection and
            // sends the request implicitly.
            if (postHttpService(urlString) != null) {
                BufferedReader br = new BufferedReader(new InputStreamReader(
                        URLConnection.getInputStream()));
                // If the body is empty, readLine returns null and the call on it throws a
                // NullPointerException, which the catch below turns into what 9.
                String line = br.readLine().toString().trim();
                // only the first line is parsed, the rest is just logged
                String nextLine = line;
                // Drains the rest of the stream only to log it; the final log line prints null
                // once the stream ends.
                while (nextLine != null) {
                    nextLine = br.readLine();
                    DebugHelper.i(TAG, "---------获取数据" + nextLine);
                }
                DebugHelper.i(TAG, "---------获取数据" + line);
                if (line != null) {
                    JSONObject result = new JSONObject(line);
                    String stateString = result.getString("status");
                    if (stateString.equals("1")) {
                        String dataString = result.getString("data");
                        JSONObject data = new JSONObject(dataString);
                        JSONObject msg = new JSONObject(data.getString("msg"));

                        userinfo.setGender(msg.getInt("gender"));
                        userinfo.setGroupId(msg.getInt("groupid"));
                        userinfo.setUsername(msg.getString("username"));
                        userinfo.setCredits(msg.getInt("credits"));
                        userinfo.setExtcredits1(msg.getInt("extcredits1"));
                        userinfo.setExtcredits2(msg.getInt("extcredits2"));
                        userinfo.setExtcredits3(msg.getInt("extcredits3"));
                        userinfo.setExtcredits4(msg.getInt("extcredits4"));
                        userinfo.setExtcredits5(msg.getInt("extcredits5"));
                        userinfo.setExtcredits6(msg.getInt("extcredits6"));
                        userinfo.setExtcredits7(msg.getInt("extcredits7"));
                        userinfo.setExtcredits8(msg.getInt("extcredits8"));
                        userinfo.setLingyu(msg.getString("lingyu"));
                        userinfo.setZhuanchang(msg.getString("zhuanchang"));
                        userinfo.setGroupTitle(msg.getString("grouptitle"));
                        userinfo.setAvatar(msg.getString("avatar"));
                        userinfo.setPhoneNumber(msg.getString("phonenumber"));
                        userinfo.setVerify(msg.getString("verify"));
                        userinfo.setLogined(true);

                        CreditsInfo creditsInfo = new CreditsInfo(context);
                        JSONObject cObject = new JSONObject(
                                msg.getString("creditsinfo"));
                        creditsInfo.setTocreditsRatio((float) cObject
                                .getDouble("tocredits_ratio"));
                        creditsInfo.setFromCreditsRatio((float) cObject
                                .getDouble("fromcredits_ratio"));
                        creditsInfo.setCreditStax(cObject.getInt("creditstax"));
                        userinfo.setCreditsInfo(creditsInfo);
                        userinfo.toString();
                        creditsInfo.toString();

                        // 成功登陆应该访问广告接口
                        Message msg_command = new Message();
                        // what 39 is sent before the ad check, so the handler sees it even if that
                        // check then fails.
                        msg_command.what = 39;
                        mHandler.sendMessage(msg_command);
                        urlString = "http://appapi.peldedex.org/appapi.php?utfencoded=1&client=android&ac=misc&op=check_ad&uid="
                                + userinfo.getUid()
                                + "&token="
                                + userinfo.getToken();
                        DebugHelper.i(TAG, "---------" + urlString);
                        // Uses the handler-taking GET, so a failed request already sends what 9;
                        // the null checks that follow send it again for an empty or malformed
                        // reply.
                        String getResult = getHttpClient(urlString, mHandler);
                        DataAndStatusObjcet getReadData = AnalysesDataUtil
                                .analysesResultDataObjcet(getResult);

                        if (getReadData == null
                                || getReadData.getDataObject() == null
                                || getReadData.getDataObject().getMsgObject() == null) {
                            mHandler.sendEmptyMessage(9);
                            return;
                        }
                        // The msg text is read as a decimal integer; for example, a msg of "1"
                        // stores 1 as the remove-ad value.
                        userinfo.setRemoveAd(Integer.valueOf(getReadData
                                .getDataObject().getMsgObject().getMsgString()));

                    } else if (stateString.equals("0")) {

                        // The flag is cleared before data.msg is read, so it stays cleared even if
                        // that read throws JSONException.
                        context.getSharedPreferences("setting.xml",
                                Context.MODE_PRIVATE).edit()
                                .putBoolean("logined", false).commit();

                        String dataString = result.getString("data");
                        JSONObject data = new JSONObject(dataString);
                        String msg = data.getString("msg");
                        Message msg_command = new Message();
                        msg_command.what = 8;
                        // The server's message text travels as the message object for the handler
                        // to show or inspect.
                        msg_command.obj = msg;
                        mHandler.sendMessage(msg_command);
                    }
                }
            }
        } catch (NullPointerException e1) {
            e1.printStackTrace();
            Message msg = new Message();
            msg.what = 9;
            mHandler.sendMessage(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            Message msg = new Message();
            msg.what = 31;
            mHandler.sendMessage(msg);
        } catch (IOException e) {
            e.printStackTrace();
            Message msg = new Message();
            msg.what = 6;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Prepares a POST on the shared field without connecting; the caller's first getInputStream or
     * getOutputStream call opens it. Failures send what 6 when a handler is set, and the method
     * returns the field regardless.
     */
    public HttpURLConnection postHttpService(String urlString) {
        try {
            URL url = new URL(urlString);
            URLConnection = (HttpURLConnection) url.openConnection();
            URLConnection.setDoInput(true);
            URLConnection.setDoOutput(true);
            URLConnection.setRequestMethod("POST");
            URLConnection.addRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");// post请求
            HeaderUtil.with(App.getInstance()).setHeader(URLConnection);
        } catch (MalformedURLException e) {
            if (mHandler != null) {
                Message message_fail = new Message();
                message_fail.what = 6;
                mHandler.sendMessage(message_fail);
            }
            e.printStackTrace();
        } catch (IOException e) {
            if (mHandler != null) {
                Message message_fail = new Message();
                message_fail.what = 6;
                mHandler.sendMessage(message_fail);
            }
            e.printStackTrace();
        }
        return URLConnection;
    }

    /**
     * 用于上传文件
     */
    public HttpURLConnection upLoadFile(String urlString) {
        // Returns null only when the URL is malformed or openConnection fails. Otherwise it
        // returns a configured, unconnected POST, and the caller must write a multipart body into
        // it using the boundary set below.
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(urlString);
            httpURLConnection = (HttpURLConnection) url
                    .openConnection();

            // 此方法用于在预先不知道内容长度时启用没有进行内部缓冲的Http POST或PUT请求的流。以及每次传输的流大小
            httpURLConnection.setChunkedStreamingMode(128 * 1024);// 128K

            // With the chunk size above set to 131072 bytes, the body streams without being
            // buffered to compute a length; a 300000-byte file goes out in chunks of at most that
            // size, so at least three of them.
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            // 不允许使用缓存
            httpURLConnection.setUseCaches(false);
            // 请求方式
            httpURLConnection.setRequestMethod("POST");
            // Because the boundary is fixed in this header, the caller's body must separate its
            // parts with this same boundary, prefixed by two dashes as multipart form data
            // requires.
            httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
            httpURLConnection.setRequestProperty("Content-Type",
                    "multipart/form-data;boundary="
                            + "------------------------7dc2fd5c0894");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return httpURLConnection;
    }

    /**
     * Chains to the one-argument constructor so the connectivity service is also set; only
     * instances built here can receive the handler messages that login and getAvatarUrl send.
     */
    public HttpServer(Context context, Handler handler) {
        this(context);
        this.mHandler = handler;
    }

    /**
     * Handler-free GET: returns the body for status 200 and an empty string otherwise. On any
     * exception it logs the error and returns an empty string, so the result is never null.
     */
    public static String getHttpClient(String urlString) {
        String resultString = "";
        DebugHelper.i(TAG, urlString);
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(urlString);
        HeaderUtil.with(App.getInstance()).setHeader(httpGet);
        HttpResponse httpResponse;
        try {
            httpResponse = httpClient.execute(httpGet);
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                resultString = inStream2String(httpResponse.getEntity()
                        .getContent());

                DebugHelper.i(TAG, "resultString:" + resultString);
            }
            return resultString;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Handler-free POST with the same return rules as the GET above; in debug builds each form
     * parameter is logged by name and value before sending.
     */
    public static String postHttpClient(String urlString,
            List<NameValuePair> postparams) {
        String resultString = "";
        DebugHelper.i(TAG, "postHttpClient  urlString:" + urlString);
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(urlString);
        HeaderUtil.with(App.getInstance()).setHeader(httpPost);
        HttpResponse httpResponse;
        try {
            // Logging happens before the entity is built, so parameter values appear in the log
            // even if encoding or the request then fails.
            if (App.isDebug) {
                for (int i = 0; i < postparams.size(); i++) {
                    DebugHelper.i(TAG, "Name:" + postparams.get(i).getName()
                            + " Value:" + postparams.get(i).getValue());
                }
            }
            httpPost.setEntity(new UrlEncodedFormEntity(postparams, "UTF-8"));
            httpResponse = httpClient.execute(httpPost);
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                resultString = inStream2String(httpResponse.getEntity()
                        .getContent());
                DebugHelper.i(TAG, "resultString:" + resultString);
            }
            return resultString;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
