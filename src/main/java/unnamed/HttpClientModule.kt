package unnamed

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module(includes = [AppModule::class])
class HttpClientModule {

    @Provides
    fun provideLoggingInterceptor(): CommonInterceptor {
        val    loggingInterceptor = CommonInterceptor { message ->
            LogUtils.d("okhttp:$message")
        }

        // BODY level logs whole request and response bodies through LogUtils.
        loggingInterceptor.setLevel(CommonInterceptor.Level.BODY)
        return loggingInterceptor
    }

    @Provides
    fun provideBaseUrl(): WebUrl? {
        // Must match the base URL given to Retrofit below; change both together.
        return WebUrl.parse("https://api.example/")
    }

    @Provides
    fun provideRetrofit(client: HttpClient, gson: Gson): Retrofit {

        val builder = Retrofit.Builder()
                .client(client)
                .baseUrl("https://api.example/")

        // Bodies are parsed with the injected Gson, and the RxJava2 adapter lets AppApi methods
        // return Rx types.
        return builder.addConverterFactory(JsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    @Provides
    fun provideApi(retrofit: Retrofit): AppApi {
        return retrofit.create(AppApi::class.java)
    }

    @Provides
    fun provideGson(): Gson {

        return GsonBuilder()
                .create()
    }

    @Provides
    fun provideHttpClient(context: Context, interceptor: CommonInterceptor, paramsInterceptor: ParamsInterceptor, progressInterceptor: ProgressInterceptor): HttpClient {

        val httpCacheDirectory = File(context.cacheDir, "http")
        //设置缓存 10M
        val cache = DiskCache(httpCacheDirectory, (10 * 1024 * 1024).toLong())

        val builder = HttpClient.Builder()
        // The params interceptor is added before logging, so logged requests should already carry
        // uid, token and common headers.
        builder.cache(cache)
                .addInterceptor(paramsInterceptor)
                .addInterceptor(interceptor)
        // Requests may run ten minutes before timing out.
        builder.timeout(10, TimeUnit.MINUTES)
        // Appended after the params and logging interceptors.
        builder.interceptorList().add(progressInterceptor)
        return builder.build()
    }

    @Provides
    fun provideParamsInterceptor(context: Context): ParamsInterceptor {
        return AuthHeaderInterceptor(context)
    }

    @Provides
    fun provideProgressInterceptor(): ProgressInterceptor {
        return ProgressInterceptor()
    }
}
