package unnamed

/**
 * An object whose resources can be disposed.
 */
interface Disposable2 {

    /**
     * Disposes the held resources.
     */
    fun dispose()

}
