/*
 * Shows one forum attachment, named by the gid query parameter of the deep link that opens this
 * screen, and lets the user buy it, download it from one of two mirror URLs, open it, or follow
 * help, group and mini-program links. initView checks gid, wires the click listeners, starts
 * observing the view model's LiveData and then asks it to load the attachment and its
 * recommendations. showDetail and handleRequestResult turn those results into a state number held
 * in the binding's index variable, and refreshViews fills the sub-layouts from attachmentInfo.
 * Downloads go through DownLoadService after a storage permission check, while Aria callbacks
 * registered in onCreate drive a progress dialog and open the finished file.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.view

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebSettings
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.deeplinkdispatch.DeepLink
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.IOException
import org.jetbrains.anko.imageResource
import org.peldedex.bbs.objects.FileObject
import org.sytavik.wbpalmstar.widgetone.uex10075364.MakeCoinsActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyDownsActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DownLoadListener
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DownLoadService
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.PermissionDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityAttachmentBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.adapter.RecommendAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.entity.AttachmentRecommend
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.viewModel.AttachmentViewModel
import com.arialyy.annotations.Download
import unnamed.AttachmentOpenHelper
import unnamed.AttachmentUtil
import unnamed.DialogHelper
import unnamed.DownloadTaskManager
import unnamed.FileOpener
import unnamed.HtmlUtils
import unnamed.UrlRouter
import unnamed.UserPrefs
import unnamed.ToastUtils

/**
 * Registers this activity as the target of the attachment-info deep link; the link's gid parameter
 * is read lazily below.
 */
@DeepLink("jg://forum.example/attachment/info")
class AttachmentActivity : AppBindingActivity<ActivityAttachmentBinding>(), DownLoadListener {
    /**
     * Fetched on first use and passed to AttachmentOpenHelper.checkBeforeOpen before every file
     * open, whether the file is opened from a button or when a download finishes.
     */
    private val userHelper: UserPrefs by lazy {
        UserPrefs.getInstance(this)
    }


    val tag = "AttachmentActivity"

    /**
     * 购买状态
     */
    var buyStatus = MutableLiveData<Int>()


    /**
     * NONE skips lazy's locking, so the first access must come from one thread; the provider
     * returns the same AttachmentViewModel for this activity.
     */
    private val viewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(AttachmentViewModel::class.java)
    }

    val recommendAdapter: RecommendAdapter by lazy {
        RecommendAdapter(this)
    }

    /**
     * A single dialog reused for every download; whether it is showing also decides whether the
     * Aria callbacks track a download or ignore it.
     */
    val progressDialog by lazy {
        ProgressDialog(this)
    }

    /**
     * Empty when the intent has no data URI or the URI lacks gid, and initView then stops with an
     * error message.
     */
    val gid: String by lazy {
        intent.data?.getQueryParameter("gid") ?: ""
    }

    /**
     * 监听数据
     */
    private fun observeData() {
        // Each observer forwards one view-model stream: details to showDetail, recommendations to
        // showRecommendations (null becomes an empty list), purchase results to
        // handleRequestResult.
        viewModel.attachmentInfo.observe(this, Observer {
            showDetail(it)
        })
        viewModel.recommendList.observe(this, Observer {
            showRecommendations(it ?: emptyList())
        })
        viewModel.buyResult.observe(this, Observer {
            handleRequestResult(it)
        })
        // Mirrors buyStatus into the binding, treating a null value as 0.
        buyStatus.observe(this, {
            mBinding.index = buyStatus.value ?: 0
        })
    }

    /**
     * 打开小程序
     */
    private fun openMiniProgram() {
        // Prefers the details response's info, falls back to the purchase response's, and shows a
        // toast and returns when neither has one.
        val info = viewModel.attachmentInfo.value?.info
                ?: viewModel.buyResult.value?.info ?: return ToastUtils.show(this, "获取附件详情失败")
        // Builds the mini-program page path from to_wxapp_type, putting to_wxapp_id into the
        // matching query key; unknown types give an empty path.
        var path = when (info.to_wxapp_type) {
            "group" -> {
                "pages/index/index?op=group&groupid=${info.to_wxapp_id}"
            }
            "node" -> {
                "pages/index/index?op=node&sharenoteid=${info.to_wxapp_id}"
            }
            "wxessay" -> {
                "pages/index/index?op=wxessay&wxessayid=${info.to_wxapp_id}"
            }
            else -> {
                ""
            }
        }
        // Empty path falls back to the group page; for example a type of "foo" with a null id
        // yields op=group&groupid=99.
        if (path.isEmpty()) {
            val toWxappId = info.to_wxapp_id
            path = "pages/index/index?op=group&groupid=${if (toWxappId.isNullOrEmpty()) "99" else toWxappId}"
        }
        val wxAppID = "YOUR_WX_APP_ID"
        // Sends a WeChat SDK launch request for the mini-program with the path built above.
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, wxAppID)
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        req.path = path                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }


    /**
     * 打开帮助链接
     */
    private fun openHelpLink() {
        // Unlike openFile, this prefers the purchase response over the details response.
        val clickData =
                viewModel.buyResult.value ?: viewModel.attachmentInfo.value
                ?: return ToastUtils.show(this, "获取附件详情失败")
        val wxAppHelp = clickData.wxAppHelp
        val type = clickData.wxAllHelpType
        // wxAllHelpType picks the action: "img" shows wxAppHelp as an image dialog, "link" opens
        // it with an ACTION_VIEW intent, and anything else only shows a toast.
        if ("img" == type) {
            DialogHelper.showImageDialog(this, wxAppHelp, "打开小程序")


        } else if ("link" == type) {
            val content_url = Uri.parse(wxAppHelp)
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = content_url
            startActivity(intent)
        } else {
            ToastUtils.show(this, "未知类型")
        }
    }

    /**
     * 打开文件
     */
    private fun openFile() {
        // Uses the details response first, then the purchase response, and opens the file via
        // openDownloadedFile.
        val data = viewModel.attachmentInfo.value ?: viewModel.buyResult.value
        ?: return ToastUtils.show(this, "获取附件详情失败")
        openDownloadedFile(data)
    }

    /**
     * 处理购买结果
     */
    private fun handleRequestResult(requestResultInfo: FileObject?) {


        ///-- 购买成功 --///
        if (requestResultInfo == null) return
        // requestStatus 1 is treated as a successful purchase: state 2 is stored and the purchase
        // response becomes the binding's data.
        if (requestResultInfo.requestStatus == 1) {
            buyStatus.value = 2
            mBinding.index = buyStatus.value

            // 备份原有数据
            val backupData = viewModel.attachmentInfo.value
            // Blank balance, haveTpgc and haveDownNum are filled from the earlier details
            // response, so a purchase reply of balance "" with details balance "120" ends up
            // showing "120".
            if (requestResultInfo.balance.isNullOrEmpty()) {
                requestResultInfo.balance = backupData?.balance ?: ""
            }
            if (requestResultInfo.haveTpgc.isNullOrEmpty()) {
                requestResultInfo.haveTpgc = backupData?.haveTpgc ?: ""
            }
            if (requestResultInfo.haveDownNum.isNullOrEmpty()) {
                requestResultInfo.haveDownNum = backupData?.haveDownNum
            }

            mBinding.fileObject = requestResultInfo
            // refreshViews still reads attachmentInfo, not this purchase response, for paths,
            // icons and the web view.
            refreshViews()
        } else {
            // Any other status shows the server's msg in a dialog and leaves buyStatus and the
            // binding as they were.
            val msg = requestResultInfo.msg
            DialogHelper.showMessageDialog(this, msg)
        }


    }

    /*
     *文件下载
     */
    fun startDownload(fileObject: FileObject) {

        // Three outcomes: a savePath already in the task list sends the user to MyDownsActivity,
        // an existing file is opened, and otherwise storage permission is checked before
        // downloading. Any exception becomes a generic toast.
        try {
            if (DownloadTaskManager.isPathInTaskList(this, fileObject.savePath)) {
                startActivity(Intent(this, MyDownsActivity::class.java))
                return
            }
            if (File(fileObject.savePath).exists()) {
                openDownloadedFile(fileObject)
            } else {
                checkStorageAndDownload(fileObject)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show(this, "下载附件失败,请稍后再试")
        }
    }

    /**
     * 打开已下载的文件
     */
    private fun openDownloadedFile(fileObject: FileObject) {
        if (!File(fileObject.savePath).exists()) {
            ToastUtils.show(this, "附件不存在")
        }
        try {
            // FileOpener.open is passed as a callback, so whether and when it runs is decided by
            // AttachmentOpenHelper from the thread id, file name and user prefs.
            AttachmentOpenHelper.checkBeforeOpen(this, fileObject.threadTid, fileObject.fileName, userHelper) {
                FileOpener.open(File(fileObject.savePath), this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "打开文件错误" + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 显示附件详情
     */
    private fun showDetail(attachmentBuyDetail: FileObject?) {
        // Both loading indicators are hidden whatever the result, before the state is worked out.
        mBinding.rlLoading.visibility = View.GONE
        mBinding.pbLoading.visibility = View.GONE

        // -1 means no state chosen yet; failMessage is replaced by the server msg only when that
        // msg is non-empty.
        var state = -1
        var failMessage = "获取附件详情失败,请稍后再试"
        if (attachmentBuyDetail == null) {
            mBinding.tvLoadingMsg.visibility = View.VISIBLE
            mBinding.tvLoadingMsg.text = failMessage
            return
        }
        // requestStatus 0 with msg "show_html_msg" selects state 5 (the HTML layout); 0 with any
        // other msg shows the error text and returns without changing index.
        if (attachmentBuyDetail.requestStatus == 0) {
            val msg = attachmentBuyDetail.msg
            if ("show_html_msg" == msg) {
                state = 5
            } else {
                state = 0
                if (msg.isNullOrEmpty().not()) {
                    failMessage = msg
                }
                mBinding.tvLoadingMsg.visibility = View.VISIBLE
                mBinding.tvLoadingMsg.text = failMessage
                ToastUtils.show(this, failMessage)
                return
            }

        }

        // Checks run in order, so isCopyrightAttach "Y" overrides the others: requestStatus 1 with
        // "Y" ends as 4, not 3. -2 gives 1, and any status that matches nothing stays -1.
        if (state == -1) {
            if (attachmentBuyDetail.requestStatus == -2) {
                state = 1
            }
            if (attachmentBuyDetail.requestStatus == 1) {
                state = 3

            }
            if (attachmentBuyDetail.isCopyrightAttach == "Y") {
                state = 4
            }
        }
        mBinding.index = state
        mBinding.tvLoadingMsg.visibility = View.GONE
        mBinding.fileObject = attachmentBuyDetail
        refreshViews()
    }

    /**
     * An empty list hides the recommendation block and shows the spacer view in its place; a
     * non-empty list does the reverse.
     */
    private fun showRecommendations(recommendList: List<AttachmentRecommend>) {
        recommendAdapter.replaceData(recommendList)
        mBinding.llRecommend.visibility = if (recommendList.isEmpty()) View.GONE else View.VISIBLE
        mBinding.vRecommendGonePadding.visibility = if (recommendList.isEmpty()) View.VISIBLE else View.GONE

    }

    private fun refreshViews() {

        // Returns silently when no details have arrived; every sub-layout is filled from this same
        // object.
        val data = viewModel.attachmentInfo.value ?: return
        val fileNewPath = data.savePath
        val fileName = data.fileName


        mBinding.layoutAttachmentBuy.apply {
            ivAttachment.imageResource = AttachmentUtil.iconFor(fileName)
        }

        mBinding.layoutAttachmentBuySucceed.apply {
            // The Open button appears only once a file already exists at savePath, so it reflects
            // earlier downloads.
            tvOpen.visibility = if (File(fileNewPath).exists()) View.VISIBLE else View.GONE
            ivAttachment.imageResource = AttachmentUtil.iconFor(fileName)

        }

        mBinding.layoutAttachmentBought.apply {
            ivAttachment.imageResource = AttachmentUtil.iconFor(fileName)
            // The group row shows when either the group-help or the group-talk value is non-empty,
            // matching the two sources openGroupHelp can use.
            llGroup.visibility =
                if (!data.wxGroupHelp.isNullOrEmpty() || !data.wxGroupTalk.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvOpen.visibility = if (File(fileNewPath).exists()) View.VISIBLE else View.GONE
        }

        mBinding.layoutAttachmentHtml.apply {
            // Without info the web view is left untouched. With info, the HTML is loaded with a
            // null base URL and image loading and mixed content are allowed, so images referenced
            // in html_msg_code load.
            if (data.info != null) {
                webView.settings.loadsImagesAutomatically = true
                webView.settings.blockNetworkImage = false
                webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                webView.loadDataWithBaseURL(null, data.info.html_msg_code, "text/html", "utf-8", null)
                tvGoHelp.visibility = if (!data.info.to_wxapp_text.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }


    }

    /**
     * setupBanner runs before the gid check, so the status bar is styled even on the error screen;
     * listeners and observers are attached before the two loads are started.
     */
    override fun initView() {

        setupBanner()
        // With no gid the screen shows only a message: no listeners, observers or requests are set
        // up.
        if (gid.isEmpty()) {
            mBinding.rlLoading.visibility = View.GONE
            mBinding.pbLoading.visibility = View.GONE
            mBinding.tvLoadingMsg.text = "附件ID不能为空"
            mBinding.tvLoadingMsg.visibility = View.VISIBLE

            return
        }


        setListener()
        initAdapter()
        observeData()
        viewModel.loadAttachmentInfo(gid)

        viewModel.loadRecommendations(gid)
    }

    private fun initAdapter() {
        mBinding.rvRecommend.apply {
            // Turns off the recycler's own nested scrolling and lists recommendations vertically
            // through recommendAdapter.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@AttachmentActivity, LinearLayoutManager.VERTICAL, false)
            adapter = recommendAdapter
        }
    }

    private fun setupBanner() {

        // Makes the layout fit the system windows and uses dark status-bar text.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init()

        // HTML anchors inside the renewal offer text; parsed below into a Spanned text.
        val desc = """免流量费次数已用完，续费 100 元立享 SVIP 3 一年权限（立省300元），同时赠送<a href='https://forum.example/thread-11175002-1-1.html'>三大数据库<a/>和<a href='https://forum.example/thread-11175002-1-1.html'>五大产品<a/>使用权益"""

        mBinding.layoutAttachmentBuy.apply {
            // Assigning paintFlags draws tvDiscountPgc's text with a strike-through.
            tvDiscountPgc.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            val html = HtmlUtils.parseHtml(tvSvipDesc, desc)
            tvSvipDesc.text = html
            // LinkMovementMethod makes the anchors in the parsed text respond to taps.
            tvSvipDesc.movementMethod = LinkMovementMethod.getInstance()
        }


    }

    /**
     * 跳转个人会员
     */
    private fun openSvipPage() {
        // Opens the membership page through UrlRouter's deep-link routing.
        UrlRouter.open(this, "jg://forum.example/svip")
    }

    /**
     * 获取下载提示数据
     */
    private fun copyContent() {
        // On the first tap the tip may not be loaded: the tap only requests it, and a later tap
        // shows it in a text dialog.
        if (viewModel.downloadTip.value.isNullOrEmpty()) {
            ToastUtils.show(this, "正在获取数据..")
            viewModel.requestDownloadTip()
        } else {
            DialogHelper.showTextDialog(this, viewModel.downloadTip.value ?: "")
        }
    }

    /**
     * 申请入群
     */
    private fun openGroupHelp() {
        val clickData = viewModel.buyResult.value ?: viewModel.attachmentInfo.value
        ?: return ToastUtils.show(this, "获取附件详情失败")
        // Starts from the group-help link and type; an isCopyrightAttach of exactly "N" switches
        // to the group-talk pair, and any other value keeps help.
        var wxGroupHelp = clickData.wxGroupHelp
        var type = clickData.wxGroupHelpType

        if ("N" == clickData.isCopyrightAttach) {
            wxGroupHelp = clickData.wxGroupTalk
            type = clickData.wxGroupTalkType
        }
        // Same dispatch as openHelpLink: "img" shows an image dialog, "link" opens an ACTION_VIEW
        // intent, and other types show a toast.
        if ("img" == type) {
            DialogHelper.showImageDialog(this, wxGroupHelp, "申请入群")
        } else if ("link" == type) {
            val content_url = Uri.parse(wxGroupHelp)
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = content_url
            startActivity(intent)
        } else {
            ToastUtils.show(this, "未知类型")
        }
    }

    private fun setListener() {
        // Listeners are grouped by sub-layout; each handler reads the view model's current values
        // when tapped, not at wiring time.
        mBinding.tvBack.setOnClickListener { finish() }

        ///-- 未购买 --///
        mBinding.layoutAttachmentBuy.apply {
            tvPostName.setOnClickListener { openPostActivity() }
            llRenewal.setOnClickListener { openSvipPage() }// 续续会员
            // The buy button runs reloadData, whose purchase result comes back through
            // handleRequestResult.
            tvBuy.setOnClickListener { reloadData() }
            tvJoinSvip.setOnClickListener { openSvipPage() }
            llGetBbsCoin.setOnClickListener { startActivity(Intent(this@AttachmentActivity, MakeCoinsActivity::class.java))  }    // 获取币
            llGetPgc.setOnClickListener { startActivity(Intent(this@AttachmentActivity, MakeCoinsActivity::class.java)) }
        }

        ///-- 购买成功 --///
        mBinding.layoutAttachmentBuySucceed.apply {
            llGetPgc.setOnClickListener { openSvipPage() }
            llAttachmentDownloadDesc.setOnClickListener { copyContent() }
            tvPostName.setOnClickListener { openPostActivity() }
            llEduDownload.setOnClickListener {
                // After purchase the data comes from buyResult; setting url to the edu mirror
                // changes that shared object, so its url stays as the last mirror chosen.
                val clickData = viewModel.buyResult.value
                        ?: return@setOnClickListener ToastUtils.show(this@AttachmentActivity, "获取附件详情失败")
                clickData.url = clickData.urlEdu
                startDownload(clickData)
            }
            // Same as above with the cnc mirror URL.
            llCncDownload.setOnClickListener {
                val clickData = viewModel.buyResult.value
                        ?: return@setOnClickListener ToastUtils.show(this@AttachmentActivity, "获取附件详情失败")
                clickData.url = clickData.urlCnc
                startDownload(clickData)
            }


            llJoinWechat.setOnClickListener { openGroupHelp() }
            tvOpen.setOnClickListener { openFile() }
        }


        ///-- 已购买 --///
        mBinding.layoutAttachmentBought.apply {
            tvPostName.setOnClickListener { openPostActivity() }
            llEduDownload.setOnClickListener {
                // The already-bought layout reads attachmentInfo instead, because no purchase
                // response exists there.
                val clickData = viewModel.attachmentInfo.value
                        ?: return@setOnClickListener ToastUtils.show(this@AttachmentActivity, "获取附件详情失败")
                clickData.url = clickData.urlEdu
                startDownload(clickData)
            }
            llCncDownload.setOnClickListener {
                val clickData = viewModel.attachmentInfo.value
                        ?: return@setOnClickListener ToastUtils.show(this@AttachmentActivity, "获取附件详情失败")
                clickData.url = clickData.urlCnc
                startDownload(clickData)
            }
            llJoinWechat.setOnClickListener { openGroupHelp() }
            tvOpen.setOnClickListener { openFile() }
        }

        ///-- 未授权 --///
        mBinding.layoutAttachmentNoCopyright.apply {
            tvApplyGroup.setOnClickListener { openGroupHelp() }
            tvOpenWechat.setOnClickListener { openHelpLink() }
            tvPostName.setOnClickListener { openPostActivity() }
        }

        ///-- 发布者获取文件 授权成功后 请点击上方“文件”获取 --///
        mBinding.layoutAttachmentHtml.apply {
            tvGoHelp.setOnClickListener { openMiniProgram() }
        }
        mBinding.tvTitle.setOnClickListener {
        }
    }

    private fun reloadData() {
        // Fetches the download tip along with the purchase, so copyContent can usually show it at
        // once afterwards.
        viewModel.requestDownloadTip()
        viewModel.purchaseAttachment(gid)
    }

    /**
     * 打开文件所属帖子
     */
    private fun openPostActivity() {
        // Does nothing when no details are loaded or the thread id is blank.
        val tid = viewModel.attachmentInfo.value?.threadTid ?: ""
        if (tid.isEmpty()) return
        startActivity(Intent(this, PostActivity::class.java).apply {
            putExtra("tid", tid)
        })
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityAttachmentBinding {

        // Inflates the layout as the content view and returns its binding, which the base class
        // exposes as mBinding.
        return DataBindingUtil.setContentView(this, R.layout.activity_attachment)
    }


    /**
     * 真正检查权限并下载
     */

    private fun checkStorageAndDownload(fileObject: FileObject) {
        // A null or empty url stops with a toast before any permission prompt; otherwise the
        // download starts from the permission-success callback.
        val fileUrl = fileObject.url
        if (fileUrl.isNullOrEmpty()) {
            ToastUtils.show(this, "附件下载地址为空")
            return
        }
        PermissionDefault.STORAGE_MANAGE.checkPermissionSuccess(this) {
            startDownloadService(fileObject)
        }
    }

    /**
     * 开启下载本文件
     */

    private fun startDownloadService(fileObject: FileObject) {
        // The whole FileObject is handed to DownLoadService as the "FileObject" extra; the service
        // does the transfer.
        val service = Intent(this, DownLoadService::class.java)
        service.putExtra(
            "FileObject",
            fileObject
        )
        startService(service)

        // Only set up when not already showing. max 100 matches task.percent in onTaskRunning, and
        // "后台下载" cancels the dialog; once it is no longer showing, the Aria callbacks stop
        // updating it and the file is not opened automatically.
        if (!progressDialog.isShowing) {
            progressDialog.apply {
                setMessage(
                    """
                            正在下载${fileObject.fileName}
                            [我的]->[附件管理]中可查看详情
                            """.trimIndent()
                )
                setCancelable(false)
                setProgress(0)
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                max = 100
                setButton(DialogInterface.BUTTON_NEGATIVE, "后台下载", { dialog, _ ->
                    dialog.cancel()
                })
                show()
            }
        }
    }

    private var pendingFile: FileObject? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 101 with the first permission granted restarts a download for pendingFile,
        // if one is set.
        if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pendingFile?.let {
                startDownloadService(it)
            }
        }
    }

    @Throws(IOException::class)
    private fun createProbeFile() {

        val dir = Environment.getExternalStorageDirectory().absolutePath
        val file = File(dir + File.separator + "a.txt")
        if (file.exists()) {
            file.delete()
        } else {
            file.createNewFile()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering with Aria lets the methods annotated with @Download receive this activity's
        // download events.
        super.onCreate(savedInstanceState)
        //注册Aria
        Aria.download(this).register()

    }

    override fun onTaskPre(task: DownloadTask?) {
        super.onTaskPre(task)
    }

    override fun onTaskStart(task: DownloadTask?) {
        super.onTaskStart(task)
    }

    override fun onTaskResume(task: DownloadTask?) {
        super.onTaskResume(task)
    }

    override fun onTaskStop(task: DownloadTask?) {
        super.onTaskStop(task)
    }

    override fun onTaskCancel(task: DownloadTask?) {
        super.onTaskCancel(task)
    }


    @Download.onTaskComplete
    override fun onTaskComplete(task: DownloadTask) {
        // The finished path leaves the task list in every case, so startDownload will open the
        // file instead of redirecting to the downloads screen.
        DownloadTaskManager.removeByPath(this, task.filePath)
        val downloadUrl = task.downloadEntity.url ?: ""
        if (!progressDialog.isShowing) {
            return
        }

        // Mirror URLs come from the purchase response first, then from the details, so the check
        // covers either layout.
        val buyInfo = viewModel.buyResult.value
        val actInfo = viewModel.attachmentInfo.value
        val eduUrl = buyInfo?.urlEdu ?: actInfo?.urlEdu ?: ""
        val cncUrl = buyInfo?.urlCnc ?: actInfo?.urlCnc ?: ""

        if (eduUrl.isEmpty() && cncUrl.isEmpty())return
        // Completions whose URL contains neither mirror URL belong to another download and are
        // ignored.
        if (downloadUrl.contains(eduUrl).not() && downloadUrl.contains(cncUrl).not()) return

        // Dismisses the dialog, opens the finished file through the same helper check as a manual
        // open, and shows Open on both download layouts.
        progressDialog.dismiss()

        val tid = buyInfo?.threadTid ?: actInfo?.threadTid ?: ""
        val fileName = buyInfo?.fileName ?: actInfo?.fileName ?: ""

        AttachmentOpenHelper.checkBeforeOpen(this, tid, fileName, userHelper) {
            FileOpener.open(File(task.filePath), this)
        }
        mBinding.layoutAttachmentBought.tvOpen.visibility = View.VISIBLE
        mBinding.layoutAttachmentBuySucceed.tvOpen.visibility = View.VISIBLE
    }

    @Download.onTaskRunning
    override fun onTaskRunning(task: DownloadTask?) {
        StringBuilder().append("正在下载").append(task)
        // Progress updates only while the dialog is showing and the task's URL contains one of
        // this attachment's mirror URLs.
        if (task == null) return
        StringBuilder().append("download attachment progress:").append(task.percent)
        if (!progressDialog.isShowing) {
            return
        }
        val downloadUrl = task.downloadEntity.url ?: ""
        StringBuilder().append("下载地址").append(downloadUrl)
        StringBuilder().append("download").append(task.percent)


        val buyInfo = viewModel.buyResult.value
        val actInfo = viewModel.attachmentInfo.value
        val eduUrl = buyInfo?.urlEdu ?: actInfo?.urlEdu ?: ""
        val cncUrl = buyInfo?.urlCnc ?: actInfo?.urlCnc ?: ""

        if (eduUrl.isEmpty() && cncUrl.isEmpty()) {
            return
        }

        if (downloadUrl.contains(eduUrl).not() && downloadUrl.contains(cncUrl).not()) return

        progressDialog.setProgress(task.percent)
    }

    @Download.onTaskFail
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        // A failed path is removed from the task list, so a later tap can start the download again
        // instead of redirecting to the downloads screen.
        if (task == null) return
        DownloadTaskManager.removeByPath(this, task.filePath)
    }

    override fun onWait(task: DownloadTask?) {
        super.onWait(task)
    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {
        super.onNoSupportBreakPoint(task)
    }


}
