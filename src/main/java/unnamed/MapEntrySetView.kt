/*
 * Presents a BackingMap's entries as a mutable set view. Reads, iteration, single removal and
 * clear go straight to the backing map, while adding entries throws UnsupportedOperationException.
 * Bulk removeAll and retainAll call backing.checkIsMutable before delegating to the base class.
 */
package unnamed

class MapEntrySetView<K, V>(val backing: BackingMap<K, V>) : AbstractEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {
    override fun containsEntry(element: Map.Entry<K, V>): Boolean = backing.hasEntry(element)
    override val size: Int get() = backing.size

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = throw UnsupportedOperationException()
    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = backing.entriesIterator()
    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun removeEntry(element: MutableMap.MutableEntry<K, V>): Boolean = backing.deleteEntry(element)
    /**
     * The map answers containsAll in one call instead of checking each element through
     * containsEntry.
     */
    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = backing.containsAllEntries(elements)
    override fun clear() = backing.clear()
}
