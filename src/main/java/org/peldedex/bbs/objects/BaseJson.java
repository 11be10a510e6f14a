package org.peldedex.bbs.objects;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results are kept in static fields shared by all callers, so concurrent parses overwrite each
 * other; a parse that matches no branch leaves data as null.
 */
public class BaseJson {
	public static String status;
	public static String msg;
	public static String data;

	/**
	 * 解析json 获取不同的返回信息 status:0 json1:返回错误提示信息 status:1 json2:返回数据
	 * 
	 * @param json
	 * @return
	 */
	public static String paserJson(String json) {
			BaseJson.data = null;
			try {
				// Input that is not a JSON object, including a top-level array or an empty string,
				// skips parsing and returns null.
				if (isJsonObject(json)) {
					JSONObject obj = new JSONObject(json);
					status = obj.optString("status");

					// Only status "1" counts as success; any other value, including a missing
					// status read as "", takes the message branch.
					if (status.equals("1")) {
						if (hasJsonObject(obj, "data")) { // json2:返回对象
							JSONObject data = obj.getJSONObject("data");
							// 判断data数据中是否直接有msg字段
							if (hasKeyString(data, "msg")) {
								msg = data.getString("msg");
								BaseJson.data = msg;
							} else if (hasJsonObject(data, "msg")) {
								BaseJson.data = data.getJSONObject("msg").toString();
							} else if (hasJsonArray(data, "msg")) {
								BaseJson.data = data.getJSONArray("msg").toString();
							} else {
								// With no msg key, the whole data object is returned as its JSON
								// text.
								BaseJson.data = data.toString();
							}

						}  else if (hasJsonArray(obj, "data")) {// json2:返回数组
							JSONArray data = obj.getJSONArray("data");
							BaseJson.data = data.toString();
						}
					} else {
						// 返回提示消息
						 if (hasJsonObject(obj, "data")) { // json2:返回对象
							JSONObject data = obj.getJSONObject("data");
							// 判断data数据中是否直接有msg字段
							if (hasKeyString(data, "msg")) {
								msg = data.getString("msg");
								BaseJson.data = msg;
							} else {
								// 没有msg则不做处理，返回错误码
								BaseJson.data = data.toString();
							}

						}

					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		
		return BaseJson.data;
	}

	public static boolean isJson(String json) {
		if (isJsonArray(json) || isJsonObject(json)) {
			return true;
		}
		return false;
	}

	public static boolean isJsonObject(String json) {
		if (TextUtils.isEmpty(json)) {
			return false;
		}
		try {
			JSONObject obj = new JSONObject(json);
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

	public static boolean isJsonArray(String json) {
		if (TextUtils.isEmpty(json)) {
			return false;
		}
		try {
			JSONArray obj = new JSONArray(json);
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

	/**
	 * getString converts numbers and booleans to text, so this is true for any non-null value
	 * under the key, not only strings.
	 */
	public static boolean hasKeyString(JSONObject jsonObject, String key) {
		try {
			jsonObject.getString(key);
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

	public static boolean hasJsonObject(JSONObject jsonObject, String key) {
		try {
			jsonObject.getJSONObject(key);
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

	public static boolean hasJsonArray(JSONObject jsonObject, String key) {
		try {
			jsonObject.getJSONArray(key);
			return true;
		} catch (JSONException e) {
			return false;
		}
	}
}
