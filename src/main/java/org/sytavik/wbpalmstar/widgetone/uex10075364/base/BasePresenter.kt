package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import io.reactivex.Observable

/**
 * Base of the offline-course and online-lesson presenters: runs a request on the io pool and delivers
 * its result on the main thread.
 */
open class BasePresenter {

    fun <T> dispatchDefault(observable: Observable<T>): Observable<T> = observable.dispatchDefault()
}
