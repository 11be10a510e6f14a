/*
 * Shows one e-book's detail page and lets the user buy it, read it or comment on it.
 * EBookInfoViewModel loads the book info, and the page binds the cover, price, stars, HTML
 * description, hot list and comments. The bottom button acts on payState. Buying requests an Ali
 * or WeChat order and then pays. A paid order id is parked in SPUtils under PAY_ORDER_KEY, and
 * onResume tracks it and reloads. Reading checks the local EBook record, then opens the file,
 * starts EBookDownloadService, or fetches a download URL. Aria callbacks for this book update the
 * button text and re-enable it.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.view.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask

import com.bumptech.glide.Glide

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

import java.io.File

import org.peldedex.bbs.util.EBookDecode
import org.peldedex.bbs.util.HeaderUtil
import org.peldedex.bbs.util.LogUtils
import org.peldedex.bbs.util.SPUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BasePayActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DownLoadListener
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.getStatusBarHeight
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setStatusTransAndDarkIcon
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setTopPadding
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.AriaDownloadExtend
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.adapter.EBookInfoCommentAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.adapter.EBookInfoHotAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database.EBook
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database.EBookDataBase
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookComment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookHot
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookInfoResp
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.service.EBookDownloadService
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.util.NetUtil
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.view.fragment.EBookAllFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.view.fragment.EBookPurchasedFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.viewModel.EBookInfoViewModel

import unnamed.DialogHelper
import unnamed.HtmlImageGetter
import unnamed.RxTransformers
import unnamed.ToastUtils
import unnamed.UserPrefs

class EBookInfoActivity : BasePayActivity(), DownLoadListener {
    companion object {

        //购买
        const val STATE_BUY = 0
        //阅读
        const val STATE_READ = 1
        //评论
        const val STATE_COMMENT = 2
        //电子书订单
        const val PAY_ORDER_KEY = "ebook_pay_order"
        //电子书微信订单
        var wechatOrderId: String = ""

        /**
         * Passes the book id under the "id" extra, which init reads back; a missing extra becomes
         * an empty id there.
         */
        fun start(c: Activity, id: String) {
            c.startActivity(Intent(c, EBookInfoActivity::class.java).apply {
                putExtra("id", id)
            })
        }

    }

    /**
     * Set in init from the intent. It is the key for every view-model request and DB lookup, and
     * the match key for Aria task callbacks.
     */
    private lateinit var id: String

    /**
     * Created in init; shown while an order is generated and dismissed by the order result and
     * error observers.
     */
    lateinit var mProgress: ProgressDialog

    private lateinit var mHelper: UserPrefs

    /**
     * Last response with code 0; null until the first successful load, so binding and the
     * downloadUrl observer check it before use.
     */
    private var bookInfoResp: EBookInfoResp? = null

    private var hotAdapter: EBookInfoHotAdapter? = null
    private var commentAdapter: EBookInfoCommentAdapter? = null
    /**
     * These same list instances are handed to the adapters, so the bookInfo observer clears and
     * refills them in place rather than replacing them.
     */
    private val hotList = mutableListOf<EBookHot>()
    private val commentList = mutableListOf<EBookComment>()

    /**
     * Holds STATE_BUY, STATE_READ or STATE_COMMENT. bindBookInfo switches between BUY and READ by
     * isbuy; the tabs switch COMMENT in and out.
     */
    private var payState: Int = STATE_BUY

    /**
     * NONE skips lazy synchronization; the view model is touched only from lifecycle and UI
     * callbacks on the main thread.
     */
    private val viewModel: EBookInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(EBookInfoViewModel::class.java)
    }

    /**
     * Login state captured at creation, so onResume can detect a login made on another screen and
     * reload once.
     */
    private var isLogined = false

    /**
     * Filled from the aliPayOrder result; onAliPaySuccess persists it, and onResume clears it
     * after tracking.
     */
    private var aliPayOrderId = ""

    private var pendingOrderId: String? = null

    private var payDialog: ProgressDialog?=null
    /**
     * Listeners and observers are set up before init, so the observers already exist when init
     * starts the first loadBookInfo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ebook_info)
        mHelper = UserPrefs.getInstance(this)
        isLogined = mHelper.isLogined()
        setListener()
        observeViewModel()
        init()
    }

    private fun init() {
        // Registering here lets this activity's @Download callbacks receive Aria events while it
        // is alive.
        Aria.download(this).register()
        mProgress = ProgressDialog(this)
        setStatusTransAndDarkIcon(Color.WHITE)
        // The status bar is made transparent above, so the root content view is padded by the
        // bar's height to keep it out from under the bar.
        findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            ?.let { it.setTopPadding(getStatusBarHeight(this@EBookInfoActivity)) }
        id = intent.getStringExtra("id") ?: ""
        // The loading overlay stays visible until the bookInfo or bookInfoError observer hides it.
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.VISIBLE
        viewModel.loadBookInfo(id)

    }

    override fun onDestroy() {
        super.onDestroy()
        Aria.download(this).unRegister()
    }

    /**
     * The order id is written under PAY_ORDER_KEY as well as tracked now; onResume reads that same
     * key, tracks it and then clears it.
     */
    override fun onAliPaySuccess() {
        super.onAliPaySuccess()
        if (aliPayOrderId.isNotEmpty()) {
            SPUtils.putString(this, PAY_ORDER_KEY, aliPayOrderId)
            viewModel.trackOrder(aliPayOrderId)

        }
    }

    /**
     * Reloads the book only on the first resume after the user logs in, so price and isbuy reflect
     * the new account.
     */
    override fun onResume() {
        super.onResume()
        if (!isLogined && mHelper.isLogined()) {
            viewModel.loadBookInfo(id)
            isLogined = true
        }
        // An empty stored value means no pending order. After tracking, both order ids and the
        // stored key are cleared, so this path tracks a stored value only once.
        val orderId = SPUtils.getString(this, PAY_ORDER_KEY, "")
        if (orderId.isNotEmpty()) {
            viewModel.trackOrder(orderId)
            aliPayOrderId = ""
            wechatOrderId = ""
            SPUtils.putString(this, PAY_ORDER_KEY, "")
        }
    }

    private fun setListener() {
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            finish()
        }
        // Leaving the comment tab restores READ or BUY from isbuy; taps while already on the
        // description tab do nothing.
        findViewById<LinearLayout>(R.id.ll_desc).setOnClickListener {
            if (payState == STATE_COMMENT) {
                payState = if (bookInfoResp?.infor?.isbuy == "1") {
                    STATE_READ
                } else {
                    STATE_BUY
                }
                updateBottomButtons()
            }
        }
        // Switches to the comment tab only if it is not already shown, then refreshes the tab
        // indicators and the bottom bar.
        findViewById<LinearLayout>(R.id.ll_comment).setOnClickListener {
            if (payState != STATE_COMMENT) {
                payState = STATE_COMMENT
                updateBottomButtons()
            }
        }

        // requireLogin returning false aborts the tap before any state-specific action.
        findViewById<RelativeLayout>(R.id.rl_bottom).setOnClickListener {
            if (!mHelper.requireLogin()) return@setOnClickListener
            when (payState) {
                STATE_READ -> {
                    // The button is disabled while reading starts; it is re-enabled by the Aria
                    // complete and fail callbacks for this book, or at once when no download starts.
                    findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = false
                    readBook()
                }

                STATE_BUY -> {
                    // Disabled until the payment dialog is dismissed, or until an order result or
                    // error observer re-enables it.
                    findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = false
                    // The dialog reports the chosen payment type. Type 1 requests an Ali order;
                    // any other value requests a WeChat order. Either way the progress dialog
                    // shows until the order observer dismisses it.
                    DialogHelper.showJoinlearnPaymentDialog(this) { type: Int ->
                        if (type == 1) {
                            viewModel.loadAliPayOrder(id)
                        } else {
                            viewModel.loadWechatOrder(id)
                        }
                        mProgress.setMessage("正在生成订单..")
                        mProgress.show()
                    }.apply {
                        setOnDismissListener {
                            this@EBookInfoActivity.findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = true
                        }
                    }.show()
                }

                else -> {
                    // Kept disabled until the commentResult or commentError observer re-enables
                    // it.
                    findViewById<RelativeLayout>(R.id.rl_bottom_comment).isEnabled = false
                    DialogHelper.showEbookCommentDialog(this, id, viewModel)
                }
            }

        }
    }

    /**
     * Besides filling the views, this normalizes payState. When isbuy is "1", BUY becomes READ and
     * the bottom text is set to the read label. Otherwise READ becomes BUY. COMMENT is never
     * changed here.
     */
    private fun bindBookInfo() {
        bookInfoResp?.let {
            Glide.with(this).load(it.infor.cover).into(findViewById<ImageView>(R.id.iv_cover))
            // On the comment tab, the comment button is shown only when isbuy is "1".
            if (payState == STATE_COMMENT) {
                findViewById<RelativeLayout>(R.id.rl_bottom_comment).visibility = if (it.infor.isbuy == "1") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        findViewById<TextView>(R.id.tv_book_name).text = bookInfoResp?.infor?.title ?: ""
        findViewById<TextView>(R.id.tv_book_author).text = bookInfoResp?.infor?.author ?: ""
        findViewById<TextView>(R.id.tv_book_amount).text = bookInfoResp?.let {
            if (it.infor.isbuy == "1") {
                if (payState == STATE_BUY) {
                    payState = STATE_READ
                }
                findViewById<TextView>(R.id.tv_bottom).text = "阅读"
                "已购买"
            } else {
                if (payState == STATE_READ) {
                    payState = STATE_BUY
                }
                "¥ ${it.infor.price}"
            }
        } ?: ""
        // A missing average_star becomes 0, which leaves all five stars unlit.
        showStars(bookInfoResp?.infor?.average_star ?: 0)

        // Adapters are created on the first bind only; later binds just notify them, since they
        // share hotList and commentList.
        if (hotAdapter == null) {
            hotAdapter = EBookInfoHotAdapter(hotList, this)
            findViewById<RecyclerView>(R.id.rv_hot).apply {
                layoutManager = LinearLayoutManager(this@EBookInfoActivity, RecyclerView.HORIZONTAL, false)
                adapter = hotAdapter
            }
        } else {
            hotAdapter?.notifyDataSetChanged()
        }

        if (commentAdapter == null) {
            commentAdapter = EBookInfoCommentAdapter(commentList, this)
            findViewById<RecyclerView>(R.id.rv_comment).apply {
                layoutManager = LinearLayoutManager(this@EBookInfoActivity)
                adapter = commentAdapter
            }
        } else {
            commentAdapter?.notifyDataSetChanged()
        }

        val desc = bookInfoResp?.infor?.introduction ?: ""
        val tvDesc = findViewById<TextView>(R.id.tv_description)
        // The image getter is tied to tvDesc, so images in the introduction HTML load into that
        // view.
        val spanned = Html.fromHtml(desc, HtmlImageGetter(this, tvDesc), null)
        (tvDesc).text = spanned

        findViewById<TextView>(R.id.tv_comment_num).text = bookInfoResp?.infor?.commentCount ?: ""

        // The count suffix is added only for a non-empty hot list; for example, 3 items gives the
        // title plus "（3）".
        var hotTitle = "热门推荐"
        bookInfoResp?.let {
            if (it.hotlist.size > 0) {
                hotTitle += "（${it.hotlist.size}）"
            }
        }
        findViewById<TextView>(R.id.tv_hot_title).text = hotTitle

    }

    /**
     * Star n is lit when num exceeds n-1. For example, 3 lights stars one to three; 0 or less
     * lights none, and 5 or more lights all.
     */
    private fun showStars(num: Int) {
        findViewById<ImageView>(R.id.iv_start1).setImageResource(if (num > 0) { R.mipmap.ebook_star_pre } else { R.mipmap.ebook_star_normal })
        findViewById<ImageView>(R.id.iv_start2).setImageResource(if (num > 1) { R.mipmap.ebook_star_pre } else { R.mipmap.ebook_star_normal })
        findViewById<ImageView>(R.id.iv_start3).setImageResource(if (num > 2) { R.mipmap.ebook_star_pre } else { R.mipmap.ebook_star_normal })
        findViewById<ImageView>(R.id.iv_start4).setImageResource(if (num > 3) { R.mipmap.ebook_star_pre } else { R.mipmap.ebook_star_normal })
        findViewById<ImageView>(R.id.iv_start5).setImageResource(if (num > 4) { R.mipmap.ebook_star_pre } else { R.mipmap.ebook_star_normal })
    }

    /**
     * init is true on the description tab (BUY or READ): it shows the description and buy bar. On
     * the comment tab it shows the comment list, and the comment button only if isbuy is "1".
     */
    private fun updateBottomButtons() {
        val txt = when (payState) {
            STATE_BUY -> "购买"
            STATE_READ -> "阅读"
            else -> "评论"
        }

        val init = payState != STATE_COMMENT
        val isLearn = bookInfoResp?.infor?.isbuy == "1"

        findViewById<TextView>(R.id.tv_bottom).text = txt
        findViewById<View>(R.id.v_desc_indicator).visibility = if (init) View.VISIBLE else View.GONE
        findViewById<View>(R.id.v_comment_indicator).visibility = if (init) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_description).visibility = if (init) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.rv_comment).visibility = if (init) View.GONE else View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_bottom_buy).visibility = if (init) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.rl_bottom_comment).visibility = if (init || !isLearn) View.GONE else View.VISIBLE

    }

    private fun observeViewModel() {
        viewModel.bookInfo.observe(this, {
            if (it != null) {
                //成功
                if (it.code == 0) {
                    hotList.clear()
                    commentList.clear()
                    bookInfoResp = it.data
                    if (it.data.hotlist != null && it.data.hotlist.isNotEmpty()) {
                        hotList.addAll(it.data.hotlist)
                    }
                    if (it.data.commentlist != null && it.data.commentlist.isNotEmpty()) {
                        commentList.addAll(it.data.commentlist)
                    }
                    bindBookInfo()
                }
            }
            findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        })

        viewModel.bookInfoError.observe(this, {
            findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        })

        // Code 0 or higher counts as a created order. Its oid is saved for onAliPaySuccess before
        // payment starts; a failure shows the server's msg if there is one.
        viewModel.aliPayOrder.observe(this, {
            findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = true
            mProgress.dismiss()
            if (it != null && it.code >= 0) {
                aliPayOrderId = it.data.oid.toString()
                aliPay(it.data.pay_info)
            } else if (it != null && it.msg.isNotEmpty()) {
                ToastUtils.show(this, it.msg)
            }
        })

        viewModel.aliPayOrderError.observe(this, {
            mProgress.dismiss()
            findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = true
            ToastUtils.show(this, "获取订单失败,请稍后再试")
        })

        // A WeChat order with code 0 or higher starts payment, and its oid is stored in the
        // companion field, which outlives this activity instance.
        viewModel.wechatOrder.observe(this, {
            findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = true
            mProgress.dismiss()
            if (it != null && it.code >= 0) {
                WXpay(it.data.pay_info)
                wechatOrderId = it.data.oid.toString()
            }
        })

        viewModel.wechatOrderError.observe(this, {
            mProgress.dismiss()
            findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = true
            ToastUtils.show(this, "获取订单失败,请稍后再试")
        })

        // Builds a fresh EBook record with zeroed counters and passes it to the download service.
        // The file path is filesDir/ebook/<id>/<title>; for example, id "42" and title "A" give
        // .../files/ebook/42/A.
        viewModel.downloadUrl.observe(this, {
            if (it != null && it.code == 0 && bookInfoResp != null) {
                val ebook =
                        EBook(id, bookInfoResp!!.infor.title, bookInfoResp!!.infor.author, bookInfoResp!!.infor.cover,
                                0, it.data.bookurl, 0, 0, 0, filesDir.absolutePath + "/ebook/$id/${bookInfoResp!!.infor.title}")
                LogUtils.i("下载内容:$ebook")
                val intent = Intent(this, EBookDownloadService::class.java)
                intent.putExtra("ebook", ebook)
                startService(intent)
            }
        })

        // Reloads the book after a comment is posted, so the new comment and count appear.
        viewModel.commentResult.observe(this, {
            findViewById<RelativeLayout>(R.id.rl_bottom_comment).isEnabled = true
            viewModel.loadBookInfo(id)
        })

        viewModel.commentError.observe(this, {
            findViewById<RelativeLayout>(R.id.rl_bottom_comment).isEnabled = true
        })

        // A tracked order with code 0 or higher reloads this page and flags both list fragments to
        // refresh when next shown.
        viewModel.orderTracking.observe(this, {
            if (it != null && it.code >= 0) {
                viewModel.loadBookInfo(id)
                EBookAllFragment.needRefresh = true //将列表界面设置为需要刷新
                EBookPurchasedFragment.needRefresh = true //将列表界面设置为需要刷新
            }
        })
    }

    //aria事件
    @Download.onTaskComplete
    override fun onTaskComplete(task: DownloadTask) {
        // Each task carries an AriaDownloadExtend string. Only tasks with type 1 and this page's
        // id change the button, so downloads of other books are ignored.
        if (!TextUtils.isEmpty(task.entity.str)) {
            val downloadExtend = AriaDownloadExtend.convertAriaDownloadExtend(task.entity.str)
            if (downloadExtend.type == 1 && downloadExtend.id == id) {
                findViewById<TextView>(R.id.tv_bottom).text = "阅读"
                findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = true
            }
        }
    }

    /**
     * A null task is ignored; otherwise a matching task shows a toast and re-enables the buy bar
     * so the user can retry.
     */
    @Download.onTaskFail
    override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        if (task == null) return
        if (!TextUtils.isEmpty(task.entity.str)) {
            val downloadExtend = AriaDownloadExtend.convertAriaDownloadExtend(task.entity.str)
            if (downloadExtend.type == 1 && downloadExtend.id == id) {
                ToastUtils.show(this, "下载失败,请稍后再试")
                findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = true
            }
        }
    }

    /**
     * Called repeatedly while bytes arrive; for a matching task it replaces the button text with
     * the live percentage.
     */
    @Download.onTaskRunning
    override fun onTaskRunning(task: DownloadTask) {
        LogUtils.i("电子书,下载中..." + task)
        if (!TextUtils.isEmpty(task.entity.str)) {
            val downloadExtend = AriaDownloadExtend.convertAriaDownloadExtend(task.entity.str)
            if (downloadExtend.type == 1 && downloadExtend.id == id) {
                val size = task.fileSize
                val current = task.currentProgress
                // Percentage of bytes received, e.g. 2,500,000 of 10,000,000 gives 25. A task
                // whose fileSize is still 0 shows 0 here.
                val progress = if (size > 0) (current * 100 / size).toInt() else 0
                findViewById<TextView>(R.id.tv_bottom).text = "正在下载($progress%)"
            }
        }
    }

    private fun deleteLocalBook() {
        RxTransformers.applyCompletable(Completable.fromAction {
            val dao = EBookDataBase.getInstance(this).eBookDao()
            dao.delete(id)
        }).subscribeBy(onError = {
            LogUtils.i("电子书,删除失败:${it.message}")
        }, onComplete = {})
    }

    /**
     * Decides how to read from the local record. With no record, it fetches a download URL. A
     * finished record opens the file or re-downloads it. An unfinished record resumes the download
     * or reuses a running task. Every branch that stops on a proxy re-enables the button. Branches
     * that start the service leave it disabled for the Aria callbacks.
     */
    private fun readBook() {
        RxTransformers.applySingle(EBookDataBase.getInstance(this).eBookDao().getEBookById(id))
            .subscribeBy(onError = {
                if (NetUtil.isProxySet(this)) {
                    ToastUtils.show(this, "请关闭代理后再试")
                    findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = true
                } else {
                    val deviceId = HeaderUtil.getDeviceId(this)
                    viewModel.loadDownloadUrl(id, deviceId)
                    LogUtils.i("电子书,没有历史记录,获取下载地址")
                }
            }, onSuccess = { ebook ->
                if (ebook.status == EBook.STATUS_TYPE_DOWNLOADED || ebook.percent == ebook.total) {
                    LogUtils.i("电子书,下载完成,打开电子书")
                    val file = File(ebook.path)
                    // If the record claims completion but the file is gone, it is re-downloaded
                    // with STATUS_FILE_NOT_FOUND instead of being opened.
                    if (file.exists()) {
                        EBookDecode.openDecodeEBook(file, this)
                        findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = true
                    } else {
                        if (NetUtil.isProxySet(this)) {
                            ToastUtils.show(this, "请关闭代理后再试")
                            findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = true
                        } else {
                            val intent = Intent(this, EBookDownloadService::class.java)
                            ebook.status = EBook.STATUS_FILE_NOT_FOUND
                            intent.putExtra("ebook", ebook)
                            startService(intent)
                            LogUtils.i("电子书,没有下载完成,继续下载")
                        }
                    }
                } else {
                    // An unfinished record without a URL needs one from the server before any
                    // download can start.
                    if (ebook.url.isEmpty()) {
                        if (NetUtil.isProxySet(this)) {
                            ToastUtils.show(this, "请关闭代理后再试")
                            findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = true
                        } else {
                            val deviceId = HeaderUtil.getDeviceId(this)
                            viewModel.loadDownloadUrl(id, deviceId)
                        }
                    } else if (ebook.status == EBook.STATUS_TYPE_DOWNLOADING) {
                        var isDownloading = false
                        // Scans Aria's running tasks for one tagged type 1 with this book's id, to
                        // tell a live download from a stale DOWNLOADING status.
                        val taskList = Aria.download(this).getDGRunningTask()
                        if (taskList != null && taskList.size > 0) {
                            for (task in taskList) {
                                if (task.str.isNotEmpty()) {
                                    val downloadExtend = AriaDownloadExtend.convertAriaDownloadExtend(task.str)
                                    if (downloadExtend.type == 1 && downloadExtend.id == ebook.book_id) {
                                        isDownloading = true
                                    }
                                }
                            }
                        }
                        if (isDownloading) {
                            // The percentage comes from the stored record; for example, 300 of
                            // 1200 gives 25. It is 0 when either value is 0.
                            val percent = (if (ebook.percent > 0 && ebook.total > 0) ebook.percent * 100 / ebook.total else 0).toInt()
                            findViewById<TextView>(R.id.tv_bottom).text = "正在下载($percent%)"
                            findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = true
                        } else {
                            if (NetUtil.isProxySet(this)) {
                                ToastUtils.show(this, "请关闭代理后再试")
                                findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = true
                            } else {
                                val intent = Intent(this, EBookDownloadService::class.java)
                                // The record says DOWNLOADING but no Aria task is running, so it
                                // is marked STOP before being handed back to the service.
                                ebook.status = EBook.STATUS_TYPE_STOP
                                intent.putExtra("ebook", ebook)
                                startService(intent)
                                LogUtils.i("电子书,没有下载完成,继续下载")
                            }
                        }
                    } else {
                        if (NetUtil.isProxySet(this)) {
                            ToastUtils.show(this, "请关闭代理后再试")
                            findViewById<RelativeLayout>(R.id.rl_bottom_buy).isEnabled = true
                        } else {
                            // Any other unfinished status is passed to the service unchanged.
                            val intent = Intent(this, EBookDownloadService::class.java)
                            intent.putExtra("ebook", ebook)
                            startService(intent)
                            LogUtils.i("电子书,没有下载完成,继续下载")
                        }
                    }
                }
            })
    }

}
