/*
 * A RecyclerView smooth scroller that, for vertical scrolls, lines the target item up with the top
 * edge and moves at a fixed per-pixel speed.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.adapter

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

internal class LinearTopSmoothScroller(private val context: Context, needFast: Boolean) :
    LinearSmoothScroller(context) {
    private var speedFactor = 0.03f
    private fun setFastSpeed() {
        speedFactor = 0.03f * context.resources.displayMetrics.density
    }

    private fun setNormalSpeed() {
        speedFactor = 0.3f * context.resources.displayMetrics.density
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    /**
     * The factor is reset to 0.3 × density before each use, so dividing by density leaves 0.3 ms
     * per pixel on any screen, whatever the constructor set.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        setNormalSpeed()
        return speedFactor / displayMetrics.density
    }

    init {
        if (needFast) {
            setFastSpeed()
        } else {
            setNormalSpeed()
        }
    }
}
