/*
 * Shows a centred dialog inviting the user to a FlowPoolQuestion's WeChat group. show2 inflates
 * the data-bound layout, fills in the group name, cover and up to three circular avatars, then
 * wires two buttons. The copy button runs copyGroupWechat, which puts the group's WeChat text on
 * the clipboard, shows a toast and cancels the dialog. The close button runs dismissDialog, and
 * both listeners capture the dialog and question built in show2.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogFlowPoolInviteGroupBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.flowpool.model.FlowPoolQuestion

object QuestionNavigator {
    fun copyGroupWechat(c: Activity, question: FlowPoolQuestion,dialog: Dialog, view: View) {
        val cm: ClipboardManager = c.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label; only the groupwechat text is copied.
        val mClipData = ClipData.newPlainText(null, question.wechat.groupwechat)
        cm.setPrimaryClip(mClipData)
        Toast.makeText(c, "复制成功", Toast.LENGTH_SHORT).show()
        dialog.cancel()
    }

    fun dismissDialog(dialog: Dialog, view: View) {
        dialog.cancel()
    }

    fun show2(c: Activity, question: FlowPoolQuestion) {
        val inflater = c.layoutInflater
        val dialogBinding =
            DataBindingUtil.inflate<DialogFlowPoolInviteGroupBinding>(
                inflater,
                R.layout.dialog_flow_pool_invite_group, null, false
            )
        val dialog =
            Dialog(c, R.style.Theme_Design_BottomSheetDialog)
        // The root is attached with match-parent params, and the window size set below then
        // narrows its height to the content.
        dialog.setContentView(
            dialogBinding.getRoot(),
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        // If the dialog has no window, lp is null and the size step does nothing, leaving the
        // theme's defaults. Otherwise onWindowAttributesChanged pushes full width and wrapped
        // height to the window.
        val lp = dialog.window?.attributes
        lp?.width =
            WindowManager.LayoutParams.MATCH_PARENT //宽
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT //高
        dialog.onWindowAttributesChanged(lp)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        dialogBinding.groupNameText.text = question.wechat.groupname
        Glide.with(dialogBinding.groupCoverView).load(question.wechat.cover)
            .into(dialogBinding.groupCoverView)
        // Each avatar slot is filled only when the list reaches that index. With two avatars the
        // third view stays as inflated, and any avatars past the third are not shown.
        if (question.avatar.size > 0) {
            Glide.with(dialogBinding.avatarView0).load(question.avatar.get(0)).apply(RequestOptions.circleCropTransform())
                .into(dialogBinding.avatarView0)
        }
        if (question.avatar.size > 1) {
            Glide.with(dialogBinding.avatarView1).load(question.avatar.get(1)).apply(RequestOptions.circleCropTransform())
                .into(dialogBinding.avatarView1)
        }
        if (question.avatar.size > 2) {
            Glide.with(dialogBinding.avatarView2).load(question.avatar.get(2)).apply(RequestOptions.circleCropTransform())
                .into(dialogBinding.avatarView2)
        }
        dialogBinding.copyText.setOnClickListener { view -> copyGroupWechat(c, question,dialog, view) }
        dialogBinding.closeView.setOnClickListener { view ->
            dismissDialog(
                dialog,
                view
            )
        }
        dialog.show()
    }

}
