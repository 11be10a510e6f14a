package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import java.lang.reflect.Type

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Description : the Retrofit that the *Service objects create their Api from. Their endpoints carry absolute
 * URLs; the base URL (the one HttpClientModule gives Retrofit) only completes relative ones. Api methods return Rx
 * types; a reply is read with Gson into the result type, or handed over as it came when the method returns String.
 */
private val sharedRetrofit: Retrofit by lazy {
    Retrofit.Builder()
        .client(OkHttpClient.Builder().build())
        .baseUrl("https://api.example/")
        .addConverterFactory(RawStringConverterFactory)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

fun getRetrofit(): Retrofit = sharedRetrofit

/**
 * The raw reply text for Api methods that return String (the caller parses it itself).
 */
private object RawStringConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null
}
