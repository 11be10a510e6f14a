/*
 * A ViewModel that collects subscriptions and disposes them when it is cleared.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A Description : RxViewModel， 带谁有rxjava的小东西的viewmodel
 */
open class RxViewModel : ViewModel() {

    private val disposes: CompositeDisposable = CompositeDisposable()

    /**
     * Subclasses call this on their subscriptions so that onCleared disposes them.
     */
    fun Disposable.addDispose() {
        disposes.add(this)
    }

    override fun onCleared() {
        // clear disposes every collected subscription, and the container can still accept new ones
        // afterwards.
        disposes.clear()
        super.onCleared()
    }
}
