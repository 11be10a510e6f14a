package unnamed

/**
 * Array helpers.
 */
object ArrayUtils {

    /** The array's items as a read-only list, in order. */
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.toList()
}
