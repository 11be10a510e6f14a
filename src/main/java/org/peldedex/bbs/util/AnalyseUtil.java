package org.peldedex.bbs.util;

import org.json.JSONObject;
import org.peldedex.bbs.objects.RespDatas;

/** 解析服务器的应答 {"status":..,"data":..} */
public class AnalyseUtil {

	/** data 为对象或数组时保留其JSON文本; 不是JSON的应答得到 status -1 */
	public static RespDatas analyseMsg(String result) {
		try {
			JSONObject object = new JSONObject(result);
			return new RespDatas(object.optInt("status", -1), object.optString("data"));
		} catch (Exception e) {
			e.printStackTrace();
			return new RespDatas(-1, result);
		}
	}
}
