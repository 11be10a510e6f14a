/*
 * Lists purchasable VIP options with their length and price and keeps exactly one selected.
 * selectedData holds the choice, which selectedItem reads back. selectedView remembers the check
 * image that is lit, so a click can unlight the old row and light the new one without rebinding.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.adapter

import android.widget.ImageView
import org.peldedex.bbs.base.adapter.BaseAdapter
import org.peldedex.bbs.objects.VipAndGuestObject
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemDialogVipBinding

class PostBuyVipAdapter(items: MutableList<VipAndGuestObject>, selectedData: VipAndGuestObject) :
    BaseAdapter<VipAndGuestObject, ItemDialogVipBinding>(items, R.layout.item_dialog_vip) {

    var selectedData = selectedData
    val selectedItem get() = selectedData

    override fun bindItem(binding: ItemDialogVipBinding, item: VipAndGuestObject) {
        // A shixian of 24 shows "2年/¥ price"; 18 is not a multiple of 12, so it shows "18个月/¥
        // price".
        binding.dateText.text = "${
            if (item.shixian >= 12 && item.shixian % 12 == 0) item.shixian / 12 else item.shixian
        }${if (item.shixian >= 12 && item.shixian % 12 == 0) "年" else "个月"}/¥ ${item.price}"

        binding.nameText.text = item.nameString
        binding.itemLayout.setOnClickListener {
            // Tapping the row that is already selected changes nothing.
            if (item.vid == selectedData.vid) return@setOnClickListener
            selectedView?.setImageResource(R.mipmap.item_dialog_vip_status_normal)
            selectedView = binding.checkImage.also { it.setImageResource(R.mipmap.item_dialog_vip_status_pre) }
            selectedData = item
        }

        // Each bind sets the icon in both branches, so the icon always matches selectedData, and
        // the selected row's image is remembered for the next click.
        if (item.vid == selectedData.vid) {
            selectedView = binding.checkImage.also { it.setImageResource(R.mipmap.item_dialog_vip_status_pre) }
        } else {
            binding.checkImage.setImageResource(R.mipmap.item_dialog_vip_status_normal)
        }
    }

    /**
     * Null until a selected row is bound or clicked. The click handler's safe call skips the reset
     * while it is null.
     */
    var selectedView: ImageView? = null
}
