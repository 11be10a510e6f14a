package unnamed

import android.app.Activity
import android.app.AlertDialog

/**
 * Why a good's sale has ended (its end tips).
 */
object EndTipsDialog {

    fun show(activity: Activity, tips: String): AlertDialog =
        AlertDialog.Builder(activity)
            .setMessage(tips)
            .setPositiveButton("知道了", null)
            .show()
}
