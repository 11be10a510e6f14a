package unnamed

/**
 * List helpers.
 */
object CollectionUtils {

    /**
     * A read-only list of the given items, in order.
     */
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()
}
