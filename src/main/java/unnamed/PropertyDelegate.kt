package unnamed

/**
 * Delegate for read-write properties.
 */
public interface PropertyDelegate<in T, V> : ReadOnlyDelegate<T, V> {
    /**
     * Returns the value of the property for the given object.
     */
    override fun getValue(thisRef: T, property: PropertyReference<*>): V

    /**
     * Sets the value of the property for the given object.
     */
    fun setValue(thisRef: T, property: PropertyReference<*>, value: V)
}
