/*
 * Binds the SVIP plan cards of a carousel and tracks which card is selected. updateData pads the
 * list with a hidden placeholder at each end, numbers the real items and picks a default into
 * selectedItem. bindItem fills each card and raises the selected one. Its click handler moves the
 * selection, animating the old card down and the new one up and enlarged. Failures in each step
 * are printed and shown as a toast.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.adapter

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import androidx.lifecycle.MutableLiveData

import org.peldedex.bbs.base.adapter.BaseAdapter
import org.peldedex.bbs.util.DensityUtil
import org.sytavik.wbpalmstar.widgetone.uex10075364.App
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemSvipBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity.SVipItem

import unnamed.ToastUtils

internal class SVipAdapter(items: MutableList<SVipItem> = ArrayList()) :
    BaseAdapter<SVipItem, ItemSvipBinding>(items, R.layout.item_svip) {

    /**
     * Same list object the constructor received; updateData clears and refills it in place.
     */
    val items7 : MutableList<SVipItem> = items
    val backgrounds = listOf(
        R.drawable.selector_vp_svip_bg0,
        R.drawable.selector_vp_svip_bg1,
        R.drawable.selector_vp_svip_bg2,
        R.drawable.selector_vp_svip_bg3,
        R.drawable.selector_vp_svip_bg4,
        R.drawable.selector_vp_svip_bg5)

    var selectedItem = MutableLiveData<SVipItem>()
    /**
     * Binding of the card currently drawn raised, so that a click can lower it again.
     */
    var selectedBinding: ItemSvipBinding? = null

    override fun bindItem(binding: ItemSvipBinding, item: SVipItem) {
        try {
            binding.llContainer.visibility = if(item.index == -1) View.GONE else View.VISIBLE

            binding.item = item
            // Returning here leaves the whole method, so placeholder cards get no prices,
            // background or click listener.
            if(item.index == -1) return

            val vid = selectedItem.value?.vid ?: ""
            // Views are recycled, so every bind sets translationY explicitly, and duration 0
            // applies it at once: -11 dp for the selected card and 0 for the rest.
            if(vid == item.vid){
                selectedBinding = binding
                val animator = ObjectAnimator.ofFloat(binding.root, "translationY", DensityUtil.dip2px(binding.root.context, -11f.toFloat()).toFloat())
                animator.duration = 0
                animator.start()
            }else{
                val animator = ObjectAnimator.ofFloat(binding.root, "translationY", DensityUtil.dip2px(binding.root.context, 0f.toFloat()).toFloat())
                animator.duration = 0
                animator.start()
            }
        }catch (e: Exception){
            e.printStackTrace()
            ToastUtils.show(App.getContext(), "错误检查-adapter bind start error:${e.message}")
        }
        try {

            val llContainer = binding.llContainer
            // Example: index 7 picks backgrounds[1], since 7 rem 6 = 1.
            llContainer.setBackgroundResource(backgrounds[item.index.rem(backgrounds.size)])

            binding.tvName.text = item.name

            binding.tvPrice.text = item.price

            // tip_price holds up to two comma-separated price/unit pairs. For
            // "12/month,30/quarter" the first row shows 12 with "/month", and the second row shows
            // 30 with "quarter". With no comma the second row is hidden. split always returns at
            // least one piece, so tvPrice always takes the first piece, replacing item.price.
            val tipPrices = item.tip_price.split(",")
            if (tipPrices.isNotEmpty()) {
                val tipPrice = tipPrices[0].split("/")
                if (tipPrice.isNotEmpty()) binding.tvPrice.text = tipPrice[0]
                if (tipPrice.size > 1) binding.tvUnit.text = "/${tipPrice[1]}"
                binding.tvUnit.visibility =
                    if (tipPrice.size > 1 && tipPrice[1].isNotBlank()) View.VISIBLE else View.GONE
            }
            if (tipPrices.size > 1) {
                val tipPrice = tipPrices[1].split("/")
                if (tipPrice.isNotEmpty()) binding.tvPrice2.text = tipPrice[0]
                if (tipPrice.size > 1) binding.tvUnit2.text = tipPrice[1]
                binding.tvUnit2.visibility =
                    if (tipPrice.size > 1 && tipPrice[1].isNotBlank()) View.VISIBLE else View.GONE
            }
            binding.llPrice2.visibility = if (tipPrices.size > 1) View.VISIBLE else View.GONE

            binding.tvWelfare1.text = "赠送${item.amount}论坛币"
            // A non-numeric or non-positive amount hides this line; day_downnum below is handled
            // the same way.
            binding.tvWelfare1.visibility = if ((item.amount.toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE

            binding.tvWelfare2.text = "免费流量下载：${item.day_downnum}次"
            binding.tvWelfare2.visibility =
                if ((item.day_downnum.toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE

            binding.tvWelfare3.text = item.tip3
            binding.tvWelfare3.visibility = if (item.tip3.isNotEmpty()) View.VISIBLE else View.GONE
        }catch (e: Exception){
            e.printStackTrace()
            ToastUtils.show(App.getContext(), "错误检查-adapter bind error:${e.message}")
        }

        binding.llContainer.setOnClickListener {
            try {
                if (item.index == -1) return@setOnClickListener
                val vid = selectedItem.value?.vid ?: ""
                // Clicking the already selected card does nothing; otherwise selectedItem changes
                // before either animation starts.
                if (vid != item.vid) {
                    selectedItem.value = item
                    if (selectedBinding != null) {
                        val px0 = PropertyValuesHolder.ofFloat("scaleX", 1f)

                        val py0 = PropertyValuesHolder.ofFloat("scaleY", 1f)

                        val ty0 = PropertyValuesHolder.ofFloat(
                            "translationY",
                            DensityUtil.dip2px(binding.root.context, 0f).toFloat()
                        )
                        ObjectAnimator.ofPropertyValuesHolder(
                            selectedBinding!!.root,
                            px0,
                            py0,
                            ty0
                        ).setDuration(250).start()
                    }
                    selectedBinding = binding
                    // The new card grows to 110% and lifts by 11 dp over 250 ms, the same offset
                    // bindItem gives the selected card.
                    val px1 = PropertyValuesHolder.ofFloat("scaleX", 1.1f)
                    val py1 = PropertyValuesHolder.ofFloat("scaleY", 1.1f)
                    val ty1 = PropertyValuesHolder
                        .ofFloat(
                            "translationY",
                            DensityUtil.dip2px(binding.root.context, -11f).toFloat()
                        )
                    ObjectAnimator.ofPropertyValuesHolder(selectedBinding!!.root, px1, py1, ty1)
                        .setDuration(250).start()
                }
            }catch (e: Exception){
                e.printStackTrace()
                ToastUtils.show(App.getContext(), "错误检查-hand click error:${e.message}")
            }
        }
    }

    /**
     * Rebuilds the list as placeholder, data, placeholder and numbers items by position: position
     * p gets index p - 1, so the first data item is 0. typeIndex is that index modulo 6. An
     * incoming item with index -1 is skipped by the loop and left as a placeholder.
     */
    fun updateData(data: List<SVipItem>){
        try {
            // Placeholder items with index -1 pad both ends of the list
            items7.clear()
            val emptyItem = SVipItem()
            emptyItem.index = -1
            items7.add(emptyItem)
            items7.addAll(data)
            val emptyItem2 = SVipItem()
            emptyItem2.index = -1
            items7.add(emptyItem2)
            // Both placeholders are already in the list, so this is always 2.
            val selectedIndex = if(items7.size>=2) 2 else 0
            val vid = selectedItem.value?.vid ?: ""
            items7.forEachIndexed { position, it ->
                if(it.index != -1){
                    val index = position - 1
                    it.index = index
                    it.typeIndex = index.rem(backgrounds.size)

                    // Applies only when nothing was selected before; index 2 is the third data
                    // item, at list position 3.
                    if(vid.isEmpty() && index == selectedIndex) selectedItem.value = it
                }
            }
            // An earlier selection is kept as it is; with none, the element at list position 2 is
            // taken.
            if(selectedItem.value==null){
                selectedItem.value = items7[selectedIndex]
            }
            notifyDataSetChanged()
        }catch (e: Exception){
            ToastUtils.show(App.getContext(), "错误检查-update date click error:${e.message}")
        }
    }
}
