/*
 * Parses a JSON response text into a status, a message and a data string held in public fields,
 * which start as 0 and empty strings. formatData is the entry point, and the is and has helpers
 * probe a value by attempting the org.json constructor or getter, treating a JSONException as
 * absent. On status 1 the payload comes from data, preferring a nested msg. Otherwise the status
 * is replaced by the code field, and the message comes from data.msg, then data itself, then the
 * top-level msg. Fields are not reset between calls, so a reused instance can keep values from an
 * earlier response.
 */
package org.peldedex.bbs.util;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class formatDataUtils {


    public int status;
    public String msg;
    public String data;

    public String str;

    public formatDataUtils() {
        this.status = 0;
        this.msg = "";
        this.data = "";
        this.str = "";
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getStr() {
        return this.str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    /**
     * The raw text is kept in str even when it is not a JSON object, and in that case nothing else
     * changes. For example, {"status":1,"data":{"msg":[1,2]}} sets data to "[1,2]". On a fresh
     * instance, {"status":0,"code":403,"msg":"denied"} leaves data empty, sets status to 403 and
     * sets msg to "denied".
     */
    public void formatData(String msgData) {
        this.str = msgData;
        JSONObject json = null;
        try {
            if (isJsonObject(msgData)) {
                json = new JSONObject(msgData);
                this.status = json.optInt("status");
                if (status == 1) {
                    if (hasJsonObject(json, "data")) {
                        JSONObject jsonData = json.getJSONObject("data");
                        if (hasJsonObject(jsonData, "msg")) {
                            this.data = jsonData.getJSONObject("msg").toString();
                        } else if (hasJsonArray(jsonData, "msg")) {
                            this.data = jsonData.getJSONArray("msg").toString();
                        } else if (hasKeyString(jsonData, "msg")) {
                            // A plain msg value on success goes into msg and leaves data
                            // unchanged.
                            this.msg = jsonData.getString("msg");
                        } else {
                            // Data exists without msg, so the whole data object becomes the
                            // payload.
                            this.data = jsonData.toString();
                        }
                    } else if (hasJsonArray(json, "data")) {
                        this.data = json.getJSONArray("data").toString();
                    }
                } else {
                    if (hasJsonObject(json, "data")) {
                        JSONObject jsonData = json.getJSONObject("data");
                        if (hasKeyString(jsonData, "msg")) {
                            this.msg = jsonData.getString("msg");
                            // On failure, data holds the entire raw response rather than the data
                            // object.
                            this.data = msgData;
                        } else {
                            this.msg = jsonData.toString();
                            this.data = msgData;
                        }
                    }
                    // Gives 0 when code is absent, so a failed response without code ends with
                    // status 0.
                    this.status = json.optInt("code");
                    // Falls back to the top-level msg only when data supplied no message.
                    if(TextUtils.isEmpty(this.msg)) {
                        this.msg = json.optString("msg");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for null or empty text without parsing, and otherwise true only if the text
     * parses as an object.
     */
    public boolean isJsonObject(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        try {
            new JSONObject(data);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public boolean isJsonArray(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        try {
            new JSONArray(data);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Tries the array parse first, so a JSON object text is parsed twice before this returns true.
     */
    public boolean isJson(String data) {
        return isJsonArray(data) || isJsonObject(data);
    }

    /**
     * A missing key, a null value or a value of another type all give false.
     */
    public boolean hasJsonObject(JSONObject json, String key) {
        try {
            json.getJSONObject(key);
            return true;
        } catch (JSONException e) {
        }
        return false;
    }

    public boolean hasKeyString(JSONObject json, String key) {
        try {
            json.getString(key);
            return true;
        } catch (JSONException e) {
        }
        return false;
    }

    public boolean hasJsonArray(JSONObject json, String key) {
        try {
            json.getJSONArray(key);
            return true;
        } catch (JSONException e) {
        }
        return false;
    }

}
