/*
 * Shows one project's details and its bids, and lets the user pick, drop, reply to or reveal the
 * contact of a bid, submit a new bid, open the set-top screen and download the project's
 * attachment. onCreate wires the click listeners, subscribes to the view model's LiveData results,
 * then reads the project id from the intent and requests the first load. Each successful load
 * rebuilds the shared items list as one ProjectInfoDesc, zero or more ProjectInfoBid and one
 * ProjectInfoFoot, and each bid action's result triggers another load so the list matches the
 * server. Attachment downloads start a download service after a storage permission check, and the
 * DownLoadListener callbacks drive a progress dialog and then an open-file prompt.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.view

import android.app.AlertDialog
import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.arialyy.aria.core.task.DownloadTask
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import kotlinx.android.synthetic.main.activity_project_info.*
import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.helper.DebugHelper
import org.peldedex.bbs.net.FileLoading
import org.peldedex.bbs.objects.FileObject
import org.peldedex.bbs.util.LogUtils
import org.peldedex.bbs.util.PeldeDexConfig
import org.sytavik.wbpalmstar.widgetone.uex10075364.App
import org.sytavik.wbpalmstar.widgetone.uex10075364.ProjectDetailActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ProjectSetTopActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DownLoadListener
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DownLoadService
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.getStatusBarHeight
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setStatusTransAndDarkIcon
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setTopPadding
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.PermissionDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemProjectInfoBidBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemProjectInfoDescBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemProjectInfoFootBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model.ProjectInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model.ProjectInfoBid
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model.ProjectInfoDesc
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model.ProjectInfoFoot
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.viewModel.ProjectInfoViewModel
import unnamed.AriaTaskEvent
import unnamed.ContactUtils
import unnamed.UrlRouter
import unnamed.DialogHelper
import unnamed.DownloadTaskManager
import unnamed.FileOpener
import unnamed.UserPrefs
import unnamed.showToast

/**
 * Implements DownLoadListener so the download task callbacks below can update this screen's
 * progress dialog and show the completion prompt.
 */
class ProjectInfoActivity : AppCompatActivity(), DownLoadListener {

    /**
     * Scoped to this activity through ViewModelProviders; NONE skips lazy locking because it is
     * only touched from lifecycle and UI callbacks on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(ProjectInfoViewModel::class.java) }

    /**
     * Assigned in init() from the "id" extra, or the empty string when the extra is missing; it is
     * lateinit, so a read before init() throws.
     */
    lateinit var id: String
    /**
     * The desc of the latest successful load; null until then, and read by the download code for
     * the file name, path, size and extension.
     */
    private var projectInfoDesc: ProjectInfoDesc? = null

    /**
     * The very list object handed to the adapter, so clearing and refilling it here and then
     * calling notifyDataSetChanged is what refreshes the rows; setLayoutIndex relies on its order
     * of desc, then bids, then foot.
     */
    private val items = mutableListOf<Any>()

    private var adapter: AppAdapter? = null

    /**
     * Created on the first download and reused afterwards.
     */
    private var progressDialog: ProgressDialog? = null

    private var filePath: String? = null
    private lateinit var mHelper: UserPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_project_info)

        mHelper = UserPrefs.getInstance(this)

        // Listeners and observers are registered before init() issues the first load request, so
        // no result can arrive without a subscriber.
        setListener()
        observeData()
        init()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar colour and dark icons are applied again each
        // time the screen returns to the foreground.
        ImmersionBar.with(this).statusBarColorInt(Color.parseColor("#f7f7f7")).statusBarDarkFont(true).init()
    }

    private fun init() {

        setStatusTransAndDarkIcon(Color.WHITE)
        // Pads the layout root by the status bar height so content is not drawn under the now
        // transparent status bar.
        findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.let {
            it.setTopPadding(getStatusBarHeight(this))
        }


        // A missing extra still leads to a load request, made with the empty string.
        id = intent.getStringExtra("id") ?: ""
        LogUtils.i("项目详情ID:${id}")


        viewModel.loadProjectInfo(id)
    }


    private fun observeData() {

        viewModel.projectInfo.observe(this) {
            // Only status "1" rebuilds the list; any other status leaves the current rows on
            // screen.
            if (it.status == "1") {
                items.clear()

                // Hard casts: a payload that is not a Msg wrapping a ProjectInfo throws
                // ClassCastException here.
                val projectData = (it.data as Msg<*>).msg as ProjectInfo

                projectInfoDesc = projectData.info

                items.add(projectData.info)


                if (projectData.jingbiao != null && projectData.jingbiao.isNotEmpty()) {
                    // bid_num is overwritten with the real number of bid rows, e.g. three entries
                    // in jingbiao give bid_num 3; a null or empty list adds no bid rows and leaves
                    // bid_num as received.
                    projectData.info.bid_num = projectData.jingbiao.size
                    items.addAll(projectData.jingbiao)
                }

                // The footer holding the new-bid form is always the last row.
                items.add(ProjectInfoFoot())

                setupAdapter()
            }
        }

        viewModel.selectedBidResult.observe(this) {
            if (it != null && it.data != null) {

                // The safe cast means a non-string message shows no toast, while the cast of data
                // itself still throws for a non-Msg payload.
                val msg = (it.data as Msg<*>).msg as? String
                if (msg?.isNotEmpty() == true) {
                    showToast(msg)
                }
            }
            // A successful selection reloads the project so the bid rows show the new state.
            if (it != null && it.status == "1") {
                viewModel.loadProjectInfo(id)
            }
        }

        viewModel.contactResult.observe(this) {
            LogUtils.i("查看联系方式:$it")
            if (it != null && it.data != null) {

                val msg = it.data!!.msg as? String
                if (msg?.isNotEmpty() == true) {
                    showToast(msg)
                }
            }
            if (it != null && it.status == "1") {
                viewModel.loadProjectInfo(id)
            }
            // Status "-1" shows the purchase dialog; only a positive answer opens the route
            // through UrlRouter, and no reload happens.
            if (it != null && it.status == "-1") {
                DialogHelper.showProjectBuyDialog(this) { positive ->
                    if (positive) {
                        UrlRouter.open(this, "jg://bbs.forum.example/svip")
                    }
                }
            }

        }

        viewModel.cancelBidResult.observe(this) {
            if (it != null && it.data != null) {
                val msg = it.data?.msg as? String
                if (msg?.isNotEmpty() == true) {
                    showToast(msg)
                }
            }

            if (it != null && it.status == "1") {
                viewModel.loadProjectInfo(id)
            }
        }

        viewModel.applyBidResult.observe(this) {
            if (it != null && it.data != null) {
                // Same pattern as above: an empty or non-string message is not shown.
                val msg = (it.data as Msg<*>).msg
                if (msg is String) {
                    if (msg.length > 0) {
                        showToast(msg)
                    }
                }

            }


            if (it != null && it.status == "1") {
                viewModel.loadProjectInfo(id)
            }
        }


        viewModel.replyResult.observe(this) {
            if (it != null && it.data != null) {

                val msg = (it.data as Msg<*>).msg
                if (msg is String) {
                    if (msg.length > 0) {
                        showToast(msg)
                    }
                }
            }

            // Unlike the other results, a reply reloads the project whatever its status, even when
            // the result is null.
            viewModel.loadProjectInfo(id)
        }
    }

    private fun setListener() {
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            finish()
        }

        // Does nothing until a load has filled items; items[0] is the ProjectInfoDesc after any
        // successful load.
        findViewById<TextView>(R.id.tv_set_top).setOnClickListener { it ->

            if (!mHelper.requireLogin()) return@setOnClickListener


            if (items.size <= 0) {
                return@setOnClickListener
            }

            val temp = items[0]
            if (temp is ProjectInfoDesc) {

                // The desc is converted and passed under the "ProjectInfor" key to the set-top
                // screen.
                val projectData = temp.convertProjectInfor()

                val intent = Intent(this, ProjectSetTopActivity::class.java)
                intent.putExtra("ProjectInfor", projectData)
                startActivity(intent)
            }


        }

    }


    /**
     * The first call builds the adapter and attaches it to the recycler; later calls only notify,
     * since the adapter already holds the same items list.
     */
    private fun setupAdapter() {
        if (adapter == null) {
            adapter = AppAdapter(
                items,
                listOf(
                    R.layout.item_project_info_desc,
                    R.layout.item_project_info_bid,
                    R.layout.item_project_info_foot
                ),
                // data-binding variable id of the item layouts
                4
            ).apply {
                setOnBindListener { _, _ -> }
                // Maps each row to a position in the layout list above: desc is 0, bid is 1, and
                // every other item, in practice the footer, is 2.
                setLayoutIndex { index, _ ->
                    when (items[index]) {
                        is ProjectInfoDesc -> 0
                        is ProjectInfoBid -> 1
                        else -> 2
                    }
                }

                // Listeners are set again on every bind, so a recycled view always acts on the
                // item it currently shows.
                setOnItemBind { item, viewDataBinding, _ ->


                    if (item is ProjectInfoDesc && viewDataBinding is ItemProjectInfoDescBinding) {
                        viewDataBinding.tvAttachment.setOnClickListener { v ->
                            if ("0" == item.filesize)
                                return@setOnClickListener
                            startDownloadingFile()
                        }
                    }
                    if (item is ProjectInfoBid && viewDataBinding is ItemProjectInfoBidBinding) {

                        // Phone and QQ rows are hidden when their contact value is empty; the
                        // reply text shows only when replies_list is non-empty.
                        viewDataBinding.phoneLayout.visibility = if (TextUtils.isEmpty(item.lianxi)) View.GONE else View.VISIBLE
                        viewDataBinding.qqLayout.visibility = if (TextUtils.isEmpty(item.lianxi2)) View.GONE else View.VISIBLE


                        viewDataBinding.repliesText.visibility = if (TextUtils.isEmpty(item.replies_list).not()) View.VISIBLE else View.GONE



                        // Select, view contact and cancel each open a confirmation dialog first;
                        // none of them calls the view model directly.
                        viewDataBinding.selectBidLayout.setOnClickListener {
                            confirmSelectBidder(item)
                        }
                        viewDataBinding.viewContactLayout.setOnClickListener {
                            selectBidder(item)
                        }
                        viewDataBinding.cancelBidLayout.setOnClickListener {
                            showAbandonDialog(item)
                        }
                        viewDataBinding.replyLayout.setOnClickListener {

                            // Replying requires a logged-in user; the comment dialog receives the
                            // project id, the bid id and the view model, whose replyResult then
                            // triggers a reload.
                            if (!mHelper.requireLogin()) return@setOnClickListener

                            DialogHelper.showProjectCommentDialog(this@ProjectInfoActivity, id, item.id, viewModel)
                        }

                        viewDataBinding.phoneLayout.setOnClickListener {
                            if (TextUtils.isEmpty(item.lianxi)) return@setOnClickListener
                            // ACTION_DIAL only opens the dialler with the number filled in; the
                            // user still places the call.
                            val intent = Intent(Intent.ACTION_DIAL)
                            val data = Uri.parse("tel:" + item.lianxi)
                            intent.data = data
                            startActivity(intent)

                        }
                        viewDataBinding.qqLayout.setOnClickListener {
                            if (TextUtils.isEmpty(item.lianxi2)) return@setOnClickListener
                            ContactUtils.openContact(this@ProjectInfoActivity, item.lianxi2)
                        }

                    }


                    if (viewDataBinding is ItemProjectInfoFootBinding) {
                        // Fields are read at click time; cankao is "1" when the checkbox is ticked
                        // and "0" otherwise, and the values go to applyBid without being checked
                        // here.
                        viewDataBinding.submit.setOnClickListener {
                            if (!mHelper.requireLogin()) return@setOnClickListener
                            val price = viewDataBinding.etPrice.text.toString()
                            val time = viewDataBinding.etTime.text.toString()
                            val reason = viewDataBinding.etReason.text.toString()
                            val lianxi = viewDataBinding.etPhone.text.toString()
                            val lianxi2 = viewDataBinding.etQq.text.toString()
                            val cankao = if (viewDataBinding.cbCheckBox.isChecked) "1" else "0"
                            viewModel.applyBid(id, price, reason, time, cankao, lianxi, lianxi2)
                        }
                    }
                }
            }


            recycler.adapter = adapter
            // A vertical LinearLayoutManager gives one row per item in list order.
            recycler.layoutManager = LinearLayoutManager(this@ProjectInfoActivity)
        } else {
            adapter?.notifyDataSetChanged()
        }

    }


    //============================下载处理===========================

    /** 开始下载**/
    fun startDownloadingFile() {
        // Builds a FileObject from the cached desc and starts the download only when a desc exists
        // and FileLoading reports no file with that name; otherwise it shows an already-downloaded
        // toast, also in the null-desc case.
        DebugHelper.v(ProjectDetailActivity.TAG, "startDowningFile called!")
        App.showToast(this, "开始下载...")
        val task = FileLoading(this, Handler())
        val download: FileObject
        if (projectInfoDesc != null) {
            if (!task.fileIsExisted(projectInfoDesc!!.filename)) {
                download = FileObject()
                // The desc id becomes the FileObject's gid as a string.
                download.gid = projectInfoDesc!!.id.toString()
                download.fileName = projectInfoDesc!!.filename
                download.url = projectInfoDesc!!.filepath
                download.size = projectInfoDesc!!.filesize
                download.fileExt = projectInfoDesc!!.fileext
                downLoad(download)
            } else {
                App.showToast(this, "此文件已下载！")
            }
        } else {
            App.showToast(this, "此文件已下载！")
        }

        DebugHelper.v(ProjectDetailActivity.TAG, "startDowningFile called end!")
    }

    @AriaTaskEvent.TaskComplete
    override fun onTaskComplete(task: DownloadTask) {
        // The finished task's record is removed by its file path before the prompt is shown.
        DownloadTaskManager.removeByPath(this@ProjectInfoActivity, task.filePath)
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }

        val dialog = AlertDialog.Builder(this@ProjectInfoActivity)
        dialog.setTitle(this@ProjectInfoActivity.getString(R.string.hint))

        var message = "附件\t已下载完成"

        // The prompt shows the file name when the desc and its filename are present, and the fixed
        // attachment text otherwise.
        projectInfoDesc?.let {
            it.filename?.let { m ->
                message = m
            }
        }

        dialog.setMessage(message)
        dialog.setNegativeButton("取消") { mDialog, which -> }
        // "Open" hands the file at the task's own path to FileOpener, not a path built from the
        // desc.
        dialog.setPositiveButton("打开") { mDialog, which ->
            val file = File(task.filePath)
            FileOpener.open(file, this@ProjectInfoActivity)
        }
        dialog.show()

    }


    @AriaTaskEvent.TaskRunning
    override fun onTaskRunning(task: DownloadTask) {
        if (progressDialog != null && progressDialog!!.isShowing) {
            // The dialog's max is set to 100 in downLoad, so the task percent is used as the
            // progress value directly; nothing is updated once the dialog is hidden.
            progressDialog!!.progress = task.percent
        }
    }

    fun downLoad(file: FileObject?) {
        // The service is started only after the storage permission check succeeds; a null file is
        // replaced by an empty FileObject.
        PermissionDefault.STORAGE_MANAGE.checkPermissionSuccess(this) {
            val intent = Intent(this, DownLoadService::class.java)
            intent.putExtra("FileObject", file ?: FileObject())
            startService(intent)

            if (progressDialog == null) {
                progressDialog = ProgressDialog(this)
            }
            // A dialog already showing is left as is, so a second download started meanwhile does
            // not reset its message or progress.
            if (!progressDialog!!.isShowing) {

                progressDialog!!.setMessage("正在下载" + file?.fileName + "\n[我的]->[附件管理]中可查看详情")
                progressDialog!!.setCancelable(false)
                progressDialog!!.progress = 0
                progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                progressDialog!!.max = 100
                // The background button only clears filePath and closes the dialog; it does not
                // touch the service started above.
                progressDialog!!.setButton(DialogInterface.BUTTON_NEGATIVE, "后台下载") { dialog, which ->
                    filePath = ""
                    dialog.cancel()
                }

                // The target path is the configured file directory joined directly with the file
                // name.
                filePath = PeldeDexConfig.getFILEPATH() + file?.fileName
                progressDialog!!.show()
            }
        }
    }


    // 选择接包方
    private fun confirmSelectBidder(bid: ProjectInfoBid) {


        // A bid whose lianxi_status_code is "-1" cannot be selected yet: the user is told to view
        // the bidder's contact first and nothing is sent.
        if ("-1" == bid.lianxi_status_code) {
            DialogHelper.showSystemInfoDialog(this, "系统提示", "为保障您能顺利联系到接包方,\n请您先查看接包方联系方式。", {}, true)

            return
        }
        // Selection is sent only on a positive answer, with both the project id and the bid id;
        // the observer then reloads on success.
        DialogHelper.showSystemInfoDialog(this, "系统提示", "确定选定为承接人?\n选定后需对方放弃后才可改选其他承接人", { positive ->

            if (positive) {
                viewModel.selectBid(id, bid.id)
            }
        }, false, "确定")
    }

    private fun showAbandonDialog(bid: ProjectInfoBid) {
        DialogHelper.showSystemInfoDialog(this, "系统提示", "确定放弃此次任务？\n放弃后此次竞标将不能再次成为承接人。", { positive ->

            if (positive) {
                // Cancelling needs only the bid id; the result is handled by the cancelBidResult
                // observer.
                viewModel.cancelBid(bid.id)
            }
        }, false, "确定")
    }

    // 查看联系方式
    private fun selectBidder(bid: ProjectInfoBid) {
        // A positive answer requests the contact; contactResult then reloads on "1" or offers the
        // purchase dialog on "-1".
        DialogHelper.showViewContactDialog(this) { positive ->

            if (positive) {
                viewModel.viewContact(id, bid.id)
            }
        }
    }

    companion object Launcher {
        /**
         * Puts the project id under the "id" key that init() reads.
         */
        fun start(c: Activity, id: String) {
            val intent = Intent(c, ProjectInfoActivity::class.java)
            intent.putExtra("id", id)
            c.startActivity(intent)
        }
    }
}
