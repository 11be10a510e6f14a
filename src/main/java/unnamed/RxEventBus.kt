/*
 * Process-wide event bus. post pushes any object into one EventBusSubject, and register subscribes
 * each Subscribe2-annotated public method of an object to events matching its first parameter
 * type. Subscriptions are grouped in a map keyed by the object's class name, and unregister
 * cancels and drops the whole group. The single instance lives in RxEventBusHolder and is reached
 * through getInstance.
 */
package unnamed

import java.lang.reflect.Method

class RxEventBus private constructor() {
    /**
     * Keyed by class name, so two registered instances of one class share a list, and
     * unregistering either cancels both.
     */
    private val subscriptionArray: HashMap<String, ArrayList<EventSubscription>> = HashMap<String, ArrayList<EventSubscription>>()

    private val mSubject: EventBusSubject<Any, Any> = EventBusSubject<Any, Any>(DefaultSchedulers.create())

    /**
     * for onNext Event, regardless of the event class
     */
    fun post(event: Any) {
        mSubject.onNext(event)
    }

    /**
     * Subscribes every method of [observable] annotated with [Subscribe2] to events of its first parameter type.
     */
    fun register(observable: Any) {
        val subscriptionKey: String = observable.javaClass.getName()
        var isAdd = false
        // getMethods returns public methods only, including inherited ones.
        val methods = observable.javaClass.getMethods()
        var i = 0
        val len = methods.size
        while (i < len) {
            val method = methods[i]
            if (method.isAnnotationPresent(Subscribe2::class.java)) {
                val paramTypes = method.parameterTypes
                // An annotated method needs at least one parameter, because paramTypes[0] fails
                // otherwise. Events are delivered when they are instances of that type.
                val subscription: EventSubscription = mSubject.ofType(paramTypes[0]).subscribe { o -> invokeSubscriber(method, observable, o) }
                val subListElements: ArrayList<EventSubscription>
                if (subscriptionArray.containsKey(subscriptionKey)) {
                    subListElements = subscriptionArray.get(subscriptionKey)!!
                } else {
                    subListElements = ArrayList()
                }
                subListElements.add(subscription)
                subscriptionArray.put(subscriptionKey, subListElements)
                isAdd = true
            }
            i++
        }
        // Registering an object with no annotated methods only logs a message and stores nothing.
        if (!isAdd) {
            Logger2.log(subscriptionKey + " has no any RxBuxSubscribe Event!")
        }
    }

    /**
     * Unsubscribes everything registered for [observable].
     */
    fun unregister(observable: Any) {
        val subscriptionKey: String = observable.javaClass.getName()
        //get all subscriptions registered for this class
        if (!subscriptionArray.containsKey(subscriptionKey)) {
            return
        }
        val subscriptionList = subscriptionArray.get(subscriptionKey)
        if (subscriptionList != null) {
            for (subscription in subscriptionList) {
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe()
                }
            }
        }

        //remove the class and its subscriptions
        subscriptionArray.remove(subscriptionKey)
    }

    object RxEventBusHolder {
        var bus: RxEventBus = RxEventBus()
    }

    companion object {
        fun getInstance(): RxEventBus {
            return RxEventBusHolder.bus
        }

        /**
         * Exceptions thrown by a subscriber are swallowed, so a failing handler never propagates
         * into the subject.
         */
        private fun invokeSubscriber(m: Method, o: Any, arg: Any?) {
            try {
                m.setAccessible(true)
                m.invoke(o, arg)
            } catch (ignore: Exception) {
            }
        }
    }

    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Subscribe2 {
    }
}
