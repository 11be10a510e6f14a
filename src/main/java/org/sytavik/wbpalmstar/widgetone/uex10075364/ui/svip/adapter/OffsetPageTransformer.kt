/*
 * Lays out ViewPager2 pages so that the pages next to the current one peek in from both sides.
 * Each time a page is transformed, it gets equal start and end margins and is shifted along the
 * pager's axis in proportion to its position. The horizontal shift is mirrored for right-to-left
 * layouts. The pager is looked up from the page's parents on every call.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.adapter

import android.view.View
import android.view.ViewGroup

import androidx.annotation.Px
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

internal class OffsetPageTransformer(@param:Px private val offsetPx: Int, @param:Px private val pageMarginPx: Int) :
    ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val viewPager = findViewPager(page)
        // Example: offsetPx 20, pageMarginPx 10 and position 1 give -50 px, pulling the next page
        // 50 px toward the current one; position 0 leaves the page unshifted.
        val offset = -1f * position * (2 * offsetPx + pageMarginPx)
        val margin = offsetPx + pageMarginPx
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (page.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = page.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = margin
                params.marginEnd = margin
            }
            if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            if (page.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = page.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = margin
                params.marginEnd = margin
            }
            page.translationY = offset
        }
    }

    /** Returns the ViewPager2 this [View] is contained in.  */
    private fun findViewPager(view: View): ViewPager2 {
        val parent = view.parent
        val parentParent = parent.parent
        // The page must be a child of a RecyclerView whose own parent is a ViewPager2; any other
        // parent chain throws below.
        if (parent is RecyclerView && parentParent is ViewPager2) {
            return parentParent
        }
        throw IllegalStateException(
            "Expected the page view to be managed by a ViewPager2 instance."
        )
    }
}
