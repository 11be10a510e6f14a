/*
 * Deep-link target that shows two message tabs in a view pager and opens on the tab named by the
 * link's index query parameter. initView first reads and clamps the index, then builds the adapter
 * and attaches it. Next it binds the tab layout, and only then selects the page, so the selection
 * applies to a pager that already has its pages.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.message.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.airbnb.deeplinkdispatch.DeepLink
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityMessageBinding

@DeepLink("jg://bbs.peldedex.org/message")
class MessageAct : AppBindingActivity<ActivityMessageBinding>() {

    var currentIndex = 0
    lateinit var adapter: androidx.fragment.app.FragmentStatePagerAdapter
    val titles =  listOf("消息", "提醒")

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fullScreen(true).init()


        try {
            // A missing parameter makes !! throw, and a non-numeric one makes toInt throw. The
            // empty catch swallows both, leaving currentIndex at 0. Numbers other than 0 or 1,
            // such as 5, are reset to 0.
            currentIndex = intent.data?.getQueryParameter("index")?.toInt()!!
            if (currentIndex !=0 && currentIndex!=1) currentIndex = 0
        } catch (e: Exception) { }

        adapter = object : androidx.fragment.app.FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getPageTitle(position: Int) = titles[position]
            override fun getCount() = titles.size
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    // Tab 0 ("消息") shows list type 1 and tab 1 shows list type 0. Swapping these
                    // changes which list sits under each title.
                    0 -> MessageListFragment.newInstance(1)
                    else -> MessageListFragment.newInstance(0)
                }
            }
            // Returning null keeps no saved fragment states in the pager, so pages are rebuilt
            // without restored state.
            override fun saveState(): android.os.Parcelable? {
                return null
            }
        }

        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = adapter
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.tabLayout.tabMode =  TabLayout.MODE_SCROLLABLE
        mBinding.viewPager.currentItem = currentIndex
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityMessageBinding {
        return DataBindingUtil.setContentView<ActivityMessageBinding>(this,
            R.layout.activity_message)
    }
}
