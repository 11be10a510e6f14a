/*
 * Binds each EBookComment into an item_ebook_info_comment row. Glide loads the avatar with rounded
 * corners, the comment goes to the layout's comment variable, and the star text is parsed to an
 * int. That int drives five star icons under the same fill rule as EBookAllAdapter.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.adapter

import android.app.Activity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import org.peldedex.bbs.base.adapter.BaseAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemEbookInfoCommentBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookComment

/**
 *  书籍评论列表
 */
class EBookInfoCommentAdapter(
    items: MutableList<EBookComment>,
    var context: Activity
) : BaseAdapter<EBookComment, ItemEbookInfoCommentBinding>(
    items,
    R.layout.item_ebook_info_comment
) {
    override fun bindItem(binding: ItemEbookInfoCommentBinding, item: EBookComment) {
        // The radius is 6 pixels, and the image is requested at 120 by 120 pixels. The options are
        // rebuilt on every bind.
        val options = RequestOptions
            .bitmapTransform(RoundedCorners(6))
            .override(120, 120)
        Glide.with(context).load(item.avatar).apply(options).into(binding.avatarImage)
        binding.run {
            comment = item
            // The star field is text. Empty, non-numeric or decimal text such as "4.5" makes
            // toIntOrNull return null and falls back to 0, which leaves every star normal. The
            // text "4" fills star1 to star4.
            val star = item.star.toIntOrNull() ?: 0
            showStars(this@run,star)
        }
    }

    /**
     * Icon k gets ebook_star_pre when star is at least k and ebook_star_normal otherwise, so each
     * bind resets all five icons.
     */
    fun showStars(binding: ItemEbookInfoCommentBinding, star: Int) {
        val star5 = if (star > 4) R.mipmap.ebook_star_pre else R.mipmap.ebook_star_normal
        val star4 = if (star > 3) R.mipmap.ebook_star_pre else R.mipmap.ebook_star_normal
        val star3 = if (star > 2) R.mipmap.ebook_star_pre else R.mipmap.ebook_star_normal
        val star2 = if (star > 1) R.mipmap.ebook_star_pre else R.mipmap.ebook_star_normal
        val star1 = if (star > 0) R.mipmap.ebook_star_pre else R.mipmap.ebook_star_normal
        binding.star1.setImageResource(star1)
        binding.star2.setImageResource(star2)
        binding.star3.setImageResource(star3)
        binding.star4.setImageResource(star4)
        binding.star5.setImageResource(star5)
    }
}
