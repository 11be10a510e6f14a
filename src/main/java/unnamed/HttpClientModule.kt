/*
 * Supplies the networking objects for dependency injection: a Gson instance and an OkHttp client
 * feed a Retrofit instance, which then builds the AppApi service. The client combines the auth
 * interceptor, a logging interceptor and a progress interceptor, all provided here, with a disk
 * cache in the app's cache directory.
 */
package unnamed

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [AppModule::class])
class HttpClientModule {

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val    loggingInterceptor = HttpLoggingInterceptor { message ->
            LogUtils.d("okhttp:$message")
        }

        // BODY level logs the full request and response bodies, each line passed to LogUtils.d
        // with an okhttp prefix.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        return loggingInterceptor
    }

    @Provides
    fun provideBaseUrl(): HttpUrl? {
        // toHttpUrlOrNull returns null rather than throwing on a malformed string, hence the
        // nullable type; provideRetrofit sets its own base URL string and does not take this
        // value.
        return "https://api.example/".toHttpUrlOrNull()
    }

    @Provides
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit {

        val builder = Retrofit.Builder()
                .client(client)
                .baseUrl("https://api.example/")

        return builder.addConverterFactory(GsonConverterFactory.create(gson))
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
    fun provideHttpClient(context: Context, interceptor: HttpLoggingInterceptor, paramsInterceptor: Interceptor, progressInterceptor: ProgressInterceptor): OkHttpClient {

        val httpCacheDirectory = File(context.cacheDir, "http")
        //设置缓存 10M
        val cache = Cache(httpCacheDirectory, (10 * 1024 * 1024).toLong())

        val builder = OkHttpClient.Builder()
        // Application interceptors run in the order added: the auth interceptor first, then
        // logging, so the log shows the request with uid, token and replaced headers; the progress
        // interceptor, appended to the same list, runs last.
        builder.cache(cache)
                .addInterceptor(paramsInterceptor)
                .addInterceptor(interceptor)
        builder.readTimeout(10, TimeUnit.MINUTES)
        builder.interceptors().add(progressInterceptor)
        return builder.build()
    }

    @Provides
    fun provideParamsInterceptor(context: Context): Interceptor {
        return AuthHeaderInterceptor(context)
    }

    @Provides
    fun provideProgressInterceptor(): ProgressInterceptor {
        return ProgressInterceptor()
    }
}
