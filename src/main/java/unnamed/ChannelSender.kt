/*
 * Extends a deferred value with offer and cancel operations, each returning a Boolean.
 */
package unnamed

interface ChannelSender<T> : DeferredValue<T> {

    fun offer(value: T): Boolean

    fun cancel(exception: Throwable): Boolean
}
