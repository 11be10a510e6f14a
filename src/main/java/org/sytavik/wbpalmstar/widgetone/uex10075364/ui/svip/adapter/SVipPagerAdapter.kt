/*
 * A classic ViewPager adapter that shows SVIP items as pages built from the card layout, with a
 * name, an amount and a background that repeats every five pages. updateData replaces the list and
 * notifies the pager.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemSvipBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity.SVipItem

internal class SVipPagerAdapter : PagerAdapter() {
    /**
     * Five backgrounds starting at bg1; position 6 picks bg2, since 6 rem 5 = 1.
     */
    val backgrounds = listOf(
        R.drawable.selector_vp_svip_bg1,
        R.drawable.selector_vp_svip_bg2,
        R.drawable.selector_vp_svip_bg3,
        R.drawable.selector_vp_svip_bg4,
        R.drawable.selector_vp_svip_bg5)
    var items : MutableList<SVipItem> = ArrayList()

    fun updateData(data: List<SVipItem>){
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(
        view: View, obj: Any
    ): Boolean {
        // The page key returned by instantiateItem is the inflated root view itself.
        return view == obj
    }

    override fun instantiateItem(
        parent: ViewGroup,
        position: Int
    ): Any {
        val binding: ItemSvipBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_svip, parent, false
            )
        val item = items[position]

        val llContainer = binding.llContainer
        llContainer.setBackgroundResource(backgrounds[position.rem(backgrounds.size)])

        binding.tvName.text = item.name

        // On these pages the price line shows the item's amount.
        binding.tvPrice.text = item.amount

        return binding.root
    }
}
