package unnamed

import android.content.Context

import org.sytavik.wbpalmstar.widgetone.uex10075364.App

/**
 * A short toast of [msg] from any context of the app (App.showToast).
 */
fun Context.showToast(msg: String) {
    App.showToast(this, msg)
}
