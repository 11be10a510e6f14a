package unnamed

/**
 * Creates a channel with the specified buffer [capacity], buffer overflow policy and
 * handler for undelivered elements.
 *
 * Special [capacity] values: `0` creates a rendezvous channel, `-1` a conflated channel,
 * `-2` a buffered channel of the default capacity and [Int.MAX_VALUE] an unlimited channel.
 */
@Suppress("FunctionName")
@Deprecated(message = "Since 1.4.0, binary compatibility with earlier versions", level = DeprecationLevel.HIDDEN)
public fun <E> Channel(
    capacity: Int = 0
): Channel<E> = Channel(capacity)

/**
 * Other capacities, such as 5, give a BufferedChannel of that size. With a drop policy, -2 gets a
 * one-slot buffer instead of the default capacity.
 */
public fun <E> Channel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: ((E) -> Unit)? = null
): Channel<E> =
    when (capacity) {
        // rendezvous
        0 -> {
            // Only SUSPEND stays a true rendezvous; a drop policy needs at least one buffered slot
            // to drop from.
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                RendezvousChannel(onUndeliveredElement)
            else
                BufferedChannel(1, onBufferOverflow, onUndeliveredElement) // support buffer overflow with buffered channel
        }
        // conflated
        -1 -> {
            // Conflation already keeps only the latest value, so any other overflow policy would
            // contradict it.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedChannel(onUndeliveredElement)
        }
        Int.MAX_VALUE -> UnlimitedChannel(onUndeliveredElement) // ignores onBufferOverflow
        // buffered with the default capacity
        -2 -> 
            BufferedChannel(
                if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.defaultBufferCapacity else 1,
                onBufferOverflow,
                onUndeliveredElement
            )
        1 -> {
            // One slot with DROP_OLDEST keeps just the newest element, which is what a conflated
            // channel does.
            if (onBufferOverflow == BufferOverflow.DROP_OLDEST)
                ConflatedChannel(onUndeliveredElement)
            else
                BufferedChannel(capacity, onBufferOverflow, onUndeliveredElement) // support buffer overflow with buffered channel
        }
        else -> BufferedChannel(capacity, onBufferOverflow, onUndeliveredElement)
    }
