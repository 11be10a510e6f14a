/*
 * Shows a list of strings, each rendered as HTML into the name text of an item_svip_welfare row,
 * and lets the caller replace the whole list in one call.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.adapter

import android.text.Html
import org.peldedex.bbs.base.adapter.BaseAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemSvipWelfareBinding

class SVipWelfareAdapter(
    items: MutableList<String> = ArrayList()
) : BaseAdapter<String, ItemSvipWelfareBinding>(items, R.layout.item_svip_welfare) {

    override fun bindItem(binding: ItemSvipWelfareBinding, item: String) {
        // Empty strings skip HTML parsing and just clear the text, so a reused row keeps nothing
        // from its last item.
        if (item.isEmpty()) {
            binding.tvName.text = ""
        } else {
            binding.tvName.text = Html.fromHtml(item)
        }
    }

    fun replaceItems(data: List<String>) {
        items.clear()
        if (data.isNotEmpty()) {
            items.addAll(data)
        }
        // Every row is redrawn, since the list is replaced as a whole.
        notifyDataSetChanged()
    }
}
