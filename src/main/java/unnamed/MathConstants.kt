package unnamed

import kotlin.SinceKotlin

/** A mathematical constant *e* is an irrational number, that is approximately equal to 2.71828. */
@SinceKotlin("1.2")
public inline val E: Double get() = Math.E

/** A mathematical constant *π* is a ratio of circle's circumference to its diameter and is approximately equal to 3.14159. */
@SinceKotlin("1.2")
public inline val PI: Double get() = Math.PI
