package unnamed

/**
 * Обёртка, помечающая ссылку как удалённую.
 */
class RemovedReference(@JvmField val ref: ValueRef) {
    override fun toString(): String {
        // Prints as "Removed[" followed by the wrapped reference.
        return "Removed[$ref]"
    }
}
