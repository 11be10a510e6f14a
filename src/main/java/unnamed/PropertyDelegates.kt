package unnamed

import kotlin.properties.Delegates
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Utility functions used to implement standard property delegates.
 */
public object PropertyDelegates {
    /**
     * Returns a property delegate for a read/write property with a non-`null` value that is initialized not during
     * object construction time but at a later time. Trying to read the property before the initial value has been
     * assigned results in an exception.
     */
    public fun <T> notNull(): ReadWriteProperty<Any?, T> = Delegates.notNull()

    /**
     * Returns a property delegate for a read/write property that calls a specified callback function when changed.
     * @param initialValue the initial value of the property.
     * @param onChange the callback which is called after the change of the property is made. It is called with the
     * following parameters: `onChange(property, oldValue, newValue)`
     */
    public inline fun <T> observable(initialValue: T, crossinline onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Unit): ReadWriteProperty<Any?, T> =
        object : ObservableProperty<T>(initialValue) {
            // Runs after the new value is stored, so onChange cannot block or undo the assignment.
            override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) { onChange(property, oldValue, newValue) }
        }

    /**
     * Returns a property delegate for a read/write property that calls a specified callback function before changing its value.
     * The value of the property changes only when `onChange` callback returns `true`
     * @param initialValue the initial value of the property.
     * @param onChange the callback which is called before a change to the property value is attempted.
     * It is called with the following parameters: `onChange(property, oldValue, newValue)`
     */
    public inline fun <T> vetoable(initialValue: T, crossinline onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Boolean): ReadWriteProperty<Any?, T> =
        object : ObservableProperty<T>(initialValue) {
            // When this returns false the old value stays and the new one is discarded.
            override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean = onChange(property, oldValue, newValue)
        }

}
