package unnamed

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

/**
 * Factory with the lowest loading priority; it creates a [FallbackMainDispatcher] without a cause.
 */
@InternalApi
object MainDispatcherProvider : MainDispatcherFactory {
    /**
     * The lowest priority means this factory is chosen only when no higher-priority factory is
     * present.
     */
    override val loadPriority: Int
        get() = -1

    /**
     * allFactories is ignored and the dispatcher gets no cause.
     */
    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
        FallbackMainDispatcher(null)
}
