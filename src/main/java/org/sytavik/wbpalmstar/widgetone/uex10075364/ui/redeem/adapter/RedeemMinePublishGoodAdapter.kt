/*
 * Fills one list row per good the user has published, from a RedeemGoodMinePublish. It sets the
 * stage tips and a Glide cover, then shows or hides the edit, delete, shelf and share labels using
 * the item's allow_* fields and share_url. Each tap sends a RedeemHandlerMineGood with the item
 * and a RedeemHandleType to the shared view model's selectMineGood. bindItem runs bindInfo and
 * then bindClicks.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter

import android.view.View

import com.bumptech.glide.Glide

import org.peldedex.bbs.base.adapter.BaseAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemRedeemMinePublishGoodBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMinePublish
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandleType
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandlerMineGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel

import unnamed.UserPrefs

class RedeemMinePublishGoodAdapter(
    items: MutableList<RedeemGoodMinePublish>,
    var user: UserPrefs,
    var model: RedeemHomeViewModel
) : BaseAdapter<RedeemGoodMinePublish, ItemRedeemMinePublishGoodBinding>(
    items,
    R.layout.item_redeem_mine_publish_good
) {


    /**
     * Each call replaces the row's listeners, so they always hold the item currently bound.
     */
    override fun bindItem(binding: ItemRedeemMinePublishGoodBinding, item: RedeemGoodMinePublish) {
        bindInfo(binding, item)
        bindClicks(binding, item)
    }

    /**
     * Unlike the bought and sold rows, the cover URLs sit directly on this item and not under
     * item_info. Edit and delete show only when their flag is 1. The share label is hidden when
     * share_url is null, empty or only whitespace.
     */
    fun bindInfo(
        binding: ItemRedeemMinePublishGoodBinding,
        item: RedeemGoodMinePublish
    ) {
        binding.good = item
        binding.orderStatus.text = item.stage.tips
        binding.goodCover.let { img ->
            val mobileCover = item.mobile_cover_info.v_url
            // A null or empty mobile URL falls back to the PC cover.
            val cover = if (mobileCover.isNullOrEmpty()) item.pc_cover_info.v_url else mobileCover
            Glide.with(img).load(cover).into(img)
        }

        // Owner edit check; its result is not used, allow_edit decides below
        val ownerCanEdit =
            item.user_info.uid == user.uid && !(item.stage.code.equals("Trading") ||
                    item.stage.code.equals("Completed"))

        // 编辑
        binding.goodEdit.visibility = if (item.allow_edit == 1) View.VISIBLE else View.GONE
        // 删除
        binding.goodDelete.visibility = if (item.allow_del == 1) View.VISIBLE else View.GONE
        // 上下架
        binding.shelfStatus.text = if (item.allow_offline == 1) "下架" else "上架"
        // The shelf label is hidden only when both allow flags are 0. Otherwise its text follows
        // allow_offline alone: allow_offline 1 gives the take-off wording whatever allow_online
        // is, and allow_offline 0 with allow_online 1 gives the put-on wording.
        binding.shelfStatus.visibility =
            if (item.allow_offline == 0 && item.allow_online == 0) View.GONE else View.VISIBLE
        // 分享
        binding.goodShare.visibility =
            if (item.share_url.isNullOrBlank()) View.GONE else View.VISIBLE

    }

    /**
     * Each label sends its own RedeemHandleType along with the unchanged item. The adapter sends
     * no extra state.
     */
    fun bindClicks(
        binding: ItemRedeemMinePublishGoodBinding,
        item: RedeemGoodMinePublish
    ) {
        binding.goodEdit.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.EDIT, item))
        }
        // The same SHELF type is sent for both shelf wordings, so the event itself does not say
        // which direction was shown.
        binding.shelfStatus.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.SHELF, item))
        }
        binding.goodDelete.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.DELETE, item))
        }
        binding.goodShare.setOnClickListener {
            model.selectMineGood(RedeemHandlerMineGood(RedeemHandleType.SHARE, item))
        }
    }

}
