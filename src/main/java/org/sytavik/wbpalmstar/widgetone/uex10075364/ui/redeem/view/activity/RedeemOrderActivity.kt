/*
 * Shows an order confirmation screen for one redeemable good whose id arrives as an Intent extra.
 * onCreate registers observers on the view model, then asks it to load the good. The goods,
 * address and pay results all come back through LiveData callbacks that fill the views. The loaded
 * goodBuy and the current consigneeInfo are the state the buy button reads. The address is
 * refetched on every resume, and a successful payment opens the order status screen with the
 * returned id and closes this one.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity

import android.app.Activity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.getStatusBarHeight
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setTopPadding
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setStatusTransAndDarkIcon
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemConsigneeInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodBuy
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment.RedeemHomeFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel
import unnamed.RedeemPayDialog
import unnamed.UserPrefs

class RedeemOrderActivity : AppCompatActivity() {


    /**
     * Read once on first use and defaults to 0 when the extra is missing; it holds the good's id
     * put in by start and is passed to both the load and the pay calls.
     */
    private val orderId by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra(ID,0) }

    /**
     * Null until a goods response with a payload arrives; the buy button and the consignee row
     * both check it.
     */
    private var goodBuy: RedeemGoodBuy? = null

    private val homeViewModel: RedeemHomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(RedeemHomeViewModel::class.java)

    }
    private val apiService by lazy(LazyThreadSafetyMode.NONE) { UserPrefs.getInstance(this) }

    /**
     * Starts as an empty instance so pay can be called before any address loads; it is replaced
     * only by non-null address responses.
     */
    private var consigneeInfo = RedeemConsigneeInfo()

    companion object {
        const val ID = "id"
        // Stores the good's id under ID, the key orderId later reads.
        fun start(activity: Activity, good: RedeemGood) {
            val intent = Intent(activity, RedeemOrderActivity::class.java)
            intent.putExtra(ID,good.id)
            activity.startActivity(intent)
        }
    }

    /**
     * Every toggle keys on whether addr is null or empty. With no address the label shows an add
     * prompt in normal weight and hides both detail lines. Otherwise the label becomes an edit
     * word in bold and both lines show.
     */
    private fun updateConsigneeViews() {
        findViewById<TextView>(R.id.tv_addr_update).text = if (consigneeInfo.addr.isNullOrEmpty()) "+ 填写收货地址" else "修改"
        findViewById<TextView>(R.id.tv_addr_update).typeface = if (consigneeInfo.addr.isNullOrEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD

        findViewById<TextView>(R.id.tv_name_phone).visibility = if (consigneeInfo.addr.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_addr).visibility = if (consigneeInfo.addr.isNullOrEmpty()) View.GONE else View.VISIBLE

        // trim drops the padding spaces when name or tel is empty.
        findViewById<TextView>(R.id.tv_name_phone).text = "${consigneeInfo.name}      ${consigneeInfo.tel}".trim()
        findViewById<TextView>(R.id.tv_addr).text = consigneeInfo.addr
        // The row stays hidden until goodBuy is set; the address observer can fire before the
        // goods load finishes.
        findViewById<LinearLayout>(R.id.ll_consignee).visibility =
            if(goodBuy?.need_consignee_info==1){
                View.VISIBLE
            }else{
                View.GONE
            }
    }

    private fun observeViewModel() {
        homeViewModel.getGoodBuyLiveData().observe(this) {
            // The loading overlay is hidden on every response, failures included, so a failed load
            // leaves the screen unfilled with at most a toast.
            findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
            goodBuy = it?.data?.msg
            // goodBuy is assigned before this check, so a response with a payload but a status
            // other than 1 still leaves it set even though the views are not filled.
            if (goodBuy == null || it?.status != 1) {
                if (!it?.msg.isNullOrEmpty()) {
                    Toast.makeText(this, it!!.msg, Toast.LENGTH_SHORT).show()
                }
                return@observe
            }
            showGoodInfo()
            updateConsigneeViews()
        }
        homeViewModel.getPayLiveData().observe(this) {
            if (it == null) {
                Toast.makeText(this, "网络错误,请稍后再试", Toast.LENGTH_SHORT).show()
                return@observe
            }
            if (!TextUtils.isEmpty(it.msg)) {
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
            }
            if (it.status == 1 && it.data?.msg != null) {
                // Both flags mark the redeem list screens for refresh before navigating away.
                RedeemGoodActivity.setNeedRefresh(true)
                RedeemHomeFragment.refresh = true
                val orderId = it.data!!.msg
                // The returned order id may be an Int or a numeric String. For example, "42"
                // becomes 42, while "abc" logs its exception and yields null. Any other type also
                // yields null, and then the screen stays open.
                val id = when(orderId){
                    is Int->orderId
                    is String->try {
                        orderId.toInt()
                    }
                    catch(e:Exception){
                        e.printStackTrace()
                        null
                    }
                    else->{null}
                }
                if(id!=null){
                    RedeemOrderStatusActivity.start(this, id)
                    finish()
                }

            }

        }
        homeViewModel.getAddressLoadLiveData().observe(this) {
            val data = it?.data?.msg
            LogUtils.i("收货地址是:$data")
            // Null address responses are ignored, so an earlier address is kept.
            if(data!=null){
                consigneeInfo = data!!
                updateConsigneeViews()
            }
        }
    }

    private fun showGoodInfo() {
        val goodBuy = goodBuy ?: return
        // Prefers the mobile cover and falls back to the PC cover when the mobile url is null or
        // empty.
        var url = goodBuy.mobile_cover_info.v_url
        if (url.isNullOrEmpty()) {
            url = goodBuy.pc_cover_info.v_url
        }
        Glide.with(this).load(url).into(findViewById<ImageView>(R.id.iv_good_cover))
        findViewById<TextView>(R.id.tv_good_name).text = goodBuy.title
        findViewById<TextView>(R.id.tv_good_price).text = goodBuy.amount
        // post_fee_type 1 appends a zero cash part; any other value shows only the points unit.
        findViewById<TextView>(R.id.tv_pay_price).text = "${goodBuy.amount}" + if (goodBuy.post_fee_type == 1) "通用积分+0.0元" else "通用积分"
        findViewById<TextView>(R.id.tv_post_price).text = if (goodBuy.post_fee_type == 1) "¥ 0.0元" else "货到付款"
        // The colour tests for 2 while the text tests for 1, so only type 2 is grey and every
        // other value is orange.
        findViewById<TextView>(R.id.tv_post_price).setTextColor(Color.parseColor(if (goodBuy.post_fee_type == 2) "#ff333333" else "#ffe5752d"))

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_order)
        setStatusTransAndDarkIcon(Color.WHITE)
        // Pads the root view by the status bar height because the status bar was just made
        // transparent.
        findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.let { it.setTopPadding(getStatusBarHeight(this)) }
        observeViewModel()
        setListener()
        // The observers are already registered, so this load's result reaches them.
        homeViewModel.loadRedeemGoodBuy(orderId)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the address 200 ms after each resume, so an address edited in the consignee
        // screen shows on return.
        android.os.Handler().postDelayed({
            homeViewModel.loadAddress()
        }, 200)
    }

    private fun setListener() {
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            val goodBuy = goodBuy
            if (goodBuy == null) {
                Toast.makeText(this, "未获得支付信息", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // sale_type 1 maps to dialog mode 1; any other value maps to 0.
            val goodBuyFree = goodBuy.sale_type == 1
            val dialog = RedeemPayDialog
            // The dialog's callback value is sent to payGood as a string, together with the
            // current consignee fields, which may still be empty.
            dialog.showRedeemDialog(this, if(goodBuyFree)1 else 0,goodBuy!!.pay_amount,goodBuy!!.user_balance_amount,goodBuy.sale_stats.max_pay_amount) {
                homeViewModel.payGood(orderId,consigneeInfo.name,consigneeInfo.tel,consigneeInfo.addr,"$it")
            }
        }
        findViewById<TextView>(R.id.tv_addr_update).setOnClickListener {
            RedeemConsigneeActivity.start(this)
        }
    }
}
