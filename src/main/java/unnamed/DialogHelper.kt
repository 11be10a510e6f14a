package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager2.widget.ViewPager2

import kotlin.Unit

import org.peldedex.bbs.util.SPUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogCourseCommentReplyBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnDialogAwardBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnDialogPaymentBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.adapter.RecommendDialogAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.model.SVipRenewRemind
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.privacy.PrivacyActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.wv.WebViewActivity

/**
 * The app's dialogs.
 */
object DialogHelper {

    private fun dialog(activity: Activity, content: View, cancelable: Boolean): Dialog {
        val dialog = Dialog(activity, R.style.DialogStyle)
        dialog.setContentView(content)
        dialog.setCancelable(cancelable)
        return dialog
    }

    /**
     * The privacy agreement: [onAgree] runs once the user has agreed, at once when they agreed before. Agreeing is
     * stored ("agreementPrivacy"); without it the dialog only closes.
     */
    @JvmStatic
    fun showPrivacyAgreementDialog(activity: Activity, onAgree: () -> Unit) {
        if (SPUtils.getBoolean(activity, "agreementPrivacy", false)) {
            onAgree()
            return
        }
        val view = activity.layoutInflater.inflate(R.layout.dialog_privacy_agreement, null)
        val dialog = dialog(activity, view, false)
        view.findViewById<View>(R.id.btn_serve).setOnClickListener {
            WebViewActivity.start(activity, "http://passport.forum.example/user_agreement.html", "服务协议")
        }
        view.findViewById<View>(R.id.btn_privacy).setOnClickListener { PrivacyActivity.start(activity) }
        view.findViewById<View>(R.id.btn_cancle).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.btn_agree).setOnClickListener {
            SPUtils.putBoolean(activity, "agreementPrivacy", true)
            dialog.dismiss()
            onAgree()
        }
        dialog.show()
    }

    /**
     * The online classroom's choice: [onChoose] gets 0 to open a classroom, 1 to join one.
     */
    @JvmStatic
    fun showApplyOnlineLessonDialog(activity: Activity, onChoose: (Int) -> Unit) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_apply_online_lesson, null)
        val dialog = dialog(activity, view, true)
        view.findViewById<View>(R.id.btn_open_online_lesson).setOnClickListener {
            dialog.dismiss()
            onChoose(0)
        }
        view.findViewById<View>(R.id.btn_join_online_lesson).setOnClickListener {
            dialog.dismiss()
            onChoose(1)
        }
        dialog.show()
    }

    /**
     * The SVIP renewal reminder: its text (links open in the app), the recommended attachments and a button to
     * the SVIP page.
     */
    @JvmStatic
    fun showSvipRenewalDialog(activity: Activity, remind: SVipRenewRemind) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_svip_renewal, null)
        val dialog = dialog(activity, view, true)
        val content = view.findViewById<TextView>(R.id.tv_content)
        content.text = remind.getClickableHtml(activity, remind.html)
        content.movementMethod = LinkMovementMethod.getInstance()
        if (remind.list.isEmpty()) {
            view.findViewById<View>(R.id.ll_recommend).visibility = View.GONE
        } else {
            view.findViewById<ViewPager2>(R.id.vp).adapter = RecommendDialogAdapter(activity, remind.list.toMutableList())
        }
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.tv_renewal).setOnClickListener {
            dialog.dismiss()
            UrlRouter.open(activity, "jg://bbs.peldedex.org/svip")
        }
        dialog.show()
    }

    /**
     * Offers the new version: [onUpdate] runs when the user accepts. Returns the dialog shown.
     */
    @JvmStatic
    fun showUpdateAppDialog(activity: Activity, description: String, onUpdate: () -> Unit): Dialog {
        val view = activity.layoutInflater.inflate(R.layout.dialog_update_app, null)
        val dialog = dialog(activity, view, false)
        view.findViewById<TextView>(R.id.tv_message).text = description
        view.findViewById<View>(R.id.btn_cancle).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.btn_agree).setOnClickListener { onUpdate() }
        dialog.show()
        return dialog
    }

    /**
     * The share link: shows [url]; "copy" puts [text] (the message with the link) on the clipboard.
     */
    @JvmStatic
    fun showShareLinkDialog(activity: Activity, text: String, url: String) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_share_link, null)
        val dialog = dialog(activity, view, true)
        view.findViewById<TextView>(R.id.url).text = url
        view.findViewById<View>(R.id.copy).setOnClickListener {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("share", text))
            Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The course's payment choice: Alipay (1, chosen at first) or WeChat (2); "pay" hands the choice to [onPay].
     * Returns the dialog, not shown yet.
     */
    @JvmStatic
    fun showJoinlearnPaymentDialog(activity: Activity, onPay: (Int) -> Unit): Dialog {
        val binding = JoinlearnDialogPaymentBinding.inflate(activity.layoutInflater)
        val dialog = dialog(activity, binding.root, true)
        var type = 1
        fun choose(t: Int) {
            type = t
            binding.alipayFlagImage.setImageResource(if (t == 1) R.drawable.checkobx_open else R.drawable.checkobx_close)
            binding.wechatFlagImage.setImageResource(if (t == 2) R.drawable.checkobx_open else R.drawable.checkobx_close)
        }
        choose(1)
        binding.alipayLayout.setOnClickListener { choose(1) }
        binding.wechatPayLayout.setOnClickListener { choose(2) }
        binding.closeImage.setOnClickListener { dialog.dismiss() }
        binding.submitView.setOnClickListener {
            dialog.dismiss()
            onPay(type)
        }
        return dialog
    }

    /**
     * The credits the reader earned by listening to a chapter to the end ([award] coins). Returns the dialog, not
     * shown yet; a tap closes it.
     */
    @JvmStatic
    fun showJoinlearnAwardDialog(activity: Activity, award: Int): Dialog {
        val binding = JoinlearnDialogAwardBinding.inflate(activity.layoutInflater)
        val dialog = dialog(activity, binding.root, true)
        binding.awardImage.contentDescription = "获得${award}学币"
        binding.root.setOnClickListener { dialog.dismiss() }
        return dialog
    }

    /**
     * The reply to a course comment: the text typed is handed to [onReply] with the comment's id when the user sends
     * it from the keyboard (an empty text sends nothing).
     */
    @JvmStatic
    fun showCourseCommentReplyDialog(activity: Activity, commentId: String, onReply: (String, String) -> Unit) {
        val binding = DialogCourseCommentReplyBinding.inflateDefault(activity.layoutInflater)
        val dialog = dialog(activity, binding.root, true)
        binding.content.imeOptions = EditorInfo.IME_ACTION_SEND
        binding.content.setOnEditorActionListener { v, actionId, _ ->
            val text = v.text.toString()
            if (actionId == EditorInfo.IME_ACTION_SEND && text.isNotBlank()) {
                dialog.dismiss()
                onReply(commentId, text)
            }
            true
        }
        dialog.show()
    }
}
