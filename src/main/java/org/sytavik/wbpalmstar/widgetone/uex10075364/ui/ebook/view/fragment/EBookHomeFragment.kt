/*
 * Hosts two tab pages in a `ViewPager`: position 0 is the all-books list and every other position
 * is the purchased list. Tab labels come from `tabTitles`.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.view.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.tabs.TabLayout

import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentEbookHomeBinding

class EBookHomeFragment : AppSupportBindingFragment<FragmentEbookHomeBinding>() {
    /**
     * The list size sets the page count. Its order must match the positions used in `getItem`.
     */
    val tabTitles = mutableListOf("全部书籍", "已购买")
    lateinit var adapter: FragmentStatePagerAdapter

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentEbookHomeBinding {

        return DataBindingUtil.inflate(inflater, R.layout.fragment_ebook_home, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        // The adapter uses the child fragment manager, so the page fragments are nested inside
        // this fragment.
        adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    EBookAllFragment()
                } else {
                    EBookPurchasedFragment()
                }
            }

            // Returning null means the pager keeps no saved page state, so recreated pages start
            // fresh.
            override fun saveState(): Parcelable? {
                return null
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitles[position]
            }
        }

        // A limit of 2 keeps both pages alive while switching tabs, so neither list reloads on a
        // tab switch.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = adapter
        // The tabs are built from the adapter's `getPageTitle`, so the adapter must be set before
        // this call.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        mBinding.viewPager.currentItem = 0
    }
}
