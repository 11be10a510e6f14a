/*
 * Binds redeem goods into cards with a cover sized by bindCover, a circular avatar, hot or new
 * flags, a spike-or-bidding type icon and, for spike goods only, a subscribe button. Collect and
 * subscribe taps change nothing here. They record the tapped card's views in SparseArrays keyed by
 * good id and pass "collect" or "subscribe" with the good to handleClickAction. Once the caller
 * has a result, it calls updateFavorite or updateSubscribe. These copy the new values into the
 * matching items and refresh only the recorded views, without rebinding the row.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.seldato.freader.util.ScreenUtil
import org.peldedex.bbs.base.adapter.BaseAdapter
import org.peldedex.bbs.util.DensityUtil
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemRedeemHomeBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class RedeemHomeAdapter(items: MutableList<RedeemGood>, var handleClickAction: (type: String, good: RedeemGood) -> Unit)
    : BaseAdapter<RedeemGood, ItemRedeemHomeBinding>(items, R.layout.item_redeem_home) {

    /**
     * Entries are added only on tap, so an update for a good whose card was never tapped changes
     * the data but not the UI. A repeat tap on the same id overwrites the entry.
     */
    var collectViews = SparseArray<ImageView>()
    var favoriteTexts = SparseArray<TextView>()
    var subscribeTexts = SparseArray<TextView>()

    override fun bindItem(binding: ItemRedeemHomeBinding, item: RedeemGood) {
        bindCover(binding, item)
        Glide.with(binding.userCoverImage)
                .load(item.user_info.head_url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.userCoverImage)
        binding.good = item
        binding.collectIcon.setImageResource(if (item.is_favorite == 1) R.mipmap.redeem_good_collect_pre else R.mipmap.redeem_good_collect_normal)
        binding.collectIcon.setOnClickListener {
            collectViews.put(item.id, binding.collectIcon)
            favoriteTexts.put(item.id, binding.collectNumText)
            handleClickAction.invoke("collect", item)
        }
        binding.subscribeText.setOnClickListener {
            subscribeTexts.put(item.id, binding.subscribeText)
            handleClickAction.invoke("subscribe", item)
        }
        // Hot takes precedence over new when both are set. If neither is set, the flag image is
        // hidden further down.
        if (item.is_hot == 1) {
            binding.flagImage.setImageResource(R.mipmap.redeem_good_type_hotest)
        } else if (item.is_new == 1) {
            binding.flagImage.setImageResource(R.mipmap.redeem_good_type_newest)
        }
        binding.bottomFlagLayout.visibility = if (item.showBottomFlag()) View.VISIBLE else View.GONE
        binding.goodTypeImage.setImageResource(if (item.isSpikeGood()) R.mipmap.redeem_good_spike else R.mipmap.redeem_good_bidding)
        binding.goodDateText.text = item.getFmtSaleTime()
        binding.subscribeText.visibility = if (item.isSpikeGood()) View.VISIBLE else View.GONE
        if (item.isSpikeGood()) {
            // is_subscribe == 1 selects the cancel label with the unsubscribe background.
            // updateSubscribe uses the same mapping, so a refreshed button matches a freshly bound
            // one.
            binding.subscribeText.setBackgroundResource(if (item.is_subscribe == 1)
                R.drawable.shape_redeem_unsubscribe_spike_good
            else
                R.drawable.shape_redeem_subscribe_spike_good)
            binding.subscribeText.text = if (item.is_subscribe == 1) "取消预约" else "立即预约"
        }
        binding.flagImage.visibility = if (item.is_hot == 1 || item.is_new == 1) View.VISIBLE else View.GONE
    }

    /**
     * Every item with this id takes the new values. The recorded count text shows favorites
     * followed by the fixed suffix.
     */
    fun updateFavorite(good: RedeemGood) {
        items.forEach {
            if (it.id == good.id) {
                it.apply {
                    is_favorite = good.is_favorite
                    favorites = good.favorites
                }
            }
        }
        val icon = if (good.is_favorite == 1) R.mipmap.redeem_good_collect_pre else R.mipmap.redeem_good_collect_normal
        collectViews[good.id]?.setImageResource(icon)
        favoriteTexts[good.id]?.text = good.favorites.toString() + "人想要"
    }

    fun updateSubscribe(good: RedeemGood) {
        items.forEach {
            if (it.id == good.id) {
                it.apply {
                    is_subscribe = good.is_subscribe
                    subscribes = good.subscribes
                }
            }
        }
        val text: String
        val pic: Int
        if (good.is_subscribe == 1) {
            text = "取消预约"
            pic = R.drawable.shape_redeem_unsubscribe_spike_good
        } else {
            text = "立即预约"
            pic = R.drawable.shape_redeem_subscribe_spike_good
        }
        subscribeTexts[good.id]?.let {
            it.text = text
            it.setBackgroundResource(pic)
        }
    }

    /**
     * Only the cover layout's height is set. If the card has not been laid out yet, its width is
     * 0, so the slot width is estimated as half of the screen width less three 7.5 dp margins.
     */
    fun bindCover(binding: ItemRedeemHomeBinding, item: RedeemGood) {
        val layoutParams = binding.coverLayout.layoutParams
        var layoutViewWidth = binding.cardView.width
        if (layoutViewWidth == 0) {
            val screenWidth = ScreenUtil.getScreenWidth(binding.coverImage.context)
            val margin = DensityUtil.dip2px(binding.coverImage.context, 7.5F)
            layoutViewWidth = ((screenWidth - margin * 3) * 0.5).toInt()
        }
        // A cover wider than the slot is scaled down, e.g. 1000×800 into a 507-px slot gives scale
        // 0.507 and height 405. A 300×200 cover keeps scale 1 and height 200. A width of 0 gives
        // scale 0, so the height falls back to 9/16 of the width.
        var scale = if (item.mobile_cover_info.w == 0) 0F else (1F * layoutViewWidth) / item.mobile_cover_info.w
        if (item.mobile_cover_info.w != 0 && item.mobile_cover_info.w < layoutViewWidth) {
            // Covers narrower than the slot keep their natural size
            layoutViewWidth = item.mobile_cover_info.w
            scale = 1F
        }
        val layoutViewHeight = (item.mobile_cover_info.h * scale).toInt()
        LogUtils.i("图片的高是:" + item.title + "(" + item.mobile_cover_info.w + "," + item.mobile_cover_info.h + ")-" + scale + "->(" + layoutViewWidth + "," + layoutViewHeight + ")")
        // The 500-px width is used only when the slot width itself came out 0, giving a fallback
        // height of 281.
        var width = if (layoutViewWidth == 0) 500 else layoutViewWidth
        var height = if (layoutViewHeight == 0) (width * (9 / 16.0)).toInt() else layoutViewHeight
        val screenHeight = ScreenUtil.getScreenHeight(binding.coverImage.context)
        // Tall covers are capped at half the screen height, e.g. at most 960 px on a 1920-px
        // screen.
        if (height > (screenHeight * 0.5).toInt()) {
            height = (screenHeight * 0.5).toInt()
        }
        layoutParams.height = height
        binding.coverLayout.layoutParams = layoutParams
        Glide.with(binding.coverImage)
                .load(item.mobile_cover_info.v_url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(5)))
                .into(binding.coverImage)
    }

}
