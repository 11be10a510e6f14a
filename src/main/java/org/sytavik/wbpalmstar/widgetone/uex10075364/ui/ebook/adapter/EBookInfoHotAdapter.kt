/*
 * Binds each EBookHot into an item_ebook_info_hot row, loading its cover into avatar with Glide
 * and setting the item as the layout's book. Tapping either the cover or the title opens
 * EBookInfoActivity for that book's id, started from the adapter's Activity.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.adapter

import android.app.Activity
import android.view.View

import com.bumptech.glide.Glide

import org.peldedex.bbs.base.adapter.BaseAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemEbookInfoHotBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookHot
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.view.activity.EBookInfoActivity

class EBookInfoHotAdapter(
    items: MutableList<EBookHot>,
    var context: Activity
) : BaseAdapter<EBookHot, ItemEbookInfoHotBinding>(
    items,
    R.layout.item_ebook_info_hot
){

    override fun bindItem(binding: ItemEbookInfoHotBinding, item: EBookHot) {
        Glide.with(context).load(item.cover).into(binding.avatar)
        binding.run {
            this.book = item
            // Both listeners are set again on each bind, so they capture the item of the current
            // bind.
            avatar.setOnClickListener{openBookByCover(this@EBookInfoHotAdapter,item,it)}
            title.setOnClickListener{openBookByTitle(this@EBookInfoHotAdapter,item,it)}
        }
    }

    /**
     * Only data.id and the adapter's context reach EBookInfoActivity.start, so this handler and
     * openBookByTitle make the same call.
     */
    private fun openBookByCover(adapter: EBookInfoHotAdapter, data: EBookHot, view: View) {
        EBookInfoActivity.start(adapter.context,data.id)
    }

    private fun openBookByTitle(adapter: EBookInfoHotAdapter, data: EBookHot, view: View) {
        EBookInfoActivity.start(adapter.context,data.id)
    }

}
