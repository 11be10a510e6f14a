/*
 * Embeds the same two message tabs inside a fragment. The pager adapter uses childFragmentManager,
 * so its pages belong to this fragment rather than to the host activity. initView wires the
 * adapter, view pager and tabs in that order and always starts on the first tab.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.message.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentMessageBinding

class MessageFragment : AppSupportBindingFragment<FragmentMessageBinding>() {

    lateinit var adapter: FragmentStatePagerAdapter
    val titles =  listOf("消息", "提醒")

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMessageBinding {
        return DataBindingUtil.inflate<FragmentMessageBinding>(inflater, R.layout.fragment_message, container, false)
    }

    override fun initView() {
        // childFragmentManager ties the page fragments to this fragment's lifecycle, which nested
        // pages need.
        adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getPageTitle(position: Int) = titles[position]
            override fun getCount() = titles.size
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    // This mirrors the activity's mapping: tab 0 loads list type 1 and tab 1 loads
                    // list type 0.
                    0 -> MessageListFragment.newInstance(1)
                    else -> MessageListFragment.newInstance(0)
                }
            }
            // With null, nothing about the pages is saved, so recreated pages start fresh.
            override fun saveState(): android.os.Parcelable? {
                return null
            }
        }

        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = adapter
        mBinding.tabs.setupWithViewPager(mBinding.viewPager)
        mBinding.tabs.tabMode =  TabLayout.MODE_SCROLLABLE
        // Unlike MessageAct, no index is read here, so the first tab is always shown.
        mBinding.viewPager.currentItem = 0
    }


    /**
     * This only calls through to super and adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
