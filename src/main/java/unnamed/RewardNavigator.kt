package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogFlowPoolAwardBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.flowpool.model.FlowPoolQuestion

/** After a "no" to a flow-pool question: shows the award dialog. */
object RewardNavigator {
    fun show(c: Activity, question: FlowPoolQuestion) {
        val binding = DataBindingUtil.inflate<DialogFlowPoolAwardBinding>(
            c.layoutInflater, R.layout.dialog_flow_pool_award, null, false
        )
        val dialog = Dialog(c, R.style.Theme_Design_BottomSheetDialog)
        dialog.setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        dialog.window?.setGravity(Gravity.CENTER)
        val lp = dialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.onWindowAttributesChanged(lp)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }
}
