/*
 * Lets a map back delegated properties: reads look up the property's name as the key, and writes
 * put the value under that name.
 */
package unnamed

import kotlin.reflect.KProperty

public inline operator fun <V, V1 : V> Map<in String, V>.getValue(thisRef: Any?, property: KProperty<*>): V1 =
    @Suppress("UNCHECKED_CAST")
    (getOrImplicitDefault(property.name) as V1)

/**
 * JvmName avoids a JVM signature clash with the read-only overload.
 */
@JvmName("getVar")
public inline operator fun <V, V1 : V> MutableMap<in String, out V>.getValue(thisRef: Any?, property: KProperty<*>): V1 =
    @Suppress("UNCHECKED_CAST")
    (getOrImplicitDefault(property.name) as V1)

public inline operator fun <V> MutableMap<in String, in V>.setValue(thisRef: Any?, property: KProperty<*>, value: V) {
    this.put(property.name, value)
}
