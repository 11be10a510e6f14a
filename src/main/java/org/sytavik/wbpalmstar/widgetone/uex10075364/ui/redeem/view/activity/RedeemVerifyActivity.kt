/*
 * Collects an identity verification for a redeem flow: the user picks a type from a spinner, fills
 * in name, phone and two text fields, and attaches a photo that is uploaded as soon as it is
 * obtained. Photo capture comes from BasePhotoActivity, whose onObtainPhoto hook starts the upload
 * through RedeemHomeViewModel. The upload result is kept in redeemFile, which is the state shared
 * by the image view, the tap-to-replace listener and submit. submit sends the form through the
 * view model, and observeResults reacts to both LiveData streams. The activity closes itself when
 * the submit result has status 1.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide

import java.io.File

import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BasePhotoActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setStatusTransAndDarkIcon
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.home.view.JoinOnlineLessonHomeActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemFile
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel

import unnamed.UserPrefs

class RedeemVerifyActivity : BasePhotoActivity() {
    /**
     * The last entry is a hint shown as the unselected state, so index size - 1 (2) means "nothing
     * chosen". Only indices 0 and 1 are real types.
     */
    var identityTypes = arrayOf("在职", "学生", "请选择认证类型")

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RedeemVerifyActivity::class.java))
        }
    }

    /**
     * Null or id 0 means no usable upload yet. submit rejects both cases, and the image tap only
     * asks the view model to delete a file when the id is non-zero.
     */
    var redeemFile: RedeemFile? = null
    /**
     * LazyThreadSafetyMode.NONE skips locking, which relies on these properties being touched only
     * from the main thread.
     */
    val viewModel: RedeemHomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(RedeemHomeViewModel::class.java)
    }
    val userPrefs: UserPrefs by lazy(LazyThreadSafetyMode.NONE) { UserPrefs.getInstance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_verify)
        setStatusTransAndDarkIcon(Color.WHITE)
        findViewById<TextView>(R.id.tv_username).text = userPrefs.account
        setupIdentitySpinner()
        observeResults()
        setListener()
    }

    override fun onObtainPhoto(path: String) {
        super.onObtainPhoto(path)
        // Each obtained photo is uploaded right away. The reply arrives through
        // getFileUploadLiveData rather than a return value.
        viewModel.uploadFile(2, 1, File(path))
    }

    /**
     * The spinner is left on the hint index 2 after setup. Text colour and the two field titles
     * are updated only when the selected view is a TextView.
     */
    fun setupIdentitySpinner() {
        val adapter = JoinOnlineLessonHomeActivity.HintArrayAdapter(
            this,
            R.layout.item_online_lesson_sp_select, identityTypes
        )
        adapter.setDropDownViewResource(R.layout.item_online_lesson_sp_drop)
        findViewById<Spinner>(R.id.sp_identity).adapter = adapter
        findViewById<Spinner>(R.id.sp_identity).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (view is TextView) {
                        if (position == identityTypes.size - 1) {
                            view.setTextColor(Color.parseColor("#999999"))
                        } else {
                            view.setTextColor(Color.parseColor("#333333"))
                        }
                        // Only index 1 switches the titles to the school/major wording. Index 0
                        // and the hint index both keep the company/position wording.
                        if (position == 1) {
                            findViewById<TextView>(R.id.tv_company_title).setText("学      校")
                            findViewById<TextView>(R.id.tv_post_title).setText("专      业")
                        } else {
                            findViewById<TextView>(R.id.tv_company_title).setText("公      司")
                            findViewById<TextView>(R.id.tv_post_title).setText("职      位")
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }
        //不加这一行手动选择第一个
        findViewById<Spinner>(R.id.sp_identity).setSelection(identityTypes.size - 1, true);
    }

    fun observeResults() {
        viewModel.getSubmitVerifyLiveData().observe(this, Observer {
            if (it == null) return@Observer
            if (!it.msg.isNullOrEmpty()) {
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
            }
            // The identity check is re-run after every non-null submit reply, whatever its status.
            // The screen closes only when status is 1.
            viewModel.checkIdentifyVerify()
            if (it.status == 1) {
                finish()
            }
        })
        viewModel.getFileUploadLiveData().observe(this, Observer {
            Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show()
            // A reply with no data.msg keeps the previous redeemFile and image, though the success
            // toast has already shown.
            val file = it?.data?.msg ?: return@Observer
            redeemFile = file
            Glide.with(this).load(redeemFile!!.v_url).into(findViewById<ImageView>(R.id.iv_verify))
        })
    }

    /**
     * 提交验证
     */
    fun submit() {
        if (findViewById<Spinner>(R.id.sp_identity).getSelectedItemPosition() == identityTypes.size - 1) {
            Toast.makeText(this, "请选择认证类型!", Toast.LENGTH_SHORT).show()
            return
        }
        // The spinner index maps to the type code sent to the server: index 0 becomes 1 and index
        // 1 becomes 4.
        val type = if (findViewById<Spinner>(R.id.sp_identity).selectedItemPosition == 0) {
            1
        } else {
            4
        }
        val name: String = findViewById<EditText>(R.id.et_name).text.toString().trim()
        if (name.isEmpty()) {
            Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_SHORT).show()
            return
        }
        val phone: String = findViewById<EditText>(R.id.et_phone).text.toString().trim()
        // Only the trimmed length is checked: exactly 11 characters passes, with no check on the
        // characters themselves.
        if (phone.length != 11) {
            Toast.makeText(this, "手机格式有误", Toast.LENGTH_SHORT).show()
            return
        }
        val company: String = findViewById<EditText>(R.id.et_company).text.toString().trim()
        if (company.isEmpty()) {
            Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show()
            return
        }
        // The post field has no check and may be sent empty.
        val post: String = findViewById<EditText>(R.id.et_post).text.toString().trim()
        if (redeemFile == null || redeemFile!!.id == 0) {
            Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show()
            return
        }
        viewModel.submitVerify(type, name, phone, redeemFile!!.id, company, post)
    }

    fun setListener() {
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener { submit() }
        findViewById<ImageView>(R.id.iv_verify).setOnClickListener {
            // Tapping the image replaces the photo. A previously uploaded file is deleted through
            // the view model and cleared before checkPermission from the base class runs again.
            if (redeemFile != null && redeemFile!!.id != 0) {
                viewModel.deleteFile(redeemFile!!)
                redeemFile = null
            }
            checkPermission()
        }
    }

}
