package unnamed

import io.reactivex.disposables.Disposable

/**
 * A subscription to RxEventBus's events; unsubscribe ends the delivery.
 */
class EventSubscription(private val disposable: Disposable) {

    fun isUnsubscribed(): Boolean = disposable.isDisposed

    fun unsubscribe() {
        disposable.dispose()
    }
}
