package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.viewpager2.widget.ViewPager2

import kotlin.Unit

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.peldedex.bbs.objects.VipAndGuestObject
import org.peldedex.bbs.objects.SvipDate
import org.peldedex.bbs.util.SPUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.AttachmentInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.OnlineLessonsRepostItem
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogCourseCommentReplyBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnDialogAwardBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnDialogPaymentBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.adapter.RecommendDialogAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.model.SVipRenewRemind
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.adapter.PostBuyVipAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.privacy.PrivacyActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.wv.WebViewActivity

/**
 * The app's dialogs.
 */
object DialogHelper {

    private fun dialog(activity: Context, content: View, cancelable: Boolean): Dialog {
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
     * An attachment's page (帖子里的 "xdh" 附件): its HTML at its height; the help button (the text it is given)
     * opens the WeChat mini program page of the attachment, as the attachment screen does.
     */
    @JvmStatic
    fun showAttachmentWebviewDialog(context: Context, info: AttachmentInfo) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_attchment_webview, null)
        val dialog = dialog(context, view, true)
        val webView = view.findViewById<WebView>(R.id.wv)
        info.html_msg_height?.toIntOrNull()?.let { webView.layoutParams.height = (it * context.resources.displayMetrics.density).toInt() }
        webView.loadData(info.html_msg_code ?: "", "text/html", "utf-8")
        val help = view.findViewById<TextView>(R.id.go_help)
        if (info.to_wxapp_text.isNullOrEmpty()) {
            view.findViewById<View>(R.id.ll_go_help).visibility = View.GONE
        } else {
            help.text = info.to_wxapp_text
        }
        help.setOnClickListener {
            val path = when (info.to_wxapp_type) {
                "node" -> "pages/index/index?op=node&sharenoteid=${info.to_wxapp_id}"
                "wxessay" -> "pages/index/index?op=wxessay&wxessayid=${info.to_wxapp_id}"
                else -> "pages/index/index?op=group&groupid=${info.to_wxapp_id}"
            }
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID"
            req.path = path
            req.miniprogramType = 0
            WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID").sendReq(req)
        }
        view.findViewById<View>(R.id.close).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Signing in to an online lesson: the user enters the seat number and the lesson's code; [onSignIn] gets both.
     */
    @JvmStatic
    fun showOnlineLessonSignInGuide(activity: Activity, onSignIn: (String, String) -> Unit) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_online_lesson_sign_in_guide, null)
        val dialog = dialog(activity, view, true)
        view.findViewById<View>(R.id.cancle).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.sign_in).setOnClickListener {
            val seat = view.findViewById<TextView>(R.id.seat_num).text.toString().trim()
            val cipher = view.findViewById<TextView>(R.id.cipher).text.toString().trim()
            dialog.dismiss()
            onSignIn(seat, cipher)
        }
        dialog.show()
    }

    /**
     * Reposting a thread to an online lesson: the user picks one of [items]; [onRepost] gets it. Returns the dialog,
     * not yet shown.
     */
    @JvmStatic
    fun showOnlineLessonRepostDialog(activity: Activity, items: List<OnlineLessonsRepostItem>, onRepost: (OnlineLessonsRepostItem) -> Unit): Dialog {
        val view = activity.layoutInflater.inflate(R.layout.dialog_online_lesson_repost, null)
        val dialog = dialog(activity, view, true)
        val spinner = view.findViewById<Spinner>(R.id.spinner)
        spinner.adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, items.map { it.name })
        view.findViewById<View>(R.id.cancle).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.submit).setOnClickListener {
            if (items.isNotEmpty()) {
                dialog.dismiss()
                onRepost(items[spinner.selectedItemPosition])
            }
        }
        return dialog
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
     * Buying a VIP to download: the user picks one of [vips] (the first at the start); [onBuy] gets it.
     */
    @JvmStatic
    fun showPostBuyVipDialog(activity: Activity, vips: List<VipAndGuestObject>, onBuy: (VipAndGuestObject) -> Unit) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_post_buy_vip, null)
        val dialog = dialog(activity, view, true)
        val adapter = PostBuyVipAdapter(vips, vips[0])
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = adapter
        view.findViewById<View>(R.id.rl_back).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.tv_submit).setOnClickListener {
            dialog.dismiss()
            onBuy(adapter.selectedData)
        }
        dialog.show()
    }

    /**
     * The SVIP payment agreement (HTML from the server).
     */
    @JvmStatic
    fun showSvipAgreementDialog(activity: Activity, agreement: String) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_svip_agreement, null)
        val dialog = dialog(activity, view, true)
        view.findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(agreement)
        view.findViewById<View>(R.id.cancle).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The durations of a VIP package: the user picks one in the spinner; "submit" closes the dialog and hands it
     * to [onSelect].
     */
    @JvmStatic
    fun showSelectVipDateDialog(activity: Activity, dates: List<SvipDate>, onSelect: (SvipDate) -> Unit) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_select_vip_date, null)
        val dialog = dialog(activity, view, true)
        val spinner = view.findViewById<Spinner>(R.id.spinner)
        spinner.adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, dates)
        view.findViewById<View>(R.id.cancle).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.submit).setOnClickListener {
            dialog.dismiss()
            onSelect(dates[spinner.selectedItemPosition])
        }
        dialog.show()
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
