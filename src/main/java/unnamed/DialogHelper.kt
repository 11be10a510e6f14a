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

import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.peldedex.bbs.objects.VipAndGuestObject
import org.peldedex.bbs.objects.SvipDate
import org.peldedex.bbs.util.SPUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.AttachmentInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.OnlineLessonsRepostItem
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogAttachmentBuyFailBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogAttachmentDownloadDescBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogAttachmentGroupQrcodeBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogCourseCommentReplyBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogEbookCommentBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnDialogAwardBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnDialogPaymentBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.adapter.RecommendDialogAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.adapter.PostBuyVipAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.privacy.PrivacyActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.wv.WebViewActivity
import android.app.DatePickerDialog
import android.widget.EditText
import android.widget.RadioGroup
import java.util.Calendar
import java.util.Locale
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogProjectBuyBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogProjectCommentBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogProjectInfoSystemBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.model.bean.Attendance
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.viewModel.ProjectInfoViewModel
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.viewModel.EBookInfoViewModel

/**
 * The app's dialogs.
 */
object DialogHelper {

    internal fun dialog(activity: Context, content: View, cancelable: Boolean): Dialog {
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
        webView.loadDataWithBaseURL(null, info.html_msg_code ?: "", "text/html", "utf-8", null)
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
     * Returns the dialog, not yet shown.
     */
    @JvmStatic
    fun showOnlineLessonSignInGuide(activity: Activity, onSignIn: (String, String) -> Any?): Dialog {
        val view = activity.layoutInflater.inflate(R.layout.dialog_online_lesson_sign_in_guide, null)
        val dialog = dialog(activity, view, true)
        view.findViewById<View>(R.id.cancle).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.sign_in).setOnClickListener {
            val seat = view.findViewById<TextView>(R.id.seat_num).text.toString().trim()
            val cipher = view.findViewById<TextView>(R.id.cipher).text.toString().trim()
            dialog.dismiss()
            onSignIn(seat, cipher)
        }
        return dialog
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
        val adapter = PostBuyVipAdapter(vips.toMutableList(), vips[0])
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


    /**
     * What the online classroom is. Returned unshown.
     */
    @JvmStatic
    fun showOnlineLessonExplainDialog(activity: Activity): Dialog {
        val view = activity.layoutInflater.inflate(R.layout.dialog_online_lesson_explain, null)
        val dialog = dialog(activity, view, true)
        view.findViewById<View>(R.id.btn_know).setOnClickListener { dialog.dismiss() }
        return dialog
    }

    /**
     * The teacher changes a student's check-in: [status] (1 checked in, 2 late, 3 on leave, 4 absent) is chosen
     * at first; [onChoose] gets the status chosen when the teacher confirms. Returned unshown.
     */
    @JvmStatic
    fun showEditCheckInDialog(activity: Activity, status: Int, onChoose: (Int) -> Unit): Dialog {
        val view = activity.layoutInflater.inflate(R.layout.dialog_online_lesson_edit_check_in, null)
        val dialog = dialog(activity, view, true)
        val ids = intArrayOf(R.id.rb_sign_in, R.id.rb_late, R.id.rb_leave, R.id.rb_absence)
        val group = view.findViewById<RadioGroup>(R.id.rg_status)
        if (status in 1..4) group.check(ids[status - 1])
        view.findViewById<View>(R.id.btn_cancle).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.btn_agree).setOnClickListener {
            val index = ids.indexOf(group.checkedRadioButtonId)
            if (index < 0) {
                Toast.makeText(activity, "请选择考勤状态", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            onChoose(index + 1)
        }
        return dialog
    }

    /**
     * How a check-in reads in the attendance list, shown on [attendance]: once ("AttendanceGuideShown"), again
     * whenever [force] asks for it.
     */
    @JvmStatic
    @JvmOverloads
    fun showAttendanceGuideDialog(activity: Activity, attendance: Attendance, force: Boolean = false) {
        if (!force && SPUtils.getBoolean(activity, "AttendanceGuideShown", false)) return
        SPUtils.putBoolean(activity, "AttendanceGuideShown", true)
        val view = activity.layoutInflater.inflate(R.layout.dialog_online_lesson_attendance_guide, null)
        val dialog = dialog(activity, view, true)
        view.findViewById<TextView>(R.id.tv_name).text = attendance.xingming
        view.findViewById<TextView>(R.id.tv_anhao).text = attendance.anhao
        view.findViewById<TextView>(R.id.tv_seat).text = attendance.seat
        view.findViewById<TextView>(R.id.tv_time).text = attendance.qd_time
        view.findViewById<TextView>(R.id.tv_status).text = when (attendance.qd_status) {
            1 -> "签到"
            2 -> "迟到"
            3 -> "请假"
            4 -> "缺席"
            else -> "未签到"
        }
        view.findViewById<View>(R.id.btn_know).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The form of an offline course: [type] 0 signs up for a course (name and phone), 1 books an on-site
     * consultation and 2 changes the booking (also a date, yyyy-MM-dd, and the time slot, "am" or "pm"). The fields
     * start with the [name], [tel], [date] and [time] given before; [dateStr] shows the date. [onSubmit] gets name,
     * phone, time and date once the needed fields are filled. Returned unshown.
     */
    @JvmStatic
    fun showOfflineCourseAskDialog(
        activity: Activity, type: Int, onSubmit: (String, String, String, String) -> Unit,
        name: String?, tel: String?, date: String?, time: String?, dateStr: String?, timeStr: String?
    ): Dialog {
        val view = activity.layoutInflater.inflate(R.layout.dialog_offline_course_ask, null)
        val dialog = dialog(activity, view, true)
        view.findViewById<TextView>(R.id.tv_title).text = when (type) {
            0 -> "报名"
            2 -> "修改预约"
            else -> "预约现场咨询"
        }
        val nameInput = view.findViewById<EditText>(R.id.et_name)
        val phoneInput = view.findViewById<EditText>(R.id.et_phone)
        nameInput.setText(name ?: "")
        phoneInput.setText(tel ?: "")
        val dateView = view.findViewById<TextView>(R.id.tv_date)
        val timeGroup = view.findViewById<RadioGroup>(R.id.rg_time)
        var chosenDate = date ?: ""
        if (type == 0) {
            view.findViewById<View>(R.id.ll_date).visibility = View.GONE
        } else {
            dateView.text = if (dateStr.isNullOrEmpty()) chosenDate else dateStr
            if (time == "pm") timeGroup.check(R.id.rb_pm)
            dateView.setOnClickListener {
                val calendar = Calendar.getInstance()
                DatePickerDialog(activity, { _, year, month, day ->
                    chosenDate = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)
                    dateView.text = chosenDate
                }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
            }
        }
        view.findViewById<View>(R.id.tv_submit).setOnClickListener {
            val inputName = nameInput.text.toString().trim()
            val inputPhone = phoneInput.text.toString().trim()
            if (inputName.isEmpty()) {
                Toast.makeText(activity, "请输入姓名", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (inputPhone.isEmpty()) {
                Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (type != 0 && chosenDate.isEmpty()) {
                Toast.makeText(activity, "请选择日期", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val slot = if (type != 0 && timeGroup.checkedRadioButtonId == R.id.rb_pm) "pm" else "am"
            dialog.dismiss()
            onSubmit(inputName, inputPhone, if (type == 0) "" else slot, if (type == 0) "" else chosenDate)
        }
        return dialog
    }

    /**
     * A sign-up or booking went through: [title], when ([time]), the [campus] and its [address]. Returned unshown.
     */
    @JvmStatic
    fun showOfflineCourseAskSuccessDialog(
        activity: Activity, title: String, time: String, address: String, campus: String, date: String
    ): Dialog {
        val view = activity.layoutInflater.inflate(R.layout.dialog_offline_course_ask_success, null)
        val dialog = dialog(activity, view, true)
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_time).text = time
        view.findViewById<TextView>(R.id.tv_campus).text = campus
        view.findViewById<TextView>(R.id.tv_address).text = address
        view.findViewById<View>(R.id.btn_know).setOnClickListener { dialog.dismiss() }
        return dialog
    }

    /**
     * Buying a service: the buyer's phone (needed), QQ and WeChat and the way to pay; [onPay] gets the pay type
     * (1 Alipay, 2 WeChat), phone, QQ and WeChat.
     */
    @JvmStatic
    fun showProjectServePayDialog(activity: Activity, onPay: (Int, String, String, String) -> Unit) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_project_serve_pay, null)
        val dialog = dialog(activity, view, true)
        view.findViewById<View>(R.id.tv_pay).setOnClickListener {
            val phone = view.findViewById<EditText>(R.id.et_phone).text.toString().trim()
            if (phone.isEmpty()) {
                Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val qq = view.findViewById<EditText>(R.id.et_qq).text.toString().trim()
            val wechat = view.findViewById<EditText>(R.id.et_wechat).text.toString().trim()
            val payType = if (view.findViewById<RadioGroup>(R.id.rg_pay_type).checkedRadioButtonId == R.id.rb_wechat) 2 else 1
            dialog.dismiss()
            onPay(payType, phone, qq, wechat)
        }
        dialog.show()
    }

    /**
     * Only members may do this: [onResult] gets true when the user goes on to become one, false when the dialog is
     * closed otherwise.
     */
    @JvmStatic
    fun showProjectBuyDialog(activity: Activity, onResult: (Boolean) -> Unit) {
        val binding = DialogProjectBuyBinding.inflateLayout(activity.layoutInflater)
        val dialog = dialog(activity, binding.root, true)
        var chosen = false
        binding.submitButton.setOnClickListener {
            chosen = true
            dialog.dismiss()
        }
        dialog.setOnDismissListener { onResult(chosen) }
        dialog.show()
    }

    /**
     * Replies to the bid [jbid] of the project [id] through [viewModel] (its replyResult tells how it went); an
     * empty reply is not sent.
     */
    @JvmStatic
    fun showProjectCommentDialog(activity: Activity, id: String, jbid: String, viewModel: ProjectInfoViewModel) {
        val binding = DialogProjectCommentBinding.inflateLayout(activity.layoutInflater)
        val dialog = dialog(activity, binding.root, true)
        binding.submitView.setOnClickListener {
            val content = binding.contentEdit.text.toString().trim()
            if (content.isEmpty()) {
                Toast.makeText(activity, "请输入留言内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            viewModel.replyMsg(content, jbid, id)
        }
        dialog.show()
    }

    /**
     * A notice with [title] and [msg]; [onResult] gets true for the [seeText] button, false for cancel. [single]
     * leaves only the one button.
     */
    @JvmStatic
    @JvmOverloads
    fun showSystemInfoDialog(
        activity: Activity, title: String, msg: String, onResult: (Boolean) -> Unit,
        single: Boolean = false, seeText: String = "确定"
    ) {
        val binding = DialogProjectInfoSystemBinding.inflateLayout(activity.layoutInflater)
        val dialog = dialog(activity, binding.root, true)
        binding.titleView.text = title
        binding.msgView.text = msg
        binding.seeView.text = seeText
        if (single) {
            binding.cancelView.visibility = View.GONE
            binding.lineView.visibility = View.GONE
        }
        binding.cancelView.setOnClickListener {
            dialog.dismiss()
            onResult(false)
        }
        binding.seeView.setOnClickListener {
            dialog.dismiss()
            onResult(true)
        }
        dialog.show()
    }

    /**
     * Asks before the bidder's contact details are shown: [onResult] gets true to view them.
     */
    @JvmStatic
    fun showViewContactDialog(activity: Activity, onResult: (Boolean) -> Unit) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_project_view_contact, null)
        val dialog = dialog(activity, view, true)
        view.findViewById<View>(R.id.tv_cancle).setOnClickListener {
            dialog.dismiss()
            onResult(false)
        }
        view.findViewById<View>(R.id.tv_see).setOnClickListener {
            dialog.dismiss()
            onResult(true)
        }
        dialog.show()
    }

    /**
     * A picture to scan under [title]: the QR code at [url] of the WeChat group or mini program an attachment
     * points to.
     */
    @JvmStatic
    fun showImageDialog(activity: Activity, url: String?, title: String) {
        val binding = DialogAttachmentGroupQrcodeBinding.inflate(activity.layoutInflater)
        val dialog = dialog(activity, binding.root, true)
        binding.tvTitle.text = title
        Glide.with(activity).load(url).into(binding.ivQrcode)
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Why buying an attachment failed: the server's [msg].
     */
    @JvmStatic
    fun showMessageDialog(activity: Activity, msg: String?) {
        val binding = DialogAttachmentBuyFailBinding.inflate(activity.layoutInflater)
        val dialog = dialog(activity, binding.root, true)
        binding.tvMsg.text = msg
        binding.tvConfirm.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The download tip [text]; "copy" puts it on the clipboard.
     */
    @JvmStatic
    fun showTextDialog(activity: Activity, text: String) {
        val binding = DialogAttachmentDownloadDescBinding.inflate(activity.layoutInflater)
        val dialog = dialog(activity, binding.root, true)
        binding.tvContent.text = text
        binding.tvCopy.setOnClickListener {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("tip", text))
            Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Comments on the e-book [id] with the stars and text given, through [viewModel] (its commentResult and
     * commentError tell how it went); an empty comment is not sent.
     */
    @JvmStatic
    fun showEbookCommentDialog(activity: Activity, id: String, viewModel: EBookInfoViewModel) {
        val binding = DialogEbookCommentBinding.inflateDefault(activity.layoutInflater)
        val dialog = dialog(activity, binding.root, true)
        binding.submit.setOnClickListener {
            val content = binding.content.text.toString().trim()
            if (content.isEmpty()) {
                Toast.makeText(activity, "请输入评论内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            viewModel.submitComment(id, binding.ratingBar.rating.toInt().toString(), content)
        }
        dialog.show()
    }
}
