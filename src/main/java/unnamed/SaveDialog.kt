/*
 * Shows a dialog asking whether to save, and reports the choice through a callback. A shared
 * BooleanRef starts false, and only the save button sets it true. Each button clears the dismiss
 * listener before invoking the callback and cancelling, so cancelling does not fire the callback a
 * second time. Closing the dialog any other way, such as by touching outside it, reaches
 * onDismiss, which reports the current flag.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import kotlin.jvm.internal.Ref
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemPublishSaveBinding

object SaveDialog {


    /**
     * The close icon and the unsave text report the flag as it stands, which is false unless save
     * was tapped.
     */
    private fun onNegativeClick(save: (isSave: Boolean) -> kotlin.Unit, isSave: Ref.BooleanRef, dialog: Dialog, view: View) {
        dialog.setOnDismissListener(null)
        save.invoke(isSave.element)
        dialog.cancel()
    }

    private fun onNeutralClick(save: (isSave: Boolean) -> kotlin.Unit, isSave: Ref.BooleanRef, dialog: Dialog, view: View) {
        dialog.setOnDismissListener(null)
        save.invoke(isSave.element)
        dialog.cancel()
    }

    private fun onPositiveClick(isSave: Ref.BooleanRef, save: (isSave: Boolean) -> kotlin.Unit, dialog: Dialog, view: View) {
        // Set before invoking so the callback reports true.
        isSave.element = true
        dialog.setOnDismissListener(null)
        save.invoke(isSave.element)
        dialog.cancel()
    }

    /**
     * Reached on a back press or an outside touch, since setCancelable and
     * setCanceledOnTouchOutside below allow both.
     */
    private fun onDismiss(save: (isSave: Boolean) -> kotlin.Unit, isSave: Ref.BooleanRef, di: DialogInterface) {
        save.invoke(isSave.element)
    }

    fun show(activity: Activity, save: (isSave: Boolean) -> kotlin.Unit) {
        val isSave = Ref.BooleanRef()
        val binding = DataBindingUtil.inflate<DialogRedeemPublishSaveBinding>(activity.getLayoutInflater(), R.layout.dialog_redeem_publish_save, null, false)
        val dialog = Dialog(activity, R.style.Theme_Design_BottomSheetDialog)

        dialog.setContentView(binding.root, ViewGroup.LayoutParams(-1, -1))
        dialog.window?.setGravity(Gravity.CENTER)

        val attributes = dialog.window?.attributes

        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Pushes the edited attributes to the window so the width fills the screen and the height
        // wraps the content.
        dialog.onWindowAttributesChanged(attributes)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        binding.closeIcon.setOnClickListener { onNegativeClick(save, isSave, dialog, it) }
        binding.unsaveText.setOnClickListener { onNeutralClick(save, isSave, dialog, it) }
        binding.saveText.setOnClickListener { onPositiveClick(isSave, save, dialog, it) }
        dialog.setOnDismissListener { onDismiss(save, isSave, it) }

        dialog.show()
    }
}
