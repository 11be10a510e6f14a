/*
 * Fills one list row per good the user has sold, from a RedeemGoodMineSold. Cover URLs and
 * item_type come from item_info. Action labels are shown or hidden by the ops flags, the allow_*
 * flags and item_type. Every tap sends a RedeemHandlerMineGood with the item and a
 * RedeemHandleType to the shared view model's selectMineGood, which decides what happens. bindItem
 * runs bindInfo and then bindClicks.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter

import android.view.View

import com.bumptech.glide.Glide

import org.peldedex.bbs.base.adapter.BaseAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemRedeemMineSoldGoodBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMineSold
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandleType
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandlerMineGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel

import unnamed.UserPrefs

/**
 * The items and the sold-row layout go to BaseAdapter, and model receives every click event built
 * below.
 */
class RedeemMineSoldGoodAdapter(
    items: MutableList<RedeemGoodMineSold>,
    var user: UserPrefs,
    var model: RedeemHomeViewModel
) : BaseAdapter<RedeemGoodMineSold, ItemRedeemMineSoldGoodBinding>(
    items,
    R.layout.item_redeem_mine_sold_good
) {


    /**
     * Each call replaces the row's listeners, so they always hold the item currently bound.
     */
    override fun bindItem(binding: ItemRedeemMineSoldGoodBinding, item: RedeemGoodMineSold) {
        bindInfo(binding, item)
        bindClicks(binding, item)
    }

    /**
     * Each visibility is set both ways, so reused rows never keep an earlier item's state. A flag
     * shows its label only when it equals 1. The address label shows only when item_info.item_type
     * is 2, and any other type hides it.
     */
    fun bindInfo(
        binding: ItemRedeemMineSoldGoodBinding,
        item: RedeemGoodMineSold
    ) {
        binding.good = item
        binding.orderStatus.text = item.stage.tips
        binding.goodCover.let { img ->
            val mobileCover = item.item_info.mobile_cover_info.v_url
            // A null or empty mobile URL falls back to the PC cover.
            val cover = if (mobileCover.isNullOrEmpty()) item.item_info.pc_cover_info.v_url else mobileCover
            Glide.with(img).load(cover).into(img)
        }

        // 上传发货凭证
        binding.uploadConsignment.visibility = if (item.ops.delivered == 1) View.VISIBLE else View.GONE
        // The edit wording needs ops.delivered and allow_view_delivery_bill both to be 1. With
        // delivered 1 and bill 0, the visible label reads upload.
        binding.uploadConsignment.text =
            if (item.ops.delivered == 1 && item.allow_view_delivery_bill == 1) "修改发货凭证" else "上传发货凭证"
        // 取消
        binding.cancelOrder.visibility = if (item.ops.closed == 1) View.VISIBLE else View.GONE
        // 查看拒收原因
        binding.viewRefuse.visibility = if (item.allow_view_refuse_reason == 1) View.VISIBLE else View.GONE
        // 查看发货凭证
        binding.viewConsignment.visibility =
            if (item.allow_view_delivery_bill == 1) View.VISIBLE else View.GONE
        // 查看买家收货地址
        binding.viewAddress.visibility = if (item.item_info.item_type == 2) View.VISIBLE else View.GONE

    }

    /**
     * The contact label gets a listener here, but bindInfo never sets its visibility.
     */
    fun bindClicks(
        binding: ItemRedeemMineSoldGoodBinding,
        item: RedeemGoodMineSold
    ) {
        // CANCLE is the same type the bought adapter sends, but here it carries a
        // RedeemGoodMineSold.
        binding.cancelOrder.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.CANCLE, item))
        }
        // 上传发货凭证
        binding.uploadConsignment.setOnClickListener {
            // UPLOAD_CONSIGNMENT is sent for both the upload and the edit wording.
            model.selectMineGood(
                RedeemHandlerMineGood(
                    RedeemHandleType.UPLOAD_CONSIGNMENT,
                    item
                )
            )
        }
        binding.contact.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.CONTACT, item))
        }
        binding.viewRefuse.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.VIEW_REFUSE, item))
        }
        binding.viewConsignment.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.VIEW_CONSIGNMENT, item))
        }

        // This listener is attached for every row, but the label can be tapped only where
        // item_type 2 made it visible.
        binding.viewAddress.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.VIEW_ADDRESS, item))
        }
    }

}
