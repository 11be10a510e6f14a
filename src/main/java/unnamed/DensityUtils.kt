/*
 * Converts between dp or sp and pixels using the context's display metrics, with the View versions
 * delegating to their context. Pixel results add 0.5 before truncating, which rounds positive
 * values to the nearest pixel: 10 dp at density 2.625 gives 26.75, so 26. Pixel-to-dp and
 * pixel-to-sp return unrounded floats, and the sp functions use scaledDensity, which includes the
 * user's font scale.
 */
package unnamed

import android.content.Context
import android.view.View

fun Context.dpToPx(value: Float): Int = (value * this.resources.displayMetrics.density + 0.5f).toInt()

fun Context.dpToPxInt(value: Int): Int = (value * this.resources.displayMetrics.density + 0.5f).toInt()

fun View.dpToPx(value: Float): Int = this.context.dpToPx(value)

fun View.dpToPxInt(value: Int): Int = this.context.dpToPxInt(value)

fun Context.pxToDp(px: Int): Float = (px / this.resources.displayMetrics.density)

fun View.pxToDp(px: Int): Float = this.context.pxToDp(px)

fun Context.pxToSp(px: Int): Float = (px / this.resources.displayMetrics.scaledDensity)

fun View.pxToSp(px: Int): Float = this.context.pxToSp(px)

fun Context.spToPx(value: Float): Int = (value * this.resources.displayMetrics.scaledDensity + 0.5f).toInt()

fun Context.spToPxInt(value: Int): Int = (value * this.resources.displayMetrics.scaledDensity + 0.5f).toInt()

fun View.spToPx(value: Float): Int = this.context.spToPx(value)

fun View.spToPxInt(value: Int): Int = this.context.spToPxInt(value)
