package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import okhttp3.OkHttpClient

import org.sytavik.wbpalmstar.widgetone.uex10075364.App

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.AuthHeaderInterceptor

/**
 * The app's Retrofit for the service objects (MainService, RedeemService, ...): their endpoints name absolute URLs;
 * every request carries the user's uid and token and the common headers (AuthHeaderInterceptor).
 */
val retrofit: Retrofit by lazy {
    Retrofit.Builder()
        .baseUrl("https://api.example/")
        .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(App.getContext())).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
