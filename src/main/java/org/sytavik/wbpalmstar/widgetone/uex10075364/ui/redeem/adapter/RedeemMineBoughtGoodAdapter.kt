/*
 * Fills one list row per bought good from a RedeemGoodMineBought. Each row shows the stage tips
 * and a cover image loaded with Glide. It also shows a set of action labels, each shown or hidden
 * by the item's ops and allow_* flags. Tapping any label wraps the item and a RedeemHandleType in
 * a RedeemHandlerMineGood and passes it to the shared RedeemHomeViewModel through selectMineGood,
 * so the adapter carries out no action itself. For each row, bindItem runs bindInfo and then
 * bindClicks.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter

import android.view.View

import com.bumptech.glide.Glide

import org.peldedex.bbs.base.adapter.BaseAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemRedeemMineBoughtGoodBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMineBought
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandleType
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandlerMineGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel

import unnamed.UserPrefs

/**
 * The items and the row layout go to BaseAdapter, and model is the only receiver of the click
 * events built below.
 */
class RedeemMineBoughtGoodAdapter(
    items: MutableList<RedeemGoodMineBought>,
    var user: UserPrefs,
    var model: RedeemHomeViewModel
) : BaseAdapter<RedeemGoodMineBought, ItemRedeemMineBoughtGoodBinding>(
    items,
    R.layout.item_redeem_mine_bought_good
) {

    /**
     * Each visibility here is set both ways, so a reused row never keeps the state of an earlier
     * item. A flag equal to 1 shows its label, and any other value hides it. The refuse upload
     * label uses the edit wording only when ops.refuse and allow_view_refuse_reason are both 1.
     * contactText gets no visibility here, so it keeps what the layout or the good binding gives
     * it.
     */
    fun bindInfo(
        binding: ItemRedeemMineBoughtGoodBinding,
        item: RedeemGoodMineBought
    ) {

        binding.good = item
        binding.orderStatusText.text = item.stage.tips

        binding.goodCover.let { img ->
            val mobileCover = item.item_info.mobile_cover_info.v_url
            // A null or empty mobile URL falls back to the PC cover URL. When the mobile URL is
            // set, the PC URL is ignored even if it is also present.
            val cover = if (mobileCover.isNullOrEmpty()) item.item_info.pc_cover_info.v_url else mobileCover
            // Glide ties the request to this image view, and a new load into the same view
            // replaces any earlier request on it, which matters when rows are reused.
            Glide.with(img).load(cover).into(img)
        }

        // [取消]
        binding.cancelOrderText.visibility = if (item.ops.closed == 1) View.VISIBLE else View.GONE
        // [查看发货凭证]
        binding.viewConsignmentText.visibility =
            if (item.allow_view_delivery_bill == 1) View.VISIBLE else View.GONE
        // [拒收]
        binding.uploadRefuseText.visibility = if (item.ops.refuse == 1) View.VISIBLE else View.GONE
        // [修改拒收]
        binding.uploadRefuseText.text =
            if (item.ops.refuse == 1 && item.allow_view_refuse_reason == 1) "修改拒收凭证" else "上传拒收凭证"
        // [查看拒收原因]
        binding.viewRefuseText.visibility =
            if (item.allow_view_refuse_reason == 1) View.VISIBLE else View.GONE
        // [我已收货]
        binding.receivedText.visibility = if (item.ops.received == 1) View.VISIBLE else View.GONE
        // [完成]
        binding.completedText.visibility = if (item.ops.completed == 1) View.VISIBLE else View.GONE
    }

    /**
     * Each call replaces the row's listeners, so the lambdas hold this item and not one the row
     * showed before.
     */
    override fun bindItem(binding: ItemRedeemMineBoughtGoodBinding, item: RedeemGoodMineBought) {
        bindInfo(binding, item)
        bindClicks(binding, item)
    }

    /**
     * The listeners differ only in the RedeemHandleType they send, and the view model decides what
     * each type does. Labels that bindInfo set to GONE still get listeners, but a GONE view takes
     * no taps.
     */
    fun bindClicks(
        binding: ItemRedeemMineBoughtGoodBinding,
        item: RedeemGoodMineBought
    ) {

        binding.cancelOrderText.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.CANCLE, item))
        }
        binding.contactText.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.CONTACT, item))
        }
        binding.viewConsignmentText.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.VIEW_CONSIGNMENT, item))
        }
        // UPLOAD_REFUSE is sent whether the label reads upload or edit, so the event does not
        // carry which wording was shown.
        binding.uploadRefuseText.setOnClickListener {
            model.selectMineGood(
                RedeemHandlerMineGood(
                    RedeemHandleType.UPLOAD_REFUSE,
                    item
                )
            )
        }
        binding.viewRefuseText.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.VIEW_REFUSE, item))
        }
        binding.receivedText.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.RECEIVED, item))
        }
        binding.completedText.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.COMPLETED, item))
        }
    }

}
