/*
 * Shows four child fragments under scrollable tabs, with one ViewPager page per entry in titles.
 * The titles list supplies the page count and the tab labels, and getItem maps each position to a
 * fragment, so the two must stay in the same order. saveState returns null, so the adapter keeps
 * no child fragment state across recreation, and restored pages start fresh.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.find.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.tabs.TabLayout

import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.peldedex.bbs.fragment.DaYiFragment
import org.peldedex.bbs.fragment.JobFragment
import org.peldedex.bbs.fragment.ProjectHomeFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentFindBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.view.OfflineCourseHomeFragment

class FindFragment : AppSupportBindingFragment<FragmentFindBinding>() {
    lateinit var adapter: FragmentStatePagerAdapter

    /**
     * Index order must match getItem: 0 is courses, 1 Q&A, 2 project trading, 3 jobs.
     */
    val titles = listOf("课程", "经管答疑", "项目交易", "求职招聘")

    override fun initView() {
        adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> OfflineCourseHomeFragment()
                    1 -> DaYiFragment()
                    2 -> ProjectHomeFragment()
                    else -> JobFragment()
                }
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }

            override fun saveState(): Parcelable? {
                return null
            }
        }

        // With four pages, a limit of 4 keeps every page alive once created, so switching tabs
        // never rebuilds one.
        mBinding.viewPager.offscreenPageLimit = 4
        mBinding.viewPager.setAdapter(adapter)
        // Tabs are created from getPageTitle, so labels come from titles.
        mBinding.tabs.setupWithViewPager(mBinding.viewPager)
        mBinding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        mBinding.viewPager.currentItem = 0
    }

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFindBinding {
        // attachToParent is false because the fragment manager adds the returned view itself.
        val binding: FragmentFindBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_find,
            container,
            false
        )
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
