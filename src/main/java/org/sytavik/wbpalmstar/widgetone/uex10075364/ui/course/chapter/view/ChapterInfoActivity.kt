/*
 * Shows one course chapter, picked by the aid from its deep link, and lets the user buy it,
 * favorite it, praise comments, control its audio, view its images and download its attachments.
 * Each onResume registers with EventBus and asks the presenter to reload the chapter, and the
 * presenter answers through the View2 callbacks such as onChapterInfoLoaded, onChapterCollected
 * and the payment-order callbacks. The audio service reports its state as AudioOpts events, which
 * set audioOp and audioAid; those two fields then decide which op a play click sends and whether
 * scrolling moves the bottom player panel. Payment order ids, the chapter being played and
 * favorite results are kept in GlobalCommon fields, and the companion list of in-progress download
 * URLs is shared by every instance. initView must inject the presenter and read aid before
 * onResume uses them.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.view

import android.animation.ObjectAnimator
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.deeplinkdispatch.DeepLink
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.ShowImgsActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAppSharePayAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivityChapterInfoBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemLeaveWordBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.Attachment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.ChapterInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.LeaveWord
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.WebImgs
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.AudioOpts
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.LastRead
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.service.JoinLearnAudioService
import unnamed.ChapterContract2
import unnamed.ChapterInfoModule
import unnamed.ChapterPresenter
import unnamed.DialogHelper
import unnamed.FileOpener
import unnamed.UrlRouter
import unnamed.UserPrefs
import org.jetbrains.anko.toast
import unnamed.FragmentComponentBuilder

/**
 * The chapter id arrives as the aid query parameter of this route and is read in initView.
 */
@DeepLink("jg://app.example/freetrials/info")
class ChapterInfoActivity : BaseAppSharePayAct<JoinlearnActivityChapterInfoBinding>(), ChapterContract2.View2 {

    /**
     * There is one list for the whole process, so a download started from one chapter page also
     * counts as in progress on any other instance; downloadAttchment adds the URL and
     * onAttachmentDownloaded removes it.
     */
    companion object DownloadRegistry {
        val downloadingUrls = ArrayList<String>()
    }

    /**
     * Replaced by a record built from the loaded chapter and saved on each successful load.
     */
    lateinit var lastRead: LastRead
    /**
     * Assigned only when the launching intent carries data; onResume, the favorite call, the
     * comment links and downloads all read it.
     */
    lateinit var aid: String
    /**
     * Stays null until the first chapter load and is then reused for every later reload.
     */
    var adapter: AppAdapter? = null
    /**
     * True while the bottom player panel is slid into view; the scroll handler and the audio
     * events check it so that the same slide animation does not run twice.
     */
    var panelShown = false
    /**
     * Set when a bottom bar (buy prompt or scroll-end prompt) has slid up; showPlayerPanel then
     * doubles its offset so the player sits above that bar.
     */
    var bottomReached = false
    /**
     * Null until onChapterInfoLoaded runs, so the click handlers check it before use.
     */
    var chapterInfo: ChapterInfo? = null
    /**
     * aid of the chapter the audio service last reported; comparing it with aid decides whether a
     * play click starts new audio or just toggles it.
     */
    var audioAid: String? = null
    /**
     * Prepay id of the WeChat order created from this page, compared in onResume with the success
     * id stored in GlobalCommon.
     */
    var wxPrepayId: String? = null
    lateinit var mProgress: ProgressDialog

    /**
     * Injected by the subcomponent in initView and must not be called earlier.
     */
    @Inject
    lateinit var mPresenter: ChapterPresenter

    /** 当前播放状态标志 */
    var audioOp: Int = -1

    /** 判断购买弹出框是否弹出的标志 */
    var purchasePromptShown = false

    /** 收藏/取消收藏操作（"add"=收藏, "del"=取消收藏） */
    var collectOp: String = "add"

    /** 是否允许自动展示播放面板 */
    var autoShowEnabled: Boolean = true


    /**
     * Inflates the chapter layout and makes it this activity's content view in one step.
     */
    override fun createDataBinding(savedInstanceState: Bundle?): JoinlearnActivityChapterInfoBinding {
        return DataBindingUtil.setContentView(this, R.layout.joinlearn_activity_chapter_info)
    }

    /**
     * Injection comes before the listeners and before onResume, because the handlers and the
     * reload call go through mPresenter.
     */
    override fun initView() {
        lastRead = LastRead.get(this)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mProgress = ProgressDialog(this)

        FragmentComponentBuilder.create(this).chapterInfoSubcomponent(ChapterInfoModule(this)).inject(this)
        intent.data?.let {
            // A missing aid parameter becomes an empty string rather than leaving the property
            // uninitialized.
            aid = it.getQueryParameter("aid") ?: ""
        }
        setListener()
        mBinding.rlSubscibe.setOnClickListener { onPayClick(it) }
    }

    fun setListener() {
        mBinding.llLeaveWord.setOnClickListener { onLeaveWordClick(it) }
        mBinding.playFlag.setOnClickListener { onAudioPlayClick(it) }
        mBinding.btn.setOnClickListener { onAudioToggleClick(it) }
        // The scroll callback passes the old and new offsets, which onScrollChanged compares to
        // tell the scroll direction.
        mBinding.sv.setOnScrollViewListener { v, l, t, oldl, oldt ->
            onScrollChanged(v, l, t, oldl, oldt)
        }
        mBinding.llEdit.setOnClickListener { onLeaveWordButtonClick(it) }
        mBinding.llCollect.setOnClickListener { onCollectClick(it) }
        mBinding.read.setOnClickListener { onNextChapterClick(it) }
        mBinding.llBottomPlay.setOnClickListener { onPlayClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register call in onResume, so EventBus events (audio state, images,
        // attachments) reach this page only while it is in the foreground.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Closes a progress dialog left open by the payment flow when the user comes back from the
        // payment app.
        if (mProgress != null && mProgress.isShowing) {
            mProgress.dismiss()
        }
        // Cleared so that the next upward scroll or op-1 audio event slides the panel in again.
        panelShown = false
        EventBus.getDefault().register(this)

        wxPrepayId?.let {
            // A WeChat payment counts for this page only when the global success id equals the
            // prepay id requested here; both globals are then cleared so the same result is not
            // handled again, and the page moves on to the course page and finishes.
            if (it.equals(GlobalCommon.WX_PAY_SUCCESS_ORDERID)) {
                // 跳转到课程详情界面
                UrlRouter.open(this,
                    String.format("jg://app.example/joinlearn/info?cid=%s&cname=%s&buynum=%s&avatar=%s", chapterInfo!!.cid,
                        chapterInfo!!.title, chapterInfo?.buynum, chapterInfo?.list_pic))
                GlobalCommon.WX_PAY_ORDERID = ""
                GlobalCommon.WX_PAY_SUCCESS_ORDERID = ""
                finish()
            }
        }

        // Reloads on every resume, so comments or purchase state changed on another screen appear
        // when the user returns.
        mPresenter.getChapterInfo(aid)
    }

    override fun onChapterInfoLoaded(info: JsonResult<ChapterInfo>) {
        chapterInfo = info.datalist
        // Only the favorited case sets the icon and op here; a non-favorited load keeps whatever
        // collectOp already holds.
        if (chapterInfo?.favorited == 1) {
            collectOp = "del"
            mBinding.ivCollect.setImageResource(R.drawable.joinlearn_read_collected)
        }
        // 3、4 为布局变量的 BR id
        mBinding.setVariable(3, chapterInfo!!.title)
        intent.data
        // Saved on every load, so the stored last-read record points at the chapter opened most
        // recently.
        lastRead = LastRead(chapterInfo!!.cid, chapterInfo!!.aid, chapterInfo!!.title)
        lastRead.save(this)
        if (chapterInfo != null) {
            // An unbought chapter slides the subscribe bar up and sets bottomReached.
            if (chapterInfo!!.isbuy == 0) {
                showBuyPrompt()
            }
        }
        mBinding.tvCollect.text = chapterInfo?.favoritecount.toString()
        chapterInfo?.let {
            if (it.isbuy == 0) {
                // Animates from the current position to the same end point as showBuyPrompt; for a
                // bar 120 px high, translationY ends at -120.
                val move = ObjectAnimator.ofFloat(mBinding.rlSubscibe, "translationY",
                    -mBinding.rlSubscibe.height.toFloat())
                move.duration = 250
                move.start()
                mBinding.padding1.visibility = View.VISIBLE
            }
            // A chapter without audio hides the whole play row.
            if (it.audio.isEmpty()) {
                mBinding.llPlay.visibility = View.GONE
            }
        }
        mBinding.setVariable(4, info.datalist)
        // The adapter is created once. Later reloads hand it the new commentlist and notify it.
        if (adapter == null) {
            adapter = AppAdapter(
                info.datalist.commentlist,
                listOf(R.layout.joinlearn_item_leave_word), 4)
            // Runs for each bound comment row: it sets the praise icon from the item's praised
            // flag and wires up the reply and praise clicks.
            adapter!!.setOnItemBind { item, mBinding, position ->
                if (mBinding is JoinlearnItemLeaveWordBinding && item is LeaveWord) {
                    if (item.praised == 0) {
                        mBinding.flagUp.setImageResource(R.drawable.joinlearn_leave_word_like)
                    } else {
                        mBinding.flagUp.setImageResource(R.drawable.joinlearn_leave_word_liked)
                    }
                    mBinding.commentReply.setOnClickListener {
                        DialogHelper.showCourseCommentReplyDialog(this, item.id) { commentId, content ->
                        }
                    }
                    mBinding.llUp.setOnClickListener {
                        // Praise goes on only when requireLogin returns true.
                        if (UserPrefs.getInstance(this).requireLogin() == false) {
                            return@setOnClickListener
                        }
                        // The item's flag and count change locally as soon as the request is sent,
                        // without waiting for onLeaveWordPraised. For example, praisenum 5 with
                        // praised 0: a tap sends "add" and shows 6, and a second tap sends "del"
                        // and shows 5.
                        when (item.praised) {
                            0 -> {
                                mPresenter.setLeaveWordPraise(item.id, "add")
                                mBinding.flagUp.setImageResource(R.drawable.joinlearn_leave_word_liked)
                                item.praisenum++
                                mBinding.praiseNum.text = item.praisenum.toString()
                                item.praised = 1
                            }
                            1 -> {
                                mPresenter.setLeaveWordPraise(item.id, "del")
                                mBinding.flagUp.setImageResource(R.drawable.joinlearn_leave_word_like)
                                item.praisenum--
                                mBinding.praiseNum.text = item.praisenum.toString()
                                item.praised = 0
                            }
                        }
                    }
                }
            }
            mBinding.recycler.layoutManager = LinearLayoutManager(this)
            mBinding.recycler.adapter = adapter
        } else {
            // Later reloads swap in the new comment list and redraw all rows.
            adapter!!.data = info.datalist.commentlist
            adapter!!.notifyDataSetChanged()
        }
    }

    /** 滚动监听 */
    private fun onScrollChanged(v: ScrollView?, l: Int, t: Int, oldl: Int, oldt: Int) {
        // Uses the last child of the scroll view's content. For example, with content bottom 2000,
        // viewport height 800, scrollY 1100 and lastSv height 150, diff is -50, so the user is
        // within lastSv's height of the end.
        val view = v!!.getChildAt(v.childCount - 1)
        val diff = view.bottom - (v.height + v.scrollY + mBinding.lastSv.height)
        if (diff < 0) {
            // Only bought chapters get the scroll-end prompt, and the bottomReached check stops it
            // from sliding up again while it is already shown.
            if (chapterInfo != null && chapterInfo!!.isbuy == 1) {
                if (!bottomReached && !purchasePromptShown) {
                    showBottomPrompt()
                }
            }
        }
        // Moves of 15 px or less between callbacks are ignored; a larger scroll down hides the
        // panel and a larger scroll up shows it, but only once audio has reported a state.
        if (oldt < t && t - oldt > 15) {
            if (audioOp != -1) {
                //下滑
                if (panelShown) {
                    panelShown = false
                    hidePlayerPanel()
                }
            }
        } else if (oldt > t && oldt - t > 15) {
            //上滑
            if (audioOp != -1) {
                if (!panelShown) {
                    panelShown = true
                    showPlayerPanel()
                }
            }
        }
    }

    private fun onNextChapterClick(v: View?) {
        // A blank nextaid or "-1" means there is no next chapter. Otherwise the next chapter opens
        // and this page finishes, so Back does not return to it.
        if (chapterInfo != null && !chapterInfo!!.nextaid.isBlank() && "-1" != chapterInfo!!.nextaid) {
            UrlRouter.open(this, String.format("jg://app.example/freetrials/info?aid=%s", chapterInfo!!.nextaid))
            finish()
        } else {
            toast("已经是最新章节")
        }
    }

    private fun onPlayClick(v: View?) {
        // Prefers the chapter last handed to the audio service, if it is bought, over this page's
        // chapter; when neither is bought the click does nothing.
        if (GlobalCommon.CHAPTER_PLAYING != null && GlobalCommon.CHAPTER_PLAYING!!.isbuy == 1) {
            UrlRouter.open(this, String.format("jg://app.example/course/play?cid=%s&aid=%s&cname=%s&title=%s&teacher_avatar=%s",
                GlobalCommon.CHAPTER_PLAYING!!.cid,
                GlobalCommon.CHAPTER_PLAYING!!.aid,
                GlobalCommon.CHAPTER_PLAYING!!.cname,
                GlobalCommon.CHAPTER_PLAYING!!.title,
                GlobalCommon.CHAPTER_PLAYING!!.teacher_avatar))
        } else if (chapterInfo != null && chapterInfo!!.isbuy == 1) {
            UrlRouter.open(this, String.format("jg://app.example/course/play?cid=%s&aid=%s&cname=%s&title=%s&teacher_avatar=%s", chapterInfo!!.cid, chapterInfo!!.aid, chapterInfo!!.cname, chapterInfo!!.title, chapterInfo!!.teacher_avatar))
        }

    }


    /** 留言按钮点击 */
    private fun onLeaveWordButtonClick(v: View?) {
        // Opens the same comment page as onLeaveWordClick, keyed by this chapter's aid.
        UrlRouter.open(this, String.format("jg://app.example/leave/word?id=%s", aid))
    }

    private fun onLeaveWordClick(v: View?) {
        UrlRouter.open(this, String.format("jg://app.example/leave/word?id=%s", aid))
    }

    /** 收藏按钮点击 */
    private fun onCollectClick(v: View?) {
        // Only sends the request with the current collectOp; the icon, count and op change when
        // onChapterCollected arrives.
        mPresenter.collectChapter("art", collectOp, aid)
    }

    /**
     * 收藏、取消收藏 结果
     */
    override fun onChapterCollected(res: JsonResult<Any>) {
        // The branch follows the op that was sent. Each result updates the icon and count, flips
        // collectOp, and writes the op, aid and new count into GlobalCommon.
        if (collectOp == "add") {
            mBinding.ivCollect.setImageResource(R.drawable.joinlearn_read_collected)
            chapterInfo?.let {
                it.favoritecount = it.favoritecount + 1
                mBinding.tvCollect.text = chapterInfo?.favoritecount.toString()
            }
            collectOp = "del"
            GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP = "add"
            GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID = aid
            GlobalCommon.JOINLEARN_CHAPTER_COLLECT_NUM = chapterInfo!!.favoritecount
        } else {
            mBinding.ivCollect.setImageResource(R.drawable.joinlearn_bottom_collect_nomal)
            collectOp = "add"
            chapterInfo?.let {
                it.favoritecount = it.favoritecount - 1
                // The count is clamped at zero, so removing a favorite from 0 gives -1 and then 0.
                if (it.favoritecount < 0) {
                    it.favoritecount = 0
                }
                mBinding.tvCollect.text = chapterInfo?.favoritecount.toString()
            }
            GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP = "del"
            GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID = aid
            GlobalCommon.JOINLEARN_CHAPTER_COLLECT_NUM = chapterInfo!!.favoritecount
        }
    }

    /** 播放语音 */
    private fun onAudioPlayClick(v: View) {
        if (chapterInfo == null)
            return
        val intent = Intent(this, JoinLearnAudioService::class.java)
        // Recorded before the service starts, so onPlayClick can open the player for whatever
        // chapter is playing.
        GlobalCommon.CHAPTER_PLAYING = chapterInfo!!.toCourseChapter()
        var op = -1
        // Starts this chapter fresh (op 0 with all chapter extras) when the service last reported
        // another chapter or op 4. Otherwise it maps the current state: audioOp 0 or 1 sends 2, 2
        // sends 3, and 3 sends 2.
        if (!audioAid.equals(aid) || audioOp == 4) {
            audioAid = aid
            op = 0
            intent.putExtra("op", op)
            intent.putExtra("cid", chapterInfo?.cid)
            intent.putExtra("aid", chapterInfo?.aid)
            intent.putExtra("chapter", chapterInfo?.title)
            intent.putExtra("url", chapterInfo?.audio)
            intent.putExtra("audiotime", chapterInfo?.audiotime)
            intent.putExtra("title", chapterInfo?.cname)
            intent.putExtra("avatar", chapterInfo?.teacher_avatar)
            intent.putExtra("extcredited", chapterInfo?.extcredited)
            intent.putExtra("isBuy", chapterInfo?.isbuy)
        } else {
            // 按当前播放状态决定发给服务的操作
            when (audioOp) {
                0, 1 -> op = 2
                2 -> op = 3
                3 -> op = 2
            }
        }
        // If audioOp is outside 0–3 and the aid matches, op stays -1 and the service is started
        // with no op extra.
        if (op != -1) {
            intent.putExtra("op", op)
        }
        startService(intent)
    }

    /** 暂停或者播放 */
    private fun onAudioToggleClick(v: View) {
        LogUtils.i("点击")
        var op = -1
        // Same state-to-op mapping as a play click on the current chapter, but here nothing is
        // sent when audioOp is -1 or 4.
        when (audioOp) {
            0, 1 -> op = 2
            2 -> op = 3
            3 -> op = 2
        }
        if (op != -1) {
            val intent = Intent(this, JoinLearnAudioService::class.java)
            intent.putExtra("op", op)
            startService(intent)
        }
    }

    /** 点击底部框支付 */
    private fun onPayClick(v: View?) {
        chapterInfo?.let { courseinfo ->
            if (courseinfo.isbuy == 0) {
                // The dialog returns a channel type: 1 requests an Alipay order and any other
                // value a WeChat order. The progress dialog stays up until the order callback or
                // onResume closes it.
                val dialog = DialogHelper.showJoinlearnPaymentDialog(this) { chanelType ->
                    mProgress.setMessage("正在生成订单..")
                    mProgress.show()
                    if (chanelType == 1) {
                        chapterInfo?.let { courseInfo ->
                            //支付宝
                            mPresenter.getAliPayOrder(
                                courseInfo.cid)
                        }
                    } else {
                        //微信
                        chapterInfo?.let { courseInfo ->
                            mPresenter.getWechatPayOrder(
                                courseInfo.cid)
                        }
                    }
                }
                dialog.show()
            }
        }

    }

    /** 购买提示框 */
    fun showBuyPrompt() {
        // Setting bottomReached also blocks the scroll-end prompt and makes a later player panel
        // stack above this bar.
        bottomReached = true
        val move = ObjectAnimator.ofFloat(mBinding.rlSubscibe, "translationY", 0f, -mBinding.rlSubscibe.height.toFloat())
        move.duration = 250
        move.start()
        mBinding.padding1.visibility = View.VISIBLE
    }

    /** 隐藏底部提示框 */
    fun hideBottomPrompt() {
        bottomReached = false
        // Slides rlRead back to its resting position and clears bottomReached; padding1 stays
        // visible.
        val move = ObjectAnimator.ofFloat(mBinding.rlRead, "translationY", 0f)
        move.duration = 250
        move.start()
        mBinding.padding1.visibility = View.VISIBLE
    }

    /** 底部提示框 */
    fun showBottomPrompt() {
        bottomReached = true
        // Starts from 0 on every call, so the bar is animated up from its resting position.
        val move = ObjectAnimator.ofFloat(mBinding.rlRead, "translationY", 0f, -mBinding.rlRead.height.toFloat())
        move.duration = 250
        move.start()
        mBinding.padding1.visibility = View.VISIBLE
    }

    /** 播放页面 */
    fun showPlayerPanel() {
        autoShowEnabled = false
        // For a panel 100 px high the target is -100 over 250 ms; with bottomReached set it is
        // -200 over 125 ms.
        var target = -mBinding.llBottomPlay.height.toFloat()
        var duration = 250
        if(bottomReached){
            target *= 2
            duration = 125
        }
        val move = ObjectAnimator.ofFloat(mBinding.llBottomPlay, "translationY", target)
        move.duration = duration.toLong()
        move.start()
        panelShown = true
        mBinding.padding2.visibility = View.VISIBLE
    }

    fun hidePlayerPanel() {
        // Returns the panel to its resting position and removes the spacer below the content.
        val move = ObjectAnimator.ofFloat(mBinding.llBottomPlay, "translationY", 0f)
        move.duration = 250
        move.start()
        panelShown = false
        mBinding.padding2.visibility = View.GONE
    }

    override fun onAliPaySuccess() {
        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show()
        // After a successful Alipay payment the panel is hidden, the course page opens and this
        // page finishes.
        hidePlayerPanel()
        chapterInfo?.let {
            UrlRouter.open(this, "jg://app.example/" + String.format("joinlearn/info?cid=%s&cname=%s&buynum=%s&avatar=%s", it.cid, it.title, it.buynum, it.list_pic))
        }
        finish()
    }


    /**
     * 付款-alipay result
     */
    override fun onAliPayOrder(res: JsonResult<String>) {
        // Code 0 passes the order string to aliPay and keeps the progress dialog up with a new
        // message; any other code closes it and shows the server message.
        if (res.code == 0) {
            aliPay(res.datalist)
            mProgress.setMessage("正在请求支付..")
        } else {
            mProgress.dismiss()
            toast(res.msg)
        }

    }


    override fun onLeaveWordPraised(res: JsonResult<String>) {
        // Only shows the server message; the praise count was already changed locally on the tap.
        toast(res.msg)
    }

    override fun onCommentReplied(res: JsonResult<Any>) {
        // The chapter is reloaded to show the new reply only when the reply result code is 1.
        if (res.code == 1) {
            mPresenter.getChapterInfo(aid)
        }
    }

    /** 音频播放状态回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setAudioInfo(opts: AudioOpts) {
        // audioOp is updated only at the end, so inside the branches it still holds the previous
        // state, and the "audioOp != n" checks skip redoing icons on repeated events.
        audioAid = opts.aid
        when (opts.op) {
            3 -> {
                if (audioOp != 3) {
                    mBinding.btn.setImageResource(R.drawable.joinlearn_listen_audio_pause)
                    if (opts.aid.equals(aid)) {
                        mBinding.playFlag.setImageResource(R.drawable.joinlearn_chapter_pause)
                    }
                    mBinding.videoProgress.visibility = View.VISIBLE
                }
            }
            // Progress is applied on every op-1 event. The panel is filled and shown once while it
            // is hidden and auto-show is allowed, refilled when the chapter text changes, and
            // hidden when current reaches max.
            1 -> {
                if (audioOp != 1) {
                    mBinding.btn.setImageResource(R.drawable.joinlearn_listen_audio_pause)
                    if (opts.aid.equals(aid)) {
                        mBinding.playFlag.setImageResource(R.drawable.joinlearn_chapter_pause)
                    }
                    // Brings the toggle button back if an op-0 event had swapped it for the
                    // loading spinner.
                    if (mBinding.btn.visibility == View.GONE) {
                        mBinding.playProgress.visibility = View.GONE
                        mBinding.btn.visibility = View.VISIBLE
                    }
                    mBinding.videoProgress.visibility = View.VISIBLE
                }
                mBinding.videoProgress.max = opts.max
                mBinding.videoProgress.progress = opts.current
                if (!panelShown && autoShowEnabled) {
                    //填充布局
                    mBinding.title.text = opts.title
                    mBinding.chapter.text = opts.chapter
                    mBinding.audioTime.text = opts.audiotime
                    Glide.with(this@ChapterInfoActivity)
                        .load(opts.avatar)
                        .into(mBinding.avatar)
                    if (opts.aid.equals(aid)) {
                        mBinding.playFlag.setImageResource(R.drawable.joinlearn_chapter_pause)
                    }
                    showPlayerPanel()
                }
                if (!mBinding.chapter.text.toString().equals(opts.chapter)) {
                    //填充布局
                    mBinding.title.text = opts.title
                    mBinding.chapter.text = opts.chapter
                    mBinding.audioTime.text = opts.audiotime
                    Glide.with(this@ChapterInfoActivity)
                        .load(opts.avatar)
                        .into(mBinding.avatar)
                    if (opts.aid.equals(aid)) {
                        mBinding.playFlag.setImageResource(R.drawable.joinlearn_chapter_pause)
                    }
                }
                if (opts.current >= opts.max) {
                    hidePlayerPanel()
                }
            }
            // A new playback shows the panel with a spinner in place of the toggle button until an
            // op-1 event restores the button.
            0 -> {
                showPlayerPanel()
                //填充布局
                mBinding.title.text = opts.title
                mBinding.chapter.text = opts.chapter
                mBinding.audioTime.text = opts.audiotime
                Glide.with(this@ChapterInfoActivity)
                    .load(opts.avatar)
                    .into(mBinding.avatar)
                mBinding.playFlag.setImageResource(R.drawable.joinlearn_chapter_pause)
                mBinding.btn.setImageResource(R.drawable.joinlearn_listen_audio_pause)
                mBinding.playProgress.visibility = View.VISIBLE
                mBinding.btn.visibility = View.GONE
                // A one-shot 500 ms timer then starts the spinner's rotation, which waits another
                // 400 ms before it begins.
                val wait = Observable.timer(500, TimeUnit.MILLISECONDS)
                wait.dispatchDefault()
                    .subscribe { l ->
                        startRotateAnimation(l)
                    }
                mBinding.videoProgress.visibility = View.GONE
            }
            2 -> {
                if (audioOp != 2) {
                    mBinding.btn.setImageResource(R.drawable.joinlearn_listen_audio_playing)
                    if (opts.aid.equals(aid)) {
                        mBinding.playFlag.setImageResource(R.drawable.joinlearn_chapter_paly)
                    }
                    mBinding.videoProgress.visibility = View.GONE
                }
            }
            // The award dialog appears only for this chapter, when it is bought, not yet credited
            // and the user is logged in. extcredited is set to 1 locally so a repeated op-4 event
            // does not show the dialog again.
            4 -> {
                val userPrefs = UserPrefs.getInstance(this)
                if (opts.aid.equals(aid) && chapterInfo?.extcredited == 0 && userPrefs.isLogined() && chapterInfo?.isbuy == 1) {
                    DialogHelper.showJoinlearnAwardDialog(this, opts.award).show()
                    chapterInfo?.let {
                        it.extcredited = 1
                    }
                }
                mBinding.btn.setImageResource(R.drawable.joinlearn_listen_audio_playing)
                if (opts.aid.equals(aid)) {
                    mBinding.playFlag.setImageResource(R.drawable.joinlearn_chapter_paly)
                }
                mBinding.videoProgress.visibility = View.GONE
            }
        }
        audioOp = opts.op
    }

    /** 图片展示 */
    @Subscribe
    fun jumWebImgActivity(wi: WebImgs) {
        LogUtils.i("浏览的图片:" + wi.toString())
        // Opens the image viewer at the tapped index with all of the page's image URLs.
        val intent = Intent(this, ShowImgsActivity::class.java)
        intent.putExtra("index", wi.index)
        intent.putExtra("imgUrlStrings", wi.imgs)
        startActivity(intent)
    }

    /** 启动旋转动画 */
    private fun startRotateAnimation(time: Long?) {
        // One full 0–360° turn lasting 5000 ms, started after a 400 ms delay.
        val animator = ObjectAnimator.ofFloat(mBinding.playProgress, "rotation", 0f, 360f)
        animator.duration = 5000
        animator.startDelay = 400
        animator.start()
    }


    //微信支付下单结果
    override fun onWechatPayOrder(res: JsonResult<WXOrder>) {
        // Code 0 stores the prepay id both here and in GlobalCommon, so onResume can match it
        // against the payment result.
        if (res.code == 0) {
            this.wxPrepayId = res.datalist.prepayid
            GlobalCommon.WX_PAY_ORDERID = res.datalist.prepayid
            WXpay(res.datalist)
            mProgress.setMessage("正在请求支付..")
        } else {

            mProgress.dismiss()
            toast(res.msg)
        }
    }

    @Subscribe
    fun downloadAttchment(attchment: Attachment) {
        // Downloads are keyed by URL, so a second tap while a download is running only shows a
        // message.
        if (downloadingUrls.contains(attchment.url)) {
            toast("正在下载")
        } else {
            // 保存的文件名：aid + "%1%2%3" + 附件名
            val name: String = aid + "%1%2%3" + attchment.name
            val downloadDir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file: File = File(downloadDir, name)
            // Names that resolve outside the Downloads directory are dropped without a message.
            // For example, aid "a1" with attachment name "/../../x" gives "a1%1%2%3/../../x",
            // which resolves to a sibling of Downloads.
            if (!isInsideDir(downloadDir, file)) {
                return
            }
            // A file already saved under the same name is opened instead of being downloaded
            // again.
            if (file.exists()) {
                FileOpener.open(file, this)
            } else {
                toast("开始下载" + attchment.name)
                mPresenter.downloadAttachment(attchment.url, name)
                // The URL is recorded only after the request is issued, and it stays listed until
                // the download-finished callback removes it.
                downloadingUrls.add(attchment.url)
            }
        }
    }

    private fun isInsideDir(dir: File, file: File): Boolean {
        // The trailing separator stops a sibling such as "Downloads2" from passing the prefix test
        // for "Downloads".
        val base = dir.canonicalPath + File.separator
        return file.canonicalPath.startsWith(base)
    }

    override fun onAttachmentDownloaded(file: File, name: String, url: String) {
        // Freeing the URL first lets the same attachment be requested again. The shown name starts
        // 6 characters (the marker's length) after the marker: in "12%1%2%3notes.pdf" the marker
        // is at index 2, so the text from index 8, "notes.pdf", is shown.
        downloadingUrls.remove(url)
        AlertDialog.Builder(this)
                .setMessage(name.substring(name.indexOf("%1%2%3") + 6, name.length) + "下载完成")
                .setPositiveButton("立即打开") { dialog, _ ->
                    dialog.dismiss()
                    FileOpener.open(file, this)
                }
                .setNegativeButton("以后再说") { dialog, _ -> dialog.dismiss() }
                .show()
    }
}
