package unnamed

import java.util.Collections

/**
 * List helpers.
 */
object ListUtils {

    /**
     * Turns the list round in place: the playlist comes newest first, the player walks it oldest to newest (the
     * next chapter is the one after, the last one the newest).
     */
    @JvmStatic
    fun <T> reorder(list: MutableList<T>) {
        Collections.reverse(list)
    }
}
