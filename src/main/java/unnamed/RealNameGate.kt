package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import androidx.databinding.DataBindingUtil
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemIdentifyVerifyBinding

/**
 * Publishing in the market needs the real-name check: this asks the user to verify first; "verify" opens the
 * market's verification screen, close or "not now" only dismiss.
 */
object RealNameGate {

    private const val VERIFY_ACTIVITY =
        "org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemVerifyActivity"

    fun requireVerify(activity: Activity): Dialog {
        val binding: DialogRedeemIdentifyVerifyBinding =
            DataBindingUtil.inflate(activity.layoutInflater, R.layout.dialog_redeem_identify_verify, null, false)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.tvUnsave.setOnClickListener { dialog.dismiss() }
        binding.tvSave.setOnClickListener {
            dialog.dismiss()
            activity.startActivity(Intent().setClassName(activity, VERIFY_ACTIVITY))
        }
        dialog.show()
        return dialog
    }
}
