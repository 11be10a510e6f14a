package unnamed

import androidx.fragment.app.Fragment

import org.sytavik.wbpalmstar.widgetone.uex10075364.App

/**
 * A short toast from a fragment (App.showToast on its context); nothing when the fragment is no longer attached or
 * the text is empty.
 */
object Toaster {

    @JvmStatic
    fun show(fragment: Fragment, msg: String?) {
        val context = fragment.context ?: return
        if (msg.isNullOrEmpty()) return
        App.showToast(context, msg)
    }
}
