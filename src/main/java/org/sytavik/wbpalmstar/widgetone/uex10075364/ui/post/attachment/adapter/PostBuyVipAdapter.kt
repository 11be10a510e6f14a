/*
 * Binds each VipAndGuestObject row to show its term, price and name, and lets the user pick one
 * option with a check image. The chosen item is held in selectedData and read through
 * getSelectData. lastSelectedImageView points at the image now showing the selected state, so a
 * click can switch the old image back directly without rebinding the list.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.adapter

import android.widget.ImageView

import org.peldedex.bbs.base.adapter.BaseAdapter

import org.peldedex.bbs.objects.VipAndGuestObject
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemDialogVipBinding

/**
 * @描述： @会员选择
 */
class PostBuyVipAdapter(items: MutableList<VipAndGuestObject>, var selectedData: VipAndGuestObject) :
    BaseAdapter<VipAndGuestObject, ItemDialogVipBinding>(items, R.layout.item_dialog_vip) {
    /**
     * Set both while binding the selected row and on each click; stays null until one of these
     * happens.
     */
    var lastSelectedImageView: ImageView? = null
    override fun bindItem(binding: ItemDialogVipBinding, item: VipAndGuestObject) {
        // For example, shixian 3 and price 30 give "3个月/¥ 30".
        binding.dateText.text = "${item.shixian}个月/¥ ${item.price}"
        binding.nameText.text = item.nameString
        binding.itemLayout.setOnClickListener {
            // Items are matched by vid as an Int, so tapping the row that is already selected
            // leaves every image as it is.
            if (item.vid.toInt() == getSelectData().vid.toInt()){
                return@setOnClickListener
            }
            lastSelectedImageView?.setImageResource(R.mipmap.item_dialog_vip_status_normal) // 将之前选中的图片恢复正常状态
            selectedData = item
            lastSelectedImageView = binding.checkImage
            binding.checkImage.setImageResource(R.mipmap.item_dialog_vip_status_pre)

        }
        // Binding also sets lastSelectedImageView here, so the first click can reset the image of
        // the preselected row.
        if (item.vid.toInt() == selectedData.vid.toInt()) {
            // 根据需要选择要高亮的图片
            // 选中时设置为第二张图片
            lastSelectedImageView = binding.checkImage
            binding.checkImage.setImageResource(R.mipmap.item_dialog_vip_status_pre)
        } else {
            // 未选中时设置为第一张图片
            binding.checkImage.setImageResource(R.mipmap.item_dialog_vip_status_normal)
        }

    }


    fun getSelectData(): VipAndGuestObject {
        return selectedData
    }
}
