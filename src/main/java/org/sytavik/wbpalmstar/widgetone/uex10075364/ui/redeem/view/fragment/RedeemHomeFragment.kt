/*
 * Runs the redeem screen: a scrollable tab bar over a pager of four item fragments, one per
 * category type 0 to 3, plus help and rule links and an entry point for publishing. initView
 * builds the pager adapter and links the tab bar to it. It then gives each tab a custom view,
 * wires the click listeners and registers on the default EventBus, which onDestroy undoes. An
 * EventRedeemSend event calls openPublish, which checks login and then identity verification
 * before starting the publish activity. The shared refresh flag makes the next onResume mark every
 * created item fragment for reload.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentRedeemHomeBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.EventRedeemSend
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemPublishActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.wv.WebViewActivity

import unnamed.ActivityLauncher
import unnamed.RealNameGate
import unnamed.UserPrefs

class RedeemHomeFragment : AppSupportBindingFragment<FragmentRedeemHomeBinding>() {
    lateinit var adapter: FragmentStatePagerAdapter

    /**
     * Titles and types pair by index: getCount uses mTabs.size while getItem indexes mTabTypes, so
     * both lists must stay the same length.
     */
    val mTabs: List<String> = listOf("全部", "虚拟物品", "实物", "课程")
    val mTabTypes = listOf(0, 1, 2, 3)

    private val mActivityHelper by lazy(LazyThreadSafetyMode.NONE) { UserPrefs.getInstance(activity) }
    /**
     * Each getItem call appends to this list with no removal, so it holds only pages the adapter
     * has built so far.
     */
    var mFragments: MutableList<RedeemHomeItemFragment> = mutableListOf()
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this)[RedeemHomeViewModel::class.java] }

    /**
     * 帮助按钮点击事件
     */

    private fun onHelperButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        ActivityLauncher.showHelp(activity!!)
    }

    /**
     * 规则按钮事件
     */
    private fun onRuleButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        WebViewActivity.start(activity!!, "https://bbs.forum.example/thread-7030366-1-1.html", "获取通用积分")
    }

    /**
     * 绑定标签和按钮点击事件
     */
    private fun bindTabListeners() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
            // The selected tab becomes bold at 17sp, and onTabUnselected resets it to normal at
            // 15sp.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.redeem_tab)?.apply {
                    //选中后加粗
                    this.isSelected = true
                    this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
                    //此方法强制刷新调整后的字体
                    this.invalidate();
                }
            }
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.redeem_tab)?.apply {
                    this.isSelected = false
                    this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                    this.invalidate();
                }
            }
        })
        mBinding.helpLayout.setOnClickListener(this::onHelperButtonClick)
        mBinding.getCoinImage.setOnClickListener(this::onRuleButtonClick)
    }

    override fun initView() {
        adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            // POSITION_NONE marks every page as stale, so notifyDataSetChanged rebuilds all pages,
            // and a null saveState means the adapter keeps no page state of its own.
            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
            override fun saveState(): Parcelable? {
                return null
            }
            override fun getCount(): Int {
                return mTabs.size
            }
            override fun getItem(position: Int): Fragment {
                val fragment = RedeemHomeItemFragment.newInstance(mTabTypes[position])
                mFragments.add(fragment)
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence {
                return mTabs[position]
            }
        }
        // With four pages, a limit of 4 keeps every page alive once it is built, so getItem
        // normally runs once per tab.
        mBinding.redeemPager.offscreenPageLimit = 4
        mBinding.redeemPager.adapter = adapter
        mBinding.tabLayout.setupWithViewPager(mBinding.redeemPager)
        // setupWithViewPager creates the tabs from getPageTitle, so custom views can only be
        // attached after it.
        mTabs.forEachIndexed { index, title ->
            mBinding.tabLayout.getTabAt(index)?.setCustomView(R.layout.item_redeem_home_tab)?.customView?.findViewById<TextView>(R.id.redeem_tab)?.text = mTabs[index]
        }
        // Tab 0 starts selected before bindTabListeners adds the listener, so no onTabSelected
        // fires for it; its bold 17sp style is applied here by hand.
        mBinding.tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.redeem_tab)?.apply {
            this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
            this.text = mTabs[0]
        }
        mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        bindTabListeners()
        // EventBus throws if the same object registers twice, and registerEventBus catches that
        // case if initView runs again.
        registerEventBus()
    }
     override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentRedeemHomeBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_home, container, false)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

     override fun onDestroy() {
        super.onDestroy()
        // Unregistering only in onDestroy keeps the fragment subscribed while its view is torn
        // down and rebuilt.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Verification status is requested on each resume, before openPublish reads
        // isIdentifyVerified.
        mViewModel.checkIdentifyVerify()
        // The flag is cleared before marking, so one set causes one reload pass over the pages
        // built so far.
        if (refresh) {
            refresh = false
            mFragments.forEach { it.needsReload = true }
        }
    }



    @Subscribe
    open fun redeemSend(eventRedeemSend: EventRedeemSend?) {
        openPublish()
    }

    private fun registerEventBus() {
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

     open fun openPublish() {
        // Stops when requireLogin returns false. A logged-in but unverified user goes to
        // RealNameGate instead of the publish screen.
        if (!mActivityHelper.requireLogin()) {
            return
        }
        if (!mViewModel.isIdentifyVerified()) {
            RealNameGate.requireVerify(activity!!)
        } else {
            activity?.startActivity(Intent(activity, RedeemPublishActivity::class.java))//发布兑换

        }
    }

    companion object {
        /**
         * Kept in the companion object, so the flag is shared by every instance and can be set
         * without a reference to this fragment.
         */
        var refresh: Boolean = false
    }

}
