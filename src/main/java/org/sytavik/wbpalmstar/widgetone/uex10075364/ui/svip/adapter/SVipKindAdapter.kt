/*
 * Binds a single-choice list of SVIP durations, each shown as a label with a radio icon.
 * selectedKind holds the chosen item, and each item's selected flag mirrors it. selectedRadio
 * keeps the checked icon so that a click can uncheck it without rebinding.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.adapter

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData

import org.peldedex.bbs.base.adapter.BaseAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.App
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemSvipKindBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity.SVipItemKind

import unnamed.ToastUtils

internal class SVipKindAdapter(items: MutableList<SVipItemKind> = ArrayList()) :
    BaseAdapter<SVipItemKind, ItemSvipKindBinding>(items, R.layout.item_svip_kind) {

    val items8 : MutableList<SVipItemKind> = items
    var selectedKind = MutableLiveData<SVipItemKind>()
    var selectedRadio: ImageView? = null

    override fun bindItem(binding: ItemSvipKindBinding, item: SVipItemKind) {
        try {
            val shixian = item.shixian
            val ss = (shixian ?: "") + "月"
            val ss2 = (item.shixian?.toIntOrNull() ?: 0)
            var title = ss
            // Whole years are shown in years: "24" becomes "2年", "6" stays "6月", and a missing
            // value gives just "月".
            if (ss2 > 11 && ss2 % 12 == 0) {
                title = "${(ss2 / 12)}年"
            }
            binding.tvName.text = title

            binding.ivRadio.setImageResource(if(item.selected) R.mipmap.svip_pay_method_checked else R.mipmap.svip_pay_method_check)
            if(item.selected) selectedRadio = binding.ivRadio

            binding.llContainer.setOnClickListener {
                val sKind = selectedKind.value?.svid ?: ""
                // Clears the old item's flag, marks this one and swaps the two radio icons in
                // place.
                if (sKind != item.svid && !item.selected) {
                    item.selected = true
                    selectedKind.value?.selected = false
                    selectedKind.value = item
                    selectedRadio?.setImageResource(R.mipmap.svip_pay_method_check)
                    selectedRadio = binding.ivRadio
                    selectedRadio?.setImageResource(R.mipmap.svip_pay_method_checked)
                }
            }
        }catch (e: Exception){
            ToastUtils.show(App.getContext(), "错误检查-svip kind adapter binditem error:${e.message}")
        }
    }

    /**
     * When several incoming items are flagged selected, the last one wins. With none, the first
     * item is flagged and chosen, and an empty list leaves selectedKind null.
     */
    fun updateData(data: List<SVipItemKind>) {
        items8.clear()
        items8.addAll(data)
        selectedKind.value = null
        items8.forEach {
            if(it.selected) selectedKind.value = it
        }
        if(selectedKind.value == null && items8.size > 0) {
            val first = items8[0]
            first.selected = true
            selectedKind.value = first
        }
        notifyDataSetChanged()
    }
}
