/*
 * Declares a deprecated annotation that takes marker annotation classes, with each use replaceable
 * by kotlin.OptIn using the same classes.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.*
import kotlin.reflect.KClass

/**
 * Older form of OptIn for the given marker annotations.
 */
@Target(
    CLASS,
    PROPERTY,
    LOCAL_VARIABLE,
    VALUE_PARAMETER,
    CONSTRUCTOR,
    FUNCTION,
    PROPERTY_GETTER,
    PROPERTY_SETTER,
    EXPRESSION,
    FILE,
    TYPEALIAS
)
/**
 * SOURCE retention drops the annotation at compilation, so bytecode and reflection never see it.
 */
@Retention(SOURCE)
@Deprecated("Please use OptIn instead.", ReplaceWith("OptIn(*markerClass)", "kotlin.OptIn"))
@SinceKotlin("1.2")
public annotation class OptInMarker(vararg val markerClass: KClass<out Annotation>)
