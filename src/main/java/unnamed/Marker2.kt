/*
 * Declares an empty public interface with no members, marked as available since Kotlin 1.1.
 */
package unnamed

@SinceKotlin("1.1")
public interface Marker2
