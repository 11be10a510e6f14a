/*
 * Shows a one-off centered dialog with the given content text, closable by its close icon, back or
 * a touch outside. Before showing, the window is sized to full width (-1, MATCH_PARENT) and to its
 * content height (-2, WRAP_CONTENT). Nothing is returned and no reference to the dialog is kept,
 * so only the user can close it.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemTipBinding

object RedeemTipDialog {

    fun showRedeemTip(
        activity: Activity,
        content: String,
    ) {
        val binding = DataBindingUtil.inflate<DialogRedeemTipBinding>(
            activity.getLayoutInflater(),
            R.layout.dialog_redeem_tip,
            null,
            false
        )

        // The bottom-sheet theme supplies the styling, but the gravity set below centers the
        // window.
        val dialog = Dialog(activity, R.style.Theme_Design_BottomSheetDialog)
        dialog.setContentView(binding.getRoot(), ViewGroup.LayoutParams(-1, -1))
        dialog.getWindow()?.setGravity(Gravity.CENTER)
        val window = dialog.getWindow()
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.getAttributes()
        }
        if (params != null) {
            params.width = -1
        }
        if (params != null) {
            params.height = -2
        }
        dialog.onWindowAttributesChanged(params)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        binding.contentText.setText(content)

        binding.closeIcon.setOnClickListener {
            dialog.cancel()
        }

        dialog.show()
    }

}
