/*
 * Shows two pages for one course in a ViewPager, switched by two image tabs, and sends a
 * sort-order toggle to other components through EventBus. initView reads the course id from the
 * arguments that newInstance sets. It then builds both child fragments, each with a callback that
 * writes the updated count into one shared header view, and wires the click handlers.
 * selectedIndex records which tab was last chosen, so tapping the current tab does nothing. When
 * the view is destroyed, the tree is walked to detach background drawables and remove children.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import org.greenrobot.eventbus.EventBus
import org.peldedex.bbs.base.fragment.AppBindingFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnFragmentImageWordBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.ChapterSorted

/**
 * @Description 图文模块
 */
class ImageWordFragment : AppBindingFragment<JoinlearnFragmentImageWordBinding>() {

    lateinit var cid: String// 课程ID
    var selectedIndex = 0
    /**
     * The same instance is changed and posted again on each toggle; it starts as "desc".
     */
    var chapterSorted: ChapterSorted = ChapterSorted("desc")// 章节排序
    lateinit var fragments: List<Fragment>// ImageOrWordFragment

    private fun onPreTabClick(view: View) {
        // The early return skips a page switch and icon reset when the tab is already selected.
        if (selectedIndex == 0) return else selectedIndex = 0
        mBinding.viewPager.currentItem = 0// 切换页面
        // The first tab gets its selected icon and the second its normal one; onListTabClick swaps
        // them.
        mBinding.radioButtonOne.setImageResource(R.drawable.joinlearn_image_word_pre)
        mBinding.radioButtonTwo.setImageResource(R.drawable.joinlearn_image_word_list_normal)
    }

    private fun onListTabClick(view: View) {
        if (selectedIndex == 1) return else selectedIndex = 1
        mBinding.viewPager.currentItem = 1// 切换页面
        mBinding.radioButtonOne.setImageResource(R.drawable.joinlearn_image_word_normal)
        mBinding.radioButtonTwo.setImageResource(R.drawable.joinlearn_image_word_list_pre)
    }

    private fun onSortToggleClick(view: View) {
        // Toggles between "desc" and "asc"; any other name becomes "desc".
        if (chapterSorted.name == "desc") chapterSorted.name = "asc" else chapterSorted.name = "desc"
        EventBus.getDefault().post(chapterSorted)// 推送排序类型
    }

    /**
     * Recurses depth first; clearing the background callback stops the drawable from holding a
     * reference to the view.
     */
    fun recycleViewTree(view: View) {
        (view.background)?.callback = null
        if (view is ViewGroup) {
            val viewGroup = view
            // AdapterView throws on removeAllViews, so its children are neither walked nor
            // removed.
            if (viewGroup !is AdapterView<*>) {
                val childCount = viewGroup.childCount
                var i = 0
                while (i < childCount) {
                    val childAt = viewGroup.getChildAt(i)
                    recycleViewTree(childAt)
                    i++
                }
                // Runs only after every child has been recursed into.
                viewGroup.removeAllViews()// 清空当前viewGroup
            }
        }
    }


    /**视图创建与事件绑定*/
    override fun initView() {
        // A missing argument gives an empty id, which is passed to both child pages.
        cid = arguments?.getString("cid") ?: ""

        // viewPager绑定逻辑
        fragments = listOf(
            ImageOrWordFragment.newInstance(0, cid) {
                // Both pages write to the same text view, so the last one to report sets the text.
                mBinding.updateNumView.text = "已更新${it}篇"
            },
            ImageOrWordFragment.newInstance(1, cid) {
                mBinding.updateNumView.text = "已更新${it}篇"
            }
        )
        // getItem returns the prebuilt instances from the list instead of creating new fragments,
        // so there are always two pages.
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        mBinding.radioButtonOne.setOnClickListener { v -> onPreTabClick(v) }
        mBinding.radioButtonTwo.setOnClickListener { v -> onListTabClick(v) }
        mBinding.sortLayout.setOnClickListener { v -> onSortToggleClick(v) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, and still reaches the layout through mBinding.root.
        recycleViewTree(mBinding.root)

    }

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): JoinlearnFragmentImageWordBinding {
        // attachToParent is false because the fragment adds the returned view to the container
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.joinlearn_fragment_image_word, container, false)
    }


    companion object {
        /**
         * Stores cid in the arguments, which initView reads later.
         */
        fun newInstance(cid: String) =
            ImageWordFragment().apply {
                arguments = Bundle().apply {
                    putString("cid", cid)
                }
            }
    }

}
