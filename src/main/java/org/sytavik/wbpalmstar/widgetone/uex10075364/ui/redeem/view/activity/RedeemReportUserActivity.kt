/*
 * Lets the user report another user with a reason, a description and up to nine photos. Each photo
 * is uploaded on its own through RedeemHomeViewModel. The observers set up in observeResults fold
 * each upload or delete result into the shared files list, which the grid adapter shows directly.
 * While fewer than nine photos exist, the list ends in a plus placeholder. Submitting sends the
 * uid, both texts and the joined file ids, and a successful report closes the screen.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.File

import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.ShowImgsActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BasePhotoActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setStatusTransAndDarkIcon
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter.RedeemAddPhotoAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemFile
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel

/**
 * 举报用户
 */
class RedeemReportUserActivity : BasePhotoActivity() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(RedeemHomeViewModel::class.java) }
    /**
     * Starts as a single plus placeholder. The adapter holds this same list, so the observers
     * change it in place and then call notifyDataSetChanged rather than replacing it.
     */
    private val files = mutableListOf(RedeemFile().apply { isPlus = true })

    /**
     * The delete callback only asks the view model to delete the file. The list changes later,
     * when getDeleteFileLiveData reports success.
     */
    var photoAdapter= RedeemAddPhotoAdapter(files) {
        viewModel.deleteFile(it)
    }

    /**
     * The value comes from the extra that start puts in. It falls back to an empty string when the
     * extra is missing.
     */
    private val uid by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("uid") ?: "" }

    companion object {
        fun start(act: Activity, uid: String) {
            val intent = Intent(act, RedeemReportUserActivity::class.java)
            intent.putExtra("uid", uid)
            act.startActivity(intent)
        }
    }

    private fun submit() {
        val reason = findViewById<EditText>(R.id.et_reason).text.toString().trim()
        if (reason.isBlank()) {
            Toast.makeText(this, "请输入举报理由", Toast.LENGTH_SHORT).show()
            return
        }
        val description = findViewById<EditText>(R.id.et_description).text.toString().trim()
        // joinToString uses its default ", " separator, so ids 12 and 34 become "12, 34".
        val ids = files.map { it.id }.joinToString { it.toString() }
        viewModel.reportUser(uid, reason, description, ids)
    }

    private fun observeResults() {
        viewModel.getFileUploadLiveData().observe(this) {
            if (it == null) return@observe
            if (it.status == 1 && it.data != null) {
                Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show()
                // On success, the uploaded file overwrites the trailing placeholder, and a new
                // placeholder is added only while the size is under nine. For example, with eight
                // photos plus a placeholder, the ninth upload fills the last slot and no
                // placeholder follows. Device types other than 1 and 2 show the toast but leave
                // the list unchanged.
                if (it.data!!.msg!!.device_type == 2) {
                    files[files.size - 1] = it.data!!.msg!!
                    if (files.size < 9) files.add(RedeemFile().apply { isPlus = true })
                    photoAdapter.notifyDataSetChanged()
                } else if (it.data!!.msg!!.device_type == 1) {
                    files[files.size - 1] = it.data!!.msg!!
                    if (files.size < 9) files.add(RedeemFile().apply { isPlus = true })
                    photoAdapter.notifyDataSetChanged()
                }
            }
        }
        viewModel.getDeleteFileLiveData().observe(this) { it ->
            if (it != null && it.status == 1 && it.data != null) {
                // The list is rebuilt without the entry whose id matches the deleted file.
                // hasPhoto records whether a placeholder was already there. Deleting from a full
                // list of nine therefore leaves eight and brings the placeholder back.
                val newFiles = ArrayList<RedeemFile>()
                val n = it.data!!.msg!!
                var hasPhoto = false
                files.forEach {
                    if (it.id != n.id) {
                        newFiles.add(it)
                    }
                    if (it.isPlus) hasPhoto = true
                }
                files.clear()
                files.addAll(newFiles)
                if (files.size < 9 && !hasPhoto)
                    files.add(RedeemFile().apply { isPlus = true })
                photoAdapter.notifyDataSetChanged()
            } else {
                // On failure, the server message is shown only when it is non-empty.
                if (!it?.msg.isNullOrEmpty()) {
                    Toast.makeText(this, it?.msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
        viewModel.getReportLiveData().observe(this) {
            // A successful report shows a message and closes the screen; otherwise the screen stays open.
            if (it != null && it.status == 1) {
                Toast.makeText(this, if (it.msg.isNullOrEmpty()) "操作成功" else it.msg, Toast.LENGTH_SHORT).show()
                finish()
            } else {
                Toast.makeText(this, if (it?.msg.isNullOrEmpty()) "操作失败" else it?.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.photo_recycler).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.photo_recycler).adapter = photoAdapter
        findViewById<RecyclerView>(R.id.photo_recycler).isNestedScrollingEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView and setListener, because both look up views by
        // id.
        setContentView(R.layout.activity_redeem_report_user)
        setStatusTransAndDarkIcon(Color.WHITE)
        initView()
        setListener()
        observeResults()
    }

    override fun onObtainPhoto(path: String) {
        super.onObtainPhoto(path)
        // Each photo the base class hands over is uploaded right away. The result arrives through
        // getFileUploadLiveData.
        viewModel.uploadFile(1 , 1, File(path))
    }

    private fun setListener() {
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            finish()
        }
        photoAdapter.setItemClick { data , binding->
            if (data.isPlus) {
                checkPermission()
            } else {
                val urls = ArrayList<String>()
                files.forEach {
                    // Only real uploads with a nonzero id and a non-blank v_url go to the viewer.
                    // The viewer always opens at index 0, whichever photo was tapped.
                    if (!it.isPlus &&  it.id != 0 && !it.v_url.trim().isBlank()) {
                        urls.add(it.v_url)
                    }
                }
                val intent = Intent(this, ShowImgsActivity::class.java)
                val imgs = urls.toTypedArray()
                intent.putExtra("index", 0)
                intent.putExtra("imgUrlStrings", imgs)
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            submit()
        }
    }
}
