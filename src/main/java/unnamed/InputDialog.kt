package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText

/**
 * Asks for one line of text (the hint says what); "确定" hands the text, trimmed, to the callback.
 */
object InputDialog {

    fun show(activity: Activity, hint: String, onInput: (String) -> kotlin.Unit): AlertDialog {
        val edit = EditText(activity)
        edit.hint = hint
        return AlertDialog.Builder(activity)
            .setView(edit)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onInput(edit.text.toString().trim()) }
            .show()
    }
}
