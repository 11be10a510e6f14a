/*
 * Picks a layout index per row: a row with no day uses index 1 and a row with a day uses index 0.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.LearnLogLevel

class LayoutTypeSelector(private val levels: ArrayList<LearnLogLevel>) : (Int, List<Int>) -> Int {
    override fun invoke(position: Int, layouts: List<Int>): Int {
        return layoutTypeAt(position, layouts)
    }

    fun layoutTypeAt(position: Int, layouts: List<Int>): Int {
        // The layouts argument is ignored; with bindLevels' list, 0 is the date layout and 1 the
        // plain row.
        return if (levels[position].day.isNullOrEmpty()) 1
        else 0
    }

}
