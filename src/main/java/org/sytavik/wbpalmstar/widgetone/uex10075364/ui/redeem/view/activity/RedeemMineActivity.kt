package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import java.io.File

import org.peldedex.bbs.util.HttpCallBack
import org.peldedex.bbs.util.HttpUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyMsgActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BasePhotoShareActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setStatusTransAndDarkIcon
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemMine
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment.RedeemMineBoughtGoodFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment.RedeemMinePublishGoodFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment.RedeemMineSoldGoodFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel

import unnamed.CustomerServiceHelper
import unnamed.UserPrefs

class RedeemMineActivity : BasePhotoShareActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RedeemMineActivity::class.java))
        }

        private var needRefresh = false
        fun shouldRefresh(): Boolean = needRefresh

        fun markRefresh(need: Boolean) {
            needRefresh = need
        }
    }

    private var currentTab = 0
    private var mine: RedeemMine? = null

    val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(RedeemHomeViewModel::class.java) }
    val userPrefs: UserPrefs by lazy(LazyThreadSafetyMode.NONE) { UserPrefs.getInstance(this) }
    private var soldFragment: RedeemMineSoldGoodFragment? = null
    private var boughtFragment: RedeemMineBoughtGoodFragment? = null

    fun observeData() {
        viewModel.run {
            getMineLiveData().observe(this@RedeemMineActivity, Observer {
                findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
                mine = it?.data?.msg
                bindMine()
            })

            getFileUploadLiveData().observe(this@RedeemMineActivity, Observer {
                val file = it?.data?.msg
                if (file != null && file.id != 0) {
                    soldFragment?.onFileSelected(file)
                    boughtFragment?.uploadFile(file)
                }
            })
        }
    }

    fun bindMine() {
        mine?.run {
            findViewById<TextView>(R.id.tv_to_verify).visibility = View.VISIBLE
            when (verify_stage) {
                "verifying" -> {
                    findViewById<TextView>(R.id.tv_verify_flag).text = "审核中"
                    findViewById<TextView>(R.id.tv_verify_title).text = "实名认证信息审核中"
                    findViewById<TextView>(R.id.tv_to_verify).visibility = View.GONE
                }
                "pass" -> {
                    findViewById<TextView>(R.id.tv_verify_flag).text = "已实名"
                }
                "noSubmit" -> {
                    findViewById<TextView>(R.id.tv_verify_flag).text = "未实名"
                    findViewById<TextView>(R.id.tv_verify_title).text = "实名认证信息待完善"
                }
                "refusal" -> {
                    findViewById<TextView>(R.id.tv_verify_flag).text = "已拒绝"
                    findViewById<TextView>(R.id.tv_verify_title).text = "实名认证信息待完善"
                }
            }

            findViewById<TextView>(R.id.tv_verify_flag).also {
                it.setBackgroundResource(if (isVerify) R.drawable.shape_redeem_good_free_ship else R.drawable.shape_redeem_good_user_auth_bg)
                it.setTextColor(Color.parseColor(if (isVerify) "#ffe5752d" else "#ff666666"))
            }

            findViewById<LinearLayout>(R.id.ll_verify).visibility =
                if (isVerify) View.GONE else View.VISIBLE

            findViewById<TextView>(R.id.tv_bbs_coin).text = "${ltb}"
            findViewById<TextView>(R.id.tv_coin).text = tpgc

            findViewById<TextView>(R.id.tv_tab_publish_num).text = "${add_item_num}"
            findViewById<TextView>(R.id.tv_tab_sold_num).text = "${sell_order_num}"
            findViewById<TextView>(R.id.tv_tab_bought_num).text = "${buy_order_num}"
            findViewById<TextView>(R.id.tv_collect).text = "收藏·${favorite_item_num}"

            switchTab()
        }
    }

    fun getData() {
        needRefresh = false
        viewModel.loadRedeemMine()
    }

    fun initView() {
        findViewById<ViewPager>(R.id.vp).adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {

            override fun getItem(position: Int): Fragment {
                if (position == 0) {
                    return RedeemMinePublishGoodFragment.newInstance().apply {
                        setOnClickItemHandler(PublishClickHandler(this@RedeemMineActivity))
                    }
                } else if (position == 1) {
                    soldFragment = RedeemMineSoldGoodFragment.newInstance()
                    return soldFragment!!
                } else {
                    return RedeemMineBoughtGoodFragment.newInstance().also {
                        it.setOnClickItemHandler(BoughtClickHandler(this@RedeemMineActivity))
                        boughtFragment = it
                    }
                }
            }

            override fun getPageTitle(position: Int): CharSequence {
                return "$position"
            }

            override fun getCount(): Int = 3

            override fun getItemPosition(`object`: Any): Int {
                return PagerAdapter.POSITION_NONE
            }

            override fun saveState(): Parcelable? = null
        }

        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = 3
    }

    fun updateTabColors() {
        findViewById<TextView>(R.id.tv_tab_publish).setTextColor(
            if (currentTab == 0) Color.parseColor("#ffe5752d") else Color.parseColor("#252525")
        )
        findViewById<TextView>(R.id.tv_tab_publish_num).setTextColor(
            if (currentTab == 0) Color.parseColor("#ffe5752d") else Color.parseColor("#ff999999")
        )

        findViewById<TextView>(R.id.tv_tab_sold).setTextColor(
            if (currentTab == 1) Color.parseColor("#ffe5752d") else Color.parseColor("#252525")
        )
        findViewById<TextView>(R.id.tv_tab_sold_num).setTextColor(
            if (currentTab == 1) Color.parseColor("#ffe5752d") else Color.parseColor("#ff999999")
        )

        findViewById<TextView>(R.id.tv_tab_bought).setTextColor(
            if (currentTab == 2) Color.parseColor("#ffe5752d") else Color.parseColor("#252525")
        )
        findViewById<TextView>(R.id.tv_tab_bought_num).setTextColor(
            if (currentTab == 2) Color.parseColor("#ffe5752d") else Color.parseColor("#ff999999")
        )
    }

    fun openCustomerService() {
        mine?.run {
            CustomerServiceHelper.showContact(this@RedeemMineActivity,kefu.mobile,kefu.weixin)

        } ?: run {
            Toast.makeText(this@RedeemMineActivity, "数据为空", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_mine)
        setStatusTransAndDarkIcon(Color.WHITE)
        observeData()
        setListener()
        initView()
        getData()
    }

    override fun onObtainPhoto(path: String) {
        super.onObtainPhoto(path)
        viewModel.uploadFile(2, 2, File(path))
    }

    override fun onResume() {
        super.onResume()
        if (shouldRefresh()) {
            getData()
        }
        fetchNewMessageCount()

        if (MainActivity.pendingTab == 2) {
            finish()
        }
    }

    fun fetchNewMessageCount() {
        HttpUtils.getInstance()
            .url("https://api.example/appapi.php?utfencoded=1&client=android&ac=misc&op=checknewpm_num&uid=${userPrefs.uid}&token=${userPrefs.getToken()}")
            .get(object : HttpCallBack() {
                override fun onResponse(status: Int, msg: String, data: String) {
                    super.onResponse(status, msg, data)
                    if (status == 1 && !TextUtils.isEmpty(msg) && msg != "0") {
                        findViewById<TextView>(R.id.tv_message).text = "私信·$msg"
                    } else {
                        findViewById<TextView>(R.id.tv_message).text = "私信"
                    }
                }
            })
    }

    fun switchTab() {
        updateTabColors()
        if (findViewById<ViewPager>(R.id.vp).currentItem != currentTab) {
            findViewById<ViewPager>(R.id.vp).setCurrentItem(currentTab)
        }
    }

    fun setListener() {
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_to_verify).setOnClickListener {
            RedeemVerifyActivity.start(this)
        }
        findViewById<LinearLayout>(R.id.ll_collect).setOnClickListener {
            RedeemCollectActivity.start(this)
        }
        findViewById<LinearLayout>(R.id.ll_personal_communication).setOnClickListener {
            startActivity(Intent(this@RedeemMineActivity, MyMsgActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.ll_customer_service).setOnClickListener {
            openCustomerService()
        }
        findViewById<LinearLayout>(R.id.ll_addr).setOnClickListener {
            RedeemConsigneeActivity.start(this)
        }
        findViewById<LinearLayout>(R.id.ll_tab_publish).setOnClickListener {
            currentTab = 0
            switchTab()
        }
        findViewById<LinearLayout>(R.id.ll_tab_sold).setOnClickListener {
            currentTab = 1
            switchTab()
        }
        findViewById<LinearLayout>(R.id.ll_tab_bought).setOnClickListener {
            currentTab = 2
            switchTab()
        }
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            // Keep the selected tab in sync with the pager while swiping
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                if (currentTab != findViewById<ViewPager>(R.id.vp).currentItem) {
                    currentTab = findViewById<ViewPager>(R.id.vp).currentItem
                    switchTab()
                }
            }

            override fun onPageSelected(position: Int) {}
        })
    }
}
