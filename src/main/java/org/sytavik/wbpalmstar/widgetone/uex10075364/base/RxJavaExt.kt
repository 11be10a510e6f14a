/*
 * Provides extensions that run upstream work on the IO scheduler and deliver results on the
 * Android main thread, one for each RxJava type.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A Description : rxjava的扩展函数
 */

fun <T> Observable<T>.dispatchDefault(): Observable<T> =
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())


fun <T> Single<T>.dispatchDefault(): Single<T> =
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())


fun <T> Flowable<T>.dispatchDefault(): Flowable<T> =
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())


/**
 * A Completable carries no items, so only completion or error reaches the main thread.
 */
fun Completable.dispatchDefault(): Completable =
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
