/*
 * Shows, hides and detects the Android soft keyboard. Detection compares the root view height with
 * the window's visible display frame, and a gap larger than 100 dp (converted with dpToPxInt)
 * counts as open. addKeyboardListener attaches a global layout listener to the content view's
 * first child that reports only changes in open state. It also registers activity lifecycle
 * callbacks whose cleanup removes that listener. The focus helpers request focus first and show
 * the keyboard only if focus was granted, optionally after a delay.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardHelper {
    const val TAG = "KeyboardHelper"

    /**
     * Minimum hidden window height, in dp, that counts as an open keyboard.
     */
    const val KEYBOARD_THRESHOLD_DP = 100
    /**
     * Delay used by focusAndShowKeyboard when withDelay is true.
     */
    const val DELAY_MS = 200

    @JvmStatic
    fun showKeyboard(editText: EditText) {
        val imm = editText.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Returns false for a null view, otherwise the InputMethodManager result. HIDE_NOT_ALWAYS
     * leaves a keyboard that was shown with SHOW_FORCED open.
     */
    fun hideKeyboard(view: View?): Boolean {
        if (view == null) {
            return false
        }
        val imm = view.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * The activity must be non-null, because the !! throws otherwise.
     */
    fun isKeyboardVisible(activity: Activity?): Boolean {
        val r = Rect()
        val activityRoot = (activity!!.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        val visibleThreshold = activity.dpToPxInt(KEYBOARD_THRESHOLD_DP)
        activityRoot.getWindowVisibleDisplayFrame(r)
        // Example: root height 1920 px and visible frame 0..1100 leave 820 px hidden. At 3x
        // density the threshold is 300 px, so the keyboard counts as visible.
        return activityRoot.rootView.height - (r.bottom - r.top) > visibleThreshold
    }

    fun addKeyboardListener(activity: Activity, listener: OnKeyboardVisibilityListener) {
        val activityRoot = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        val layoutListener = KeyboardLayoutListener(activity, activityRoot, listener)
        activityRoot.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // KeyboardLifecycleCallbacks holds the same view and listener, so its cleanup can remove
        // exactly the listener added above.
        val callbacks = KeyboardLifecycleCallbacks(activity, activityRoot, layoutListener)
        activity.application.registerActivityLifecycleCallbacks(callbacks)
    }

    fun focusAndShowKeyboard(editText: EditText?, withDelay: Boolean) {
        focusAndShowKeyboardDelayed(editText, if (withDelay) DELAY_MS else 0)
    }

    fun focusAndShowKeyboardDelayed(editText: EditText?, delayMillis: Int) {
        if (editText == null) {
            return
        }
        if (!editText.requestFocus()) {
            return
        }
        // A positive delay posts to the view's message queue. Zero or a negative delay shows the
        // keyboard at once.
        if (delayMillis > 0) {
            editText.postDelayed({ showKeyboard(editText) }, delayMillis.toLong())
        } else {
            val imm = editText.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    interface OnKeyboardVisibilityListener {
        /**
         * Return true to have the layout listener remove itself after this call.
         */
        fun onKeyboardVisibilityChanged(isOpen: Boolean, heightDiff: Int): Boolean
    }

    private class KeyboardLayoutListener(private val activity: Activity, private val listenedView: View, private val listener: OnKeyboardVisibilityListener) : ViewTreeObserver.OnGlobalLayoutListener {
        private val visibleFrame = Rect()
        private val visibleThreshold = activity.dpToPxInt(KEYBOARD_THRESHOLD_DP)
        /**
         * Starts false, so layouts while the keyboard is closed report nothing until it first
         * opens.
         */
        private var opened: Boolean = false

        override fun onGlobalLayout() {
            listenedView.getWindowVisibleDisplayFrame(visibleFrame)
            val visibleDelta = listenedView.rootView.height - (visibleFrame.bottom - visibleFrame.top)
            val openRecent = visibleDelta > visibleThreshold
            if (openRecent != opened) {
                opened = openRecent
                // Callbacks fire only on a state change, and heightDiff is the hidden pixel height
                // at that moment.
                val unregister = listener.onKeyboardVisibilityChanged(openRecent, visibleDelta)
                if (unregister) {
                    // Older API levels only offer the deprecated removal method name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        listenedView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        listenedView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                }
            }
        }
    }

    private class KeyboardLifecycleCallbacks(activity: Activity, private val listenedView: View, private val layoutListener: KeyboardLayoutListener) : ActivityLifecycleBase(activity) {

        override fun cleanup() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                listenedView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            } else {
                listenedView.viewTreeObserver.removeGlobalOnLayoutListener(layoutListener)
            }
        }
    }
}
