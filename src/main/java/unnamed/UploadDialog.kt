package unnamed

import android.app.Activity
import android.app.Dialog
import android.widget.Toast

import kotlin.Unit

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide

import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BasePhotoActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemUploadBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemFile
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandlerMineGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel

/**
 * An order's proof to hand in: type 0 the delivery bill (its number and picture, by the seller), type 1 the
 * refusal (its reason and picture, by the buyer). Tapping the picture opens the screen's photo picker; the screen
 * uploads the picture and hands the uploaded file back through [upload]. Submit needs the text and a picture and
 * passes both to onSubmit.
 */
class UploadDialog private constructor(
    activity: Activity,
    private val binding: DialogRedeemUploadBinding,
    private val onSubmit: (String, RedeemFile) -> Unit
) : Dialog(activity) {

    private var file: RedeemFile? = null

    /** The uploaded picture. */
    fun upload(file: RedeemFile) {
        this.file = file
        Glide.with(context).load(file.v_url).into(binding.verifyIcon)
    }

    companion object {

        fun show(
            activity: Activity,
            type: Int,
            handler: RedeemHandlerMineGood,
            viewModel: RedeemHomeViewModel,
            onSubmit: (String, RedeemFile) -> Unit
        ): UploadDialog {
            val binding: DialogRedeemUploadBinding =
                DataBindingUtil.inflate(activity.layoutInflater, R.layout.dialog_redeem_upload, null, false)
            val dialog = UploadDialog(activity, binding, onSubmit)
            dialog.setContentView(binding.root)
            binding.titleText.text = if (type == 0) "上传发货凭证" else "上传拒收凭证"
            binding.contentInput.hint = if (type == 0) "请输入快递单号" else "请输入拒收原因"
            binding.verifyIcon.setOnClickListener { (activity as? BasePhotoActivity)?.checkPermission() }
            binding.closeIcon.setOnClickListener { dialog.dismiss() }
            binding.cancelText.setOnClickListener { dialog.dismiss() }
            binding.submitText.setOnClickListener {
                val content = binding.contentInput.text.toString().trim()
                val file = dialog.file
                when {
                    content.isEmpty() ->
                        Toast.makeText(activity, if (type == 0) "请输入快递单号" else "请输入拒收原因", Toast.LENGTH_SHORT).show()
                    file == null -> Toast.makeText(activity, "请上传凭证图片", Toast.LENGTH_SHORT).show()
                    else -> {
                        dialog.onSubmit(content, file)
                        dialog.dismiss()
                    }
                }
            }
            dialog.show()
            return dialog
        }
    }
}
