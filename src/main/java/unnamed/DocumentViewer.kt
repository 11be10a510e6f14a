package unnamed

import android.app.Activity
import android.app.Dialog
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemViewCretBinding

/**
 * An order's proof: type 0 the delivery bill (its number and picture), type 1 the refusal (its reason and
 * picture).
 */
object DocumentViewer {

    fun show(activity: Activity, type: Int, number: String, imageUrl: String): Dialog {
        val binding: DialogRedeemViewCretBinding =
            DataBindingUtil.inflate(activity.layoutInflater, R.layout.dialog_redeem_view_cret, null, false)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.titleText.text = if (type == 0) "发货凭证" else "拒收凭证"
        binding.contentNameText.text = if (type == 0) "快递单号：" else "拒收原因："
        binding.contentText.text = number
        Glide.with(activity).load(imageUrl).into(binding.photoImage)
        binding.closeIcon.setOnClickListener { dialog.dismiss() }
        dialog.show()
        return dialog
    }
}
