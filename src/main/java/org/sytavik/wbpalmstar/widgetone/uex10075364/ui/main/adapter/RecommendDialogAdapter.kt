/*
 * Binds recommended attachment entries into list rows. Each row shows an icon chosen from the file
 * name, then the file name and the post subject. Tapping a row routes the user to an attachment
 * page for that item's aid through the URL router.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.adapter

import android.app.Activity
import org.jetbrains.anko.imageResource
import org.peldedex.bbs.base.adapter.BaseAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemDialogRecommendBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.model.SVipRenewRemindRecommend
import unnamed.AttachmentUtil
import unnamed.UrlRouter

class RecommendDialogAdapter(val activity: Activity, items: MutableList<SVipRenewRemindRecommend> = ArrayList()) :
    BaseAdapter<SVipRenewRemindRecommend, ItemDialogRecommendBinding>(items, R.layout.item_dialog_recommend) {

    override fun bindItem(binding: ItemDialogRecommendBinding, item: SVipRenewRemindRecommend) {
        // The icon resource is picked from the file name alone, so two entries with the same
        // extension get the same icon.
        binding.ivIcon.imageResource = AttachmentUtil.iconFor(item.filename)
        binding.tvName.text = item.filename
        binding.tvPostName.text = item.subject
        binding.container.setOnClickListener() {
            openAttachment(item)
        }
    }

    private fun openAttachment(item: SVipRenewRemindRecommend) {
        // Only the exact value "Y" chooses the rash route. Any other value, including an empty
        // one, goes to the info route. Both routes pass aid as the gid query parameter.
        if (item.is_rmb_attach == "Y") UrlRouter.open(activity, "jg://bbs.peldedex.org/attachment/rash?gid=" + item.aid)
        else UrlRouter.open(activity, "jg://bbs.peldedex.org/attachment/info?gid=" + item.aid)
    }
}
