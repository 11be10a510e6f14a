/*
 * Lets the user view and edit a consignee's name, detailed address and phone, then submit them
 * through RedeemHomeViewModel. onCreate registers click listeners and LiveData observers before
 * asking the view model to load the stored address, so the load result reaches an observer that is
 * already in place. The loaded RedeemConsigneeInfo becomes the single mutable consigneeInfo that
 * the three input dialogs edit and that the confirm button sends to updateAddress. A response with
 * status 1 shows a success toast and closes the screen; any other response only toasts its
 * message, if it has one.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity

import android.app.Activity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.getStatusBarHeight
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setTopPadding
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.StringUtils

import kotlinx.android.synthetic.main.activity_redeem_addr.*

import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setStatusTransAndDarkIcon
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemConsigneeInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel

import unnamed.InputDialog

class RedeemConsigneeActivity : AppCompatActivity() {

    /**
     * Starts as an empty instance so rendering and validation work before the load returns. The
     * refresh observer replaces it with the loaded object, and the dialogs then change that object
     * in place.
     */
    var consigneeInfo = RedeemConsigneeInfo()
    /**
     * Created without synchronisation, which works because it is only read from lifecycle and
     * click callbacks on the main thread. ViewModelProviders.of(this) scopes the view model to
     * this activity.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(RedeemHomeViewModel::class.java)
    }

    companion object Launcher {
        /**
         * Starts the screen with no extras; it loads its own data in onCreate.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RedeemConsigneeActivity::class.java))
        }
    }

    // Colours the confirm button by completeness; optionally toasts the first missing field.
    fun validateInput(toast: Boolean = false): Boolean {
        // The checks run in the order name, address, phone, and only the first failure matters.
        // For example, with the name and phone both empty, only the name prompt is toasted and the
        // button gets the incomplete colour.
        return if (TextUtils.isEmpty(consigneeInfo.name)) {
            if (toast) Toast.makeText(this, "请输入收货人姓名!", Toast.LENGTH_SHORT).show()
            tv_confirm.setBackgroundColor(Color.parseColor("#AEAEAE"))
            false
        } else if (TextUtils.isEmpty(consigneeInfo.addr)) {
            if (toast) Toast.makeText(this, "请输入详细地址!", Toast.LENGTH_SHORT).show()
            tv_confirm.setBackgroundColor(Color.parseColor("#AEAEAE"))
            false
        } else if (TextUtils.isEmpty(consigneeInfo.tel)) {
            if (toast) Toast.makeText(this, "请输入收货人联系电话!", Toast.LENGTH_SHORT).show()
            tv_confirm.setBackgroundColor(Color.parseColor("#AEAEAE"))
            false
        } else {
            tv_confirm.setBackgroundColor(Color.parseColor("#E5752D"))
            true
        }
    }

    /**
     * The response arrives through the refresh LiveData that observeViewModel registers, not as a
     * return value.
     */
    fun getData() {
        viewModel.loadAddressRefresh()
    }

    fun initView() {
        // Each row shows the stored value, or a fixed prompt when the value is blank. Filled rows
        // use #333333 text and prompt rows use #666666. The dialog callbacks in setListener repeat
        // this same rule for one row each.
        tv_addr.text = if (!consigneeInfo.addr.isBlank()) {
            consigneeInfo.addr
        } else {
            "请输入详细地址"
        }
        tv_name.text = if (!consigneeInfo.name.isBlank()) {
            consigneeInfo.name
        } else {
            "请输入收货人姓名"
        }
        tv_phone.text = if (!consigneeInfo.tel.isBlank()) {
            consigneeInfo.tel
        } else {
            "请输入收货人联系电话"
        }
        tv_addr.setTextColor(
            if (!consigneeInfo.addr.isBlank()) {
                Color.parseColor("#333333")
            } else {
                Color.parseColor("#666666")
            }
        )
        tv_name.setTextColor(
            if (!consigneeInfo.name.isBlank()) {
                Color.parseColor("#333333")
            } else {
                Color.parseColor("#666666")
            }
        )
        tv_phone.setTextColor(
            if (!consigneeInfo.tel.isBlank()) {
                Color.parseColor("#333333")
            } else {
                Color.parseColor("#666666")
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_addr)
        setStatusTransAndDarkIcon(Color.WHITE)
        // Push the layout below the transparent status bar
        val contentView = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        // The safe calls leave the layout unchanged if the content frame has no child.
        contentView?.setTopPadding(getStatusBarHeight(this))
        // Listeners and observers are set up before getData, so the load result is never emitted
        // to an empty observer list.
        setListener()
        observeViewModel()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    fun setListener() {
        tv_back.setOnClickListener {
            // Reports RESULT_OK whether or not anything was saved.
            setResult(Activity.RESULT_OK)
            finish()
        }
        tv_confirm.setOnClickListener {
            // Passing true makes the first missing field show a toast. Incomplete input never
            // reaches the view model.
            if (!validateInput(true)) return@setOnClickListener
            viewModel.updateAddress(consigneeInfo)
        }
        ll_addr.setOnClickListener {
            // Writes the dialog result straight into consigneeInfo and redraws only this row. It
            // then calls validateInput without a toast to recolour the confirm button.
            InputDialog.show(this, hint = "请输入详细地址") {
                consigneeInfo.addr = it
                tv_addr.text = if (!consigneeInfo.addr.isBlank()) {
                    consigneeInfo.addr
                } else {
                    "请输入详细地址"
                }
                tv_addr.setTextColor(
                    if (!consigneeInfo.addr.isBlank()) {
                        Color.parseColor("#333333")
                    } else {
                        Color.parseColor("#666666")
                    }
                )
                validateInput()
            }
        }
        ll_name.setOnClickListener {
            InputDialog.show(this, hint = "请输入收货人姓名") {
                consigneeInfo.name = it
                tv_name.text = if (!consigneeInfo.name.isBlank()) {
                    consigneeInfo.name
                } else {
                    "请输入收货人姓名"
                }
                tv_name.setTextColor(
                    if (!consigneeInfo.name.isBlank()) {
                        Color.parseColor("#333333")
                    } else {
                        Color.parseColor("#666666")
                    }
                )
                validateInput()
            }
        }
        ll_phone.setOnClickListener {
            InputDialog.show(this, hint = "请输入收货人联系电话") {
                consigneeInfo.tel = it
                tv_phone.text = if (!consigneeInfo.tel.isBlank()) {
                    consigneeInfo.tel
                } else {
                    "请输入收货人联系电话"
                }
                tv_phone.setTextColor(
                    if (!consigneeInfo.tel.isBlank()) {
                        Color.parseColor("#333333")
                    } else {
                        Color.parseColor("#666666")
                    }
                )
                validateInput()
            }
        }
    }

    fun observeViewModel() {
        viewModel.getAddressRefreshLiveData().observe(this) {
            // When the response or its payload is null, the current consigneeInfo is kept.
            // initView still runs and redraws all three rows from that unchanged object.
            val data = it?.data?.msg
            if (data != null) {
                consigneeInfo = data
            }
            initView()
        }
        viewModel.getUpdateAddressLiveData().observe(this) {
            // Only status 1 counts as success. A null response falls through to the message check.
            if (it?.status == 1) {
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
                finish()
                return@observe
            }
            // StringUtils.isEmpty returns true for null, so the !! runs only when both the
            // response and its message are present.
            if (!StringUtils.isEmpty(it?.msg)) {
                Toast.makeText(this, it!!.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun release() {

    }
}
