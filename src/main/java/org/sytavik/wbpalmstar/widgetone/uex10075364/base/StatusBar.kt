package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Lays the screen out under a transparent status bar with dark icons; where the system cannot draw dark status bar
 * icons (before Android 6), the status bar takes [color] instead.
 */
fun Activity.setStatusTransAndDarkIcon(color: Int) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window.statusBarColor = Color.TRANSPARENT
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        window.statusBarColor = color
    }
    window.decorView.systemUiVisibility = flags
}

/** The height of the system status bar, in pixels. */
fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

/** Sets the top padding and keeps the other three. */
fun View.setTopPadding(top: Int) {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}
