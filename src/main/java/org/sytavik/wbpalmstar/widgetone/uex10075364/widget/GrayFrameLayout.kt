package org.sytavik.wbpalmstar.widgetone.uex10075364.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that draws itself and its children in grayscale (the main screen's gray style).
 */
class GrayFrameLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val paint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    // draw() paints the frame's own background; a frame without one skips it and only dispatches to its children
    override fun draw(canvas: Canvas) {
        canvas.saveLayer(null, paint)
        super.draw(canvas)
        canvas.restore()
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.saveLayer(null, paint)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
