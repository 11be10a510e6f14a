package unnamed

/**
 * Source-only marker annotation for classes.
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@SinceKotlin("1.5")
@Target(AnnotationTarget.CLASS)
annotation class ScopeMarker
