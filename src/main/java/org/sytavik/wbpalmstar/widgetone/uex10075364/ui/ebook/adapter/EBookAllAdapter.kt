/*
 * Binds each EBookItem into an item_ebook_all row through the BaseAdapter bindItem hook. Each bind
 * sets five star icons from average_star, loads the cover into avatarImage with Glide tied to the
 * given Activity, and hands the item to the layout's book variable.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.adapter

import android.app.Activity

import com.bumptech.glide.Glide

import org.peldedex.bbs.base.adapter.BaseAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemEbookAllBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookItem

class EBookAllAdapter(
    items: MutableList<EBookItem>,
    var context: Activity
) : BaseAdapter<EBookItem, ItemEbookAllBinding>(
    items,
    R.layout.item_ebook_all
){
    override fun bindItem(binding: ItemEbookAllBinding, item: EBookItem) {
        binding.run {
            // Every bind overwrites all five star icons, so no icon keeps a value set for an
            // earlier item.
            showStars(binding,item.average_star)
            Glide.with(context).load(item.cover).into(avatarImage)
            book = item
        }
    }

    /**
     * Star k is filled when star is at least k. For example, 3 fills star1 to star3 and leaves
     * star4 and star5 normal. A value of 0 or less leaves all five normal, and anything above 5
     * fills all five.
     */
    fun showStars(binding: ItemEbookAllBinding, star: Int) {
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
