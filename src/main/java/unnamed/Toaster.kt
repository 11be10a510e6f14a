package unnamed

import androidx.fragment.app.Fragment

import org.sytavik.wbpalmstar.widgetone.uex10075364.App

/**
 * Shows a short toast from a fragment (App.showToast on its context); nothing when the fragment is detached.
 */
object Toaster {

    @JvmStatic
    fun show(fragment: Fragment, msg: String) {
        val context = fragment.context ?: return
        App.showToast(context, msg)
    }
}
