/*
 * Binds recommended attachments into rows with a file-type icon, the file name and the thread
 * subject, and sends a tap to one of two routes by the item's xianjin flag. replaceData swaps in
 * new content and flags the last item, so bindItem hides only that row's divider.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.adapter

import android.app.Activity
import android.view.View
import org.jetbrains.anko.imageResource
import org.peldedex.bbs.base.adapter.BaseAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentRecommendBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.entity.AttachmentRecommend
import unnamed.AttachmentUtil
import unnamed.UrlRouter

class RecommendAdapter(
    val activity: Activity,
    items: MutableList<AttachmentRecommend> = mutableListOf()
) : BaseAdapter<AttachmentRecommend, ItemAttachmentRecommendBinding>(items, R.layout.item_attachment_recommend) {
    override fun bindItem(binding: ItemAttachmentRecommendBinding, item: AttachmentRecommend) {
        binding.iv.imageResource = AttachmentUtil.iconFor(item.filename ?: "")
        binding.line.visibility = if (item.end) View.GONE else View.VISIBLE
        binding.tvName.text = item.filename
        binding.tvPostName.text = item.thread.subject
        binding.llContainer.setOnClickListener {
            // Only the exact string "1" opens the rash route, which CashAttchmentActivity handles
            // through its DeepLink. Any other value, null included, opens the info route. Both
            // carry attachid as gid.
            if ("1" == item.xianjin) {
                UrlRouter.open(activity, "jg://bbs.forum.example/attachment/rash?gid=${item.attachid}")
            } else {
                UrlRouter.open(activity, "jg://bbs.forum.example/attachment/info?gid=${item.attachid}")
            }

        }
    }

    fun replaceData(data: List<AttachmentRecommend>) {
        items.clear()
        items.addAll(data)
        // Only the final item gets end = true. An empty list marks nothing.
        if (items.size > 0) items[items.size - 1].end = true
        notifyDataSetChanged()
    }
}
