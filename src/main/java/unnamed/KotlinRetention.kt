/*
 * Annotation readable at runtime, allowed only on annotation classes; value defaults to RUNTIME.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class KotlinRetention(
    val value: RetentionKind = RetentionKind.RUNTIME
)
