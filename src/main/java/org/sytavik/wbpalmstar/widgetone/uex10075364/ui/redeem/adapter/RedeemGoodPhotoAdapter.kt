/*
 * Shows each redeem file's photo at a height that follows the bitmap's aspect ratio. bindItem
 * starts a Glide bitmap load into a BitmapTarget kept in the view's tag. It first clears any
 * target left there by an earlier bind, so a recycled row does not receive a stale image. When the
 * bitmap arrives, the target computes the height and crop flag and writes them back onto the
 * RedeemFile. Later binds of the same item can then size the view from image_height before the
 * load finishes.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import org.peldedex.bbs.base.adapter.BaseAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemRedeemGoodPhotoBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemFile
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.transition.Transition

class RedeemGoodPhotoAdapter(items: MutableList<RedeemFile>)
    : BaseAdapter<RedeemFile, ItemRedeemGoodPhotoBinding>(items, R.layout.item_redeem_good_photo) {

    override fun bindItem(binding: ItemRedeemGoodPhotoBinding, item: RedeemFile) {
        val previous = binding.goodPhoto.tag as? BitmapTarget
        if (previous != null) Glide.with(binding.goodPhoto).clear(previous)
        val target = BitmapTarget(binding, item)
        binding.goodPhoto.tag = target
        Glide.with(binding.goodPhoto)
                .asBitmap()
                .load(item.v_url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(5)))
                .into(target)
        // image_height stays 0 until the item's bitmap has loaded once, so first binds skip this
        // pre-sizing.
        if (item.image_height > 0 && binding.goodPhoto.height != item.image_height) {
            binding.goodPhoto.layoutParams = LinearLayout.LayoutParams(binding.goodPhoto.width, item.image_height)
            binding.goodPhoto.scaleType = if (item.image_crop == 1) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.CENTER_INSIDE
        }
    }

    class BitmapTarget(private val binding: ItemRedeemGoodPhotoBinding,
                       private val file: RedeemFile)
        : SimpleTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The height scales the bitmap to the view's width, e.g. a 400×300 bitmap in a 1080-px
            // view gives 300 × 1080 / 400 = 810 px. Because 1080 > 400, image_crop becomes 1
            // (centre crop); a bitmap at least as wide as the view gets 0 (centre inside).
            val height = resource.height * binding.goodPhoto.width * 1.0 / resource.width
            file.image_crop = if (binding.goodPhoto.width > resource.width) 1 else 0
            file.image_height = height.toInt()
            binding.goodPhoto.layoutParams = LinearLayout.LayoutParams(binding.goodPhoto.width, height.toInt())
            binding.goodPhoto.setImageBitmap(resource)
            binding.goodPhoto.scaleType = if (file.image_crop == 1) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.CENTER_INSIDE
        }
    }

}
