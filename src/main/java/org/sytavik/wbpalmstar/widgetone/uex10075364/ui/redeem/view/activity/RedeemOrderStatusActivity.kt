/*
 * Shows the progress of one redeem order, chosen by the id that start() puts in the launch intent.
 * onCreate attaches an observer, asks RedeemHomeViewModel to load the order and shows a loading
 * overlay. When the LiveData delivers a result, onOrderLoaded hides the overlay, stores the order
 * in a field and calls initView to draw the status steps, description, cover, price and consignee.
 * The copy button reads that same stored field, so it has nothing to copy until a load has
 * succeeded.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity

import android.app.Activity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.getStatusBarHeight
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setTopPadding
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.activity_redeem_order_status.*

import org.jetbrains.anko.backgroundResource
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setStatusTransAndDarkIcon
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel


class RedeemOrderStatusActivity: AppCompatActivity() {

    companion object {
        /**
         * Stores the id under the key "id", which orderId reads back.
         */
        fun start(activity: Activity, id: Int) {
            val intent = Intent(activity, RedeemOrderStatusActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    /**
     * Falls back to 0 when the intent carries no "id" extra. It is first read in onCreate.
     */
    private val orderId: Int by lazy(LazyThreadSafetyMode.NONE){
        intent.getIntExtra("id", 0)
    }
    /**
     * Stays null until a result arrives, and also when the result, its data or its msg is null. In
     * that case copy shows a toast and initView does nothing.
     */
    private var order: RedeemOrder?= null

    private val viewModel: RedeemHomeViewModel by lazy(LazyThreadSafetyMode.NONE){
        ViewModelProviders.of(this).get(RedeemHomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_order_status)
        setStatusTransAndDarkIcon(-1)
        findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.setTopPadding(getStatusBarHeight(this))

        observeViewModel()

        setListener()
        viewModel.loadOrder(orderId)
        // The overlay is shown right after the load request and hidden again in onOrderLoaded.
        rl_loading.visibility = View.VISIBLE
    }

    fun setListener() {
        tv_back.setOnClickListener { onBackClick(it) }
        tv_copy.setOnClickListener { onCopyClick(it) }
    }

    private fun onBackClick(it: View?) {
        finish()
    }

    private fun onCopyClick(it: View?) {
        val o: RedeemOrder? = order
        if (o == null) {
            Toast.makeText(this, "订单数据为空,请稍后再试", Toast.LENGTH_SHORT).show()
            return
        }
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text is the name, six spaces, then the phone. A null part is written as the text
        // "null".
        val clipData = ClipData.newPlainText("Label", "${o.consignee_info?.name}      ${o.consignee_info?.tel}")
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
    }

    private fun observeViewModel() {
        viewModel.getOrderLiveData().observe(this, Observer { result->
            onOrderLoaded(result)
        })
    }

    private fun onOrderLoaded(result: JsonStatusResult<Msg<RedeemOrder>>?) {
        // The overlay is hidden for every result, null included. For a null order initView returns
        // early and the views keep their layout defaults.
        rl_loading.visibility = View.GONE
        order = result?.data?.msg
        initView()
    }

    fun initView() {
        val o: RedeemOrder = order ?: return
        // The first step's background follows isPaySuccess, but its arrow follows isSellerShip.
        // Each later step follows its own predicate.
        tv_status_seller_ship.backgroundResource = if (o.isPaySuccess()) R.drawable.shape_redeem_publish_remark else R.drawable.shape_redeem_status_arrow_normal
        iv_status_seller_ship.setImageResource(if (o.isSellerShip()) R.mipmap.redeem_order_status_arrow_pre else R.mipmap.redeem_order_status_arrow_normal)
        tv_status_buyer_receiving.backgroundResource = if (o.isBuyerReceiving()) R.drawable.shape_redeem_publish_remark else R.drawable.shape_redeem_status_arrow_normal
        iv_status_buyer_receiving.setImageResource(if (o.isBuyerReceiving()) R.mipmap.redeem_order_status_arrow_pre else R.mipmap.redeem_order_status_arrow_normal)
        tv_status_finished.backgroundResource = if (o.isFinished()) R.drawable.shape_redeem_publish_remark else R.drawable.shape_redeem_status_arrow_normal
        tv_desc_title.text = o.state_info.tips
        // Blank content is replaced by a countdown only while paid or shipped. For example, day 1,
        // hour 2 and minute 3 give "1天2小时3分钟后…". Any other state gets an empty string.
        tv_desc_content.text = if (o.state_info.content.isBlank()) {
            if (o.isPaySuccess() || o.isSellerShip())
                "${o.state_info.time.day}天${o.state_info.time.hour}小时${o.state_info.time.minute}分钟后,如果未收到卖家上传发货凭证，交易将关闭，通用积分将原路返回"
            else ""
        } else o.state_info.content
        ll_tips.visibility = if(o.state_info.tips.isBlank()) View.GONE else View.VISIBLE
        var cover = o.item_info.mobile_cover_info.v_url
        // The PC cover is used only when the mobile cover URL is null or empty.
        if (cover.isNullOrEmpty())
            cover = o.item_info.pc_cover_info.v_url
        Glide.with(this)
            .load(cover)
            .into(iv_good_cover)
        tv_good_name.text = o.item_info.title
        tv_pay_price.text = o.item_info.amount
        // trim only strips the ends, so the six spaces in the middle remain.
        tv_name_phone.text = "${o.consignee_info?.name}      ${o.consignee_info?.tel}".trim()
        tv_addr.text = o.consignee_info.addr
        // The consignee block is shown only when show_consignee_info is exactly 1.
        ll_consignee.visibility = if (o.show_consignee_info == 1) View.VISIBLE else View.GONE
    }
}
