package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter

import com.bumptech.glide.Glide
import org.peldedex.bbs.base.adapter.BaseAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemRedeemGoodCollectBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood

/**
 * My favourite goods: each row shows the good (the binding fills name, price, seller) and its cover; "cancel"
 * hands the good to cancelCollect.
 */
class RedeemGoodCollectAdapter(items: MutableList<RedeemGood>, var cancelCollect: (good: RedeemGood) -> Unit)
    : BaseAdapter<RedeemGood, ItemRedeemGoodCollectBinding>(items, R.layout.item_redeem_good_collect) {

    override fun bindItem(binding: ItemRedeemGoodCollectBinding, item: RedeemGood) {
        binding.good = item
        var cover = item.mobile_cover_info.v_url
        if (cover.isEmpty()) cover = item.pc_cover_info.v_url
        Glide.with(binding.cover).load(cover).into(binding.cover)
        binding.cancelCollect.setOnClickListener { cancelCollect.invoke(item) }
    }
}
