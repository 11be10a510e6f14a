/*
 * Colors the selected spinner item grey when it is the last array element, the hint in
 * setupSpinner's convention, and dark grey otherwise.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.home.view

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

class SpinnerHintColorListener(private val data: Array<String>) :
    AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Only TextView item views are recolored. With the five education items, position 4 turns
        // #999999 and positions 0 to 3 turn #333333.
        if (view is TextView) {
            if (position == data.size - 1) {
                view.setTextColor(Color.parseColor("#999999"))
            } else {
                view.setTextColor(Color.parseColor("#333333"))
            }
        }
    }
}
