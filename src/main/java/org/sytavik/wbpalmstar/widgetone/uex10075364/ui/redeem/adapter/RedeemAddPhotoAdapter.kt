/*
 * Binds photo slots for a redeem item. A slot flagged isPlus shows a fixed add icon, centred and
 * uncropped, and hides its delete control. Any other slot loads v_url with Glide, crops it to
 * fill, and shows a delete control that passes the bound item to the caller's delete callback.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import org.peldedex.bbs.base.adapter.BaseAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemRedeemAddPhotoBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemFile

class RedeemAddPhotoAdapter(items: MutableList<RedeemFile>, var delete: (file: RedeemFile) -> Unit)
    : BaseAdapter<RedeemFile, ItemRedeemAddPhotoBinding>(items, R.layout.item_redeem_add_photo) {

    override fun bindItem(binding: ItemRedeemAddPhotoBinding, item: RedeemFile) {
        binding.deleteLayout.visibility = if (item.isPlus) View.GONE else View.VISIBLE
        if (!item.isPlus) {
            Glide.with(binding.photo)
                    .load(item.v_url)
                    .into(binding.photo)
            binding.photo.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            binding.photo.setImageResource(R.mipmap.redeem_photo_plus)
            binding.photo.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        // The listener is reset on each bind so that a recycled view reports its current item.
        binding.deleteLayout.setOnClickListener {
            delete.invoke(item)
        }
    }
}
