package unnamed

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * A short toast from a fragment; nothing when the fragment is no longer attached or the text is empty.
 */
object Toaster {

    fun show(fragment: Fragment, msg: String?) {
        val context = fragment.context ?: return
        if (msg.isNullOrEmpty()) return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
