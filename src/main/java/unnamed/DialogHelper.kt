package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager2.widget.ViewPager2

import kotlin.Unit

import org.peldedex.bbs.objects.SvipDate
import org.peldedex.bbs.util.SPUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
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
     * The choice of payment: Alipay (1) or WeChat (2), Alipay chosen at first; "submit" closes the dialog and hands
     * the choice to [onPay]. Returns the dialog for the caller to show.
     */
    @JvmStatic
    fun showJoinlearnPaymentDialog(activity: Activity, onPay: (Int) -> Unit): Dialog {
        val view = activity.layoutInflater.inflate(R.layout.joinlearn_dialog_payment, null)
        val dialog = dialog(activity, view, true)
        val alipayFlag = view.findViewById<View>(R.id.flag_alipay)
        val wechatFlag = view.findViewById<View>(R.id.flag_wechat_pay)
        var type = 1
        wechatFlag.visibility = View.INVISIBLE
        view.findViewById<View>(R.id.ll_alipay).setOnClickListener {
            type = 1
            alipayFlag.visibility = View.VISIBLE
            wechatFlag.visibility = View.INVISIBLE
        }
        view.findViewById<View>(R.id.ll_wechat_pay).setOnClickListener {
            type = 2
            alipayFlag.visibility = View.INVISIBLE
            wechatFlag.visibility = View.VISIBLE
        }
        view.findViewById<View>(R.id.close).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.submit).setOnClickListener {
            dialog.dismiss()
            onPay(type)
        }
        return dialog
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
}
