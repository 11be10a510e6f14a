package unnamed

import android.app.Activity
import android.app.Dialog
import androidx.databinding.DataBindingUtil
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemHelpBinding

/**
 * The market's help (the help button of the market tab): the help dialog over the activity.
 */
object ActivityLauncher {

    fun showHelp(activity: Activity): Dialog {
        val binding: DialogRedeemHelpBinding =
            DataBindingUtil.inflate(activity.layoutInflater, R.layout.dialog_redeem_help, null, false)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.root.setOnClickListener { dialog.dismiss() }
        dialog.show()
        return dialog
    }
}
