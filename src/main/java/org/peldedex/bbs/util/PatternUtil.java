package org.peldedex.bbs.util;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells what kind of JSON a server reply, or a value in it, is.
 */
public class PatternUtil {

    /** The text is a JSON object or a JSON array. */
    public static boolean isJson(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            try {
                new JSONArray(text);
                return true;
            } catch (JSONException e2) {
                return false;
            }
        }
    }

    /** The value under key is a JSON object. */
    public static boolean isJSONObject(JSONObject json, String key) {
        return json.optJSONObject(key) != null;
    }

    /** The value under key is a JSON array. */
    public static boolean isJSONArray(JSONObject json, String key) {
        return json.optJSONArray(key) != null;
    }
}
