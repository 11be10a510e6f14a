package unnamed

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

import kotlin.Unit

/**
 * The subject RxEventBus posts its events through: each subscriber of a type gets the events of that type on the
 * scheduler given.
 */
class EventBusSubject<T : Any, R : Any>(private val scheduler: Scheduler) {

    private val subject = PublishSubject.create<Any>().toSerialized()

    fun onNext(event: Any) {
        subject.onNext(event)
    }

    /** The events that are instances of [type]. */
    fun ofType(type: Class<*>): TypedEvents = TypedEvents(subject.filter { type.isInstance(it) }.observeOn(scheduler))

    class TypedEvents(private val events: Observable<Any>) {

        fun subscribe(onEvent: (Any) -> Unit): EventSubscription = EventSubscription(events.subscribe { onEvent(it) })
    }
}
