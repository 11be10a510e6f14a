/*
 * Binds purchased e-book rows and lets callers change a row's download display by item id.
 * bindItem records each bound row's binding, progress mask and progress bar in id-keyed maps.
 * markPurchased, hideDownloadButton and updateProgress look rows up in those maps and set
 * visibility or progress on the views directly, without rebinding. An id with no entry is silently
 * skipped.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.adapter

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.bumptech.glide.Glide

import java.util.ArrayList
import java.util.HashMap

import org.peldedex.bbs.base.adapter.BaseAdapter
import org.peldedex.bbs.util.LogUtils
import org.peldedex.bbs.widget.RoundProgressBar
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemEbookPurchasedBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookItem

class EBookPurchasedAdapter(
    items: MutableList<EBookItem>,
    var downloadIds: ArrayList<String>,
    var activity: Activity
) : BaseAdapter<EBookItem, ItemEbookPurchasedBinding>(
    items,
    layoutRes = R.layout.item_ebook_purchased
) {

    /**
     * Maps are keyed by item id and keep the last binding bound for that id; entries for a
     * recycled view are dropped when it is bound to another item.
     */
    private val bindingMap = HashMap<String, ItemEbookPurchasedBinding>()
    private val layoutMap = HashMap<String, RelativeLayout>()
    private val progressBarMap = HashMap<String, RoundProgressBar>()

    override fun bindItem(binding: ItemEbookPurchasedBinding, item: EBookItem) {
        Glide.with(activity).load(item.cover).into(binding.avatar)
        with(binding.progressBar) {
            // Set to 100 so the percent passed to updateProgress maps straight onto the bar.
            max = 100 // 设置进度条最大为100
        }
        // consumes clicks on the progress mask
        binding.progressMaskLayout.setOnClickListener {
        }
        // Identity checks find entries that still point at this recycled row's views from its
        // previous item. If they were not removed, updates for that old id would change the row
        // that now shows a different book.
        bindingMap.values.removeAll { it === binding }
        layoutMap.values.removeAll { it === binding.progressMaskLayout }
        progressBarMap.values.removeAll { it === binding.progressBar }
        bindingMap[item.id] = binding

        // downloadIds decides whether the badge shows, and markPurchased appends to that list, so
        // the badge survives rebinding.
        if (downloadIds.contains(item.id)) {
            binding.downloadedLayout.visibility = View.VISIBLE
        } else {
            binding.downloadedLayout.visibility = View.GONE
        }

        layoutMap[item.id] = binding.progressMaskLayout
        progressBarMap[item.id] = binding.progressBar

    }

    /**
     * Acts only on an id whose row is bound: it hides the progress mask, shows the badge and adds
     * the id to downloadIds, even if the id is already there. An unbound id is ignored, so its row
     * later binds without the badge.
     */
    fun markPurchased(id: String) {
        val binding = bindingMap[id]
        if (binding != null) {
            if (binding.progressMaskLayout.isVisible) {
                binding.progressMaskLayout.visibility = View.GONE
            }
            if (binding.downloadedLayout.isGone)
                binding.downloadedLayout.visibility = View.VISIBLE

            downloadIds.add(id)
        }
    }

    fun hideDownloadButton(id: String) {
        val binding = bindingMap[id]
        if (binding != null) {
            if (binding.progressMaskLayout.isVisible) {
                binding.progressMaskLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Does not clamp percent: 42 sets the bar to 42 of 100 and the label to "42%". The later
     * lookups reach the same views that bindingMap does, since bindItem stores all three for an id
     * together.
     */
    fun updateProgress(id: String, percent: Int) {
        val binding = bindingMap[id]
        LogUtils.i("电子书,更新下载进度:" + id + ",集合:" + bindingMap)
        if (binding != null) {
            if (binding.progressMaskLayout.isGone) {
                binding.progressMaskLayout.visibility = View.VISIBLE
            }
            binding.progressBar.setProgress(percent)

            binding.progressText.text = "${percent}%"
        }
        val relativeLayout = layoutMap[id]
        if (relativeLayout != null && relativeLayout.isGone) {
            relativeLayout.visibility = View.VISIBLE

        }
        val progressBar = progressBarMap[id]
        if (progressBar != null) {
            progressBar.progress = percent
        }

    }

}
