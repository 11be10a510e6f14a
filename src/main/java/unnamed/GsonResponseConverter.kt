/*
 * Retrofit converter that reads the whole response body as text, inspects it with org.json to pick
 * a path, then decodes it with Gson. Bodies with a "code" key or a status of 1 are decoded
 * directly, with one retry after empty arrays and "{}" strings are rewritten as objects. Other
 * bodies take msg from the nested data object and rebuild the three status result beans around the
 * top-level status. When every decode fails there, the raw text itself is returned, and the body
 * is closed on every exit.
 */
package unnamed

import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusNullMsgResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusNullResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import retrofit2.Converter
import java.lang.reflect.Type

class GsonResponseConverter<T>(var gson: Gson, var type: Type?) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody?): T? {
        val response: String? = value?.string()
        try{
            val obj = JSONObject(response)
            // optInt defaults to -1, so a body with no status field only takes this path if it has
            // "code"; for example {"status":1,"data":[]} does.
            if (obj.has("code") || obj.optInt("status", -1) == 1) {
                //含code字段或status为1时直接按目标类型解析
                try {
                    return gson.fromJson<T>(response, type)
                } catch (e: Exception) {
                    //兼容处理data为数组的情况，gson中把[]转换为{}
                    val fixed = response?.replace(":[]", ":{}")?.replace(":\"{}\"", ":{}")
                    try {
                        // The rewrite applies to the whole text, not just data: "list":[] becomes
                        // "list":{} and "info":"{}" becomes "info":{}.
                        return gson.fromJson<T>(fixed, type)
                    } catch(e:Exception) {
                        e.printStackTrace()
                        // The patched text still does not parse, so the error goes to the caller.
                        throw e
                    }
                }
            } else {
                //否则取data中的msg，按状态重新组装结果
                val json = obj.getString("data")
                val message = JSONObject(json).optString("msg")
                try {
                    val result = gson.fromJson<T>(response, type)
                    // The status comes from the raw JSON rather than the decoded bean, and the
                    // message from data.msg; any other decoded type falls through to the attempts
                    // below.
                    if (result is JsonStatusResult<*>)
                        return JsonStatusResult(obj.optInt("status", -1), result.data, message) as T
                    else if (result is JsonStatusNullMsgResult<*>)
                        return JsonStatusNullMsgResult<Any>(obj.optInt("status", -1).toString(), result.data) as T
                    else if (result is JsonStatusNullResult<*>)
                        return JsonStatusNullResult<Any>(obj.optInt("status", -1).toString(), (result as JsonStatusNullResult<Any>).data, message) as T
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils.i("gson转换错误:" + e.message + ",类型是:" + type)
                    // These checks match the type's name by prefix and only handle Gson finding a
                    // string where an object was expected, returning a bean with null data.
                    if (type.toString().startsWith("org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResul") && e.message?.contains("Expected BEGIN_OBJECT but was STRING") == true) {
                        try {
                            return JsonStatusResult<Any>(obj.optInt("status", -1), null, message) as T
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }

                    }
                    if (type.toString().startsWith("org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusNullMsgResult") && e.message?.contains("Expected BEGIN_OBJECT but was STRING") == true) {
                        try {
                            return JsonStatusNullMsgResult<Any>(obj.optInt("status", -1).toString(), null) as T
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }

                    }
                    if (type.toString().startsWith("org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusNullResult") && e.message?.contains("Expected BEGIN_OBJECT but was STRING") == true) {
                        try {
                            return JsonStatusNullResult<Any>(obj.optInt("status", -1).toString(), null, message) as T
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }

                    }
                }

                try {
                    // Decoding is retried only when data.msg is itself an object.
                    val msgjson = JSONObject(json).optJSONObject("msg")
                    if (msgjson != null)
                        return gson.fromJson<T>(response, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    return gson.fromJson<T>(response, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The cast is unchecked, so a String arriving where T is expected fails only where
                // the caller uses it.
                return response as T
            }
        }finally {
            // Runs whether a path returns or throws, so the body is released in both cases.
            value?.close()
        }
    }
}
