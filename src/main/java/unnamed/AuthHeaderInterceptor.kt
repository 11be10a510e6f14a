/*
 * Rewrites each outgoing request so its URL carries the stored uid and token as query parameters
 * and its headers come from a shared header helper, then sends it on down the chain.
 */
package unnamed

import android.content.Context

import java.io.IOException

import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response

import org.peldedex.bbs.util.HeaderUtil
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.App

/**
 * Adds the user's uid and token as query parameters and the common headers to every request.
 */
class AuthHeaderInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val userPrefs = UserPrefs.getInstance(context)
        val httpUrl = url.newBuilder()
                .addQueryParameter("uid", userPrefs.getUid().toString() + "")
                .addQueryParameter("token", userPrefs.getToken())
                .build()

        val params = HeaderUtil.with(App.getInstance()).getHeaders()

        LogUtils.i("请求参数和head:$url  header:$params")
        // OkHttp's headers() replaces every header on the builder, so any header the request
        // already had is dropped in favour of the helper's set.
        return chain.proceed(request.newBuilder()
                .url(httpUrl)
                .headers(params.toHeaders())
                .build())
    }
}
