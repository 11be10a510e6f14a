/*
 * An extension property that reads or replaces only a View's top padding, keeping the other sides.
 */
package unnamed

import android.view.View

var View.topPadding: Int
    get() = paddingTop
    set(value) {
        setPadding(paddingLeft, value, paddingRight, paddingBottom)
    }
