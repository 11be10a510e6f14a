package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The last interceptor of the app's OkHttp client (HttpClientModule): hands every request on and
 * its response back unchanged.
 */
class ProgressInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
