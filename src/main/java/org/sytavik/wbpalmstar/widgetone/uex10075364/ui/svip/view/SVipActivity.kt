/*
 * Shows a screen for buying SVIP items. It loads an item list and agreement text through
 * SVipViewModel, lets the user pick an item, a sub-kind, a pay method and an optional video
 * add-on, and submits an order. LiveData observers registered in observeViewModels drive the UI:
 * item selection in itemAdapter updates prices, tips and the kind list, and order results hand the
 * order data to aliPay or WXpay. For the WX path the order number is kept in outTradeNo and in the
 * comma-separated SPUtils entry "SVipOrderIds", so onResume can request a check and then drop it
 * from that cache. Click handlers live in the companion object and read and write the activity's
 * public fields directly.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.view

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.deeplinkdispatch.DeepLink
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.nineoldandroids.animation.ObjectAnimator

import org.jetbrains.anko.imageResource
import org.peldedex.bbs.util.SPUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAppPayAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivitySvipBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.AliPay
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.adapter.LinearTopSmoothScroller
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.adapter.SVipAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.adapter.SVipKindAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.adapter.SVipWelfareAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity.SVipItem
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity.SVipItemKind
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity.SVipList
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.viewModel.SVipViewModel

import unnamed.DialogHelper
import unnamed.showToast

@DeepLink("app://forum.example/svip")
class SVipActivity : BaseAppPayAct<ActivitySvipBinding>() {
    // 是否展开福利信息
    var tipsExpanded: Boolean = false

    // 当前选中的商品
    var selectedItem: SVipItem? = null

    // 支付方式（0表示微信，1表示支付宝）
    var payType: Int = 0

    // 当前选中的索引
    var selectedIndex: Int = 0

    /**
     * Order number of the pending order. It is filled by onWxOrderCreated or handleAliPayResult,
     * or restored from the first cached id in onResume, and reset to empty once that id is removed
     * from the cache.
     */
    var outTradeNo = ""  // 订单号


    // 初始化适配器
    internal val itemAdapter by lazy { SVipAdapter() }
    /**
     * Exposes selectedKind, observed in observeViewModels; its data is the shixian_arr list of the
     * currently selected item.
     */
    internal val kindAdapter by lazy { SVipKindAdapter() }
    /**
     * Receives the tips of the selected item, cut to four entries unless tipsExpanded is true.
     */
    val welfareAdapter by lazy { SVipWelfareAdapter() }
    // 商品列表
    val itemList by lazy { mutableListOf<SVipItem>() }
    // 是否购买视频
    var videoBuy = 1

    // 进度提示框
    val progressDialog: ProgressDialog by lazy(LazyThreadSafetyMode.NONE) {
        // 提示框
        ProgressDialog(this)
    }

    // ViewModel 实例化
    val viewModel: SVipViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this activity through ViewModelProviders, so the LiveData it holds outlives
        // configuration changes; first created when observeViewModels touches it during initView.
        ViewModelProviders.of(this).get(SVipViewModel::class.java)
    }

    /***
     * 设置视图
     */
    override fun createDataBinding(savedInstanceState: Bundle?): ActivitySvipBinding {
        // 初始化 DataBinding
        return DataBindingUtil.setContentView(this, R.layout.activity_svip)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        //设置沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // 初始化事件监听
        setListener()
        // 注册观察者
        observeViewModels()
        // 初始化适配器
        initAdapter()
        // 初始化界面数据
        getData()
    }

    /**
     * 获取数据
     */
    fun getData() {
        // 显示进度条
        mBinding.progressLayout.visibility = View.VISIBLE
        // 显示进度条
        mBinding.progressBar.visibility = View.VISIBLE
        // 隐藏空文本
        mBinding.emptyText.visibility = View.GONE
        // 加载SVIP列表
        viewModel.loadSVipList()
        // 加载协议文本
        viewModel.loadAgreement()
    }

    /**
     * 初始化适配器
     */
    fun initAdapter() {
        // 设置商品列表
        mBinding.svipList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // onSelectedItemChanged casts this list's layout manager to LinearLayoutManager, so it
        // must stay a linear layout.
        mBinding.svipList.adapter = itemAdapter

        // 设置类型列表
        mBinding.svipKindList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Horizontal list of the selected item's kinds, hidden when that item has none.
        mBinding.svipKindList.adapter = kindAdapter

        // 设置福利列表
        mBinding.welfareList.layoutManager = GridLayoutManager(this, 2)
        // Two-column grid of tip strings.
        mBinding.welfareList.adapter = welfareAdapter
    }

    /**
     * 设置监听器
     */
    fun setListener() {
        // 点击付费协议
        mBinding.agreementText.setOnClickListener { onPayClick(this, it) }
        // 点击重试
        mBinding.emptyText.setOnClickListener { onRetryClick(this, it) }
        // 展开更多权益
        mBinding.moreLayout.setOnClickListener { onExpandClick(this, it) }
        // 选择微信支付
        mBinding.wechatPayLayout.setOnClickListener { onWechatSelected(this, it) }
        // 选择支付宝支付
        mBinding.alipayLayout.setOnClickListener { onAlipaySelected(this, it) }
        // 提交订单
        mBinding.confirmPayText.setOnClickListener { onSubmitOrder(this, it) }
        // 切换是否购买视频
        mBinding.buyVideoLayout.setOnClickListener { onVideoToggleClick(this, it) }
    }

    /**
     * 观察的视图模型
     */
    fun observeViewModels() {
        // 观察数据变化
        viewModel.svipListLiveData.observe(this) { onSvipListLoaded(this, it) }
        // 观察数据变化-选中商品
        itemAdapter.selectedItem.observe(this) { onSelectedItemChanged(this, it) }
        // 观察数据变化-选中类型
        kindAdapter.selectedKind.observe(this) { onKindChanged(this, it) }
        // 观察数据变化-支付宝订单创建
        viewModel.alipayOrderLiveData.observe(this) { onAliPayOrderCreated(this, it) }
        // 观察数据变化-微信订单创建
        viewModel.wechatOrderLiveData.observe(this) { onWxOrderCreated(this, it) }
        // 观察数据变化-订单状态查询
        viewModel.orderCheckLiveData.observe(this) { onOrderStatusResult(this, it) }
        // 观察数据变化-协议
        viewModel.agreementLiveData.observe(this) { onNameChanged(it)}
    }

    /**
     * 支付宝支付成功
     */
    override fun onAliPaySuccess() {
        // Only defers to the parent; nothing extra happens on success here.
        super.onAliPaySuccess()
    }

    /** 生命周期-继续*/
    override fun onResume() {
        super.onResume()

        //关闭提示框
        if (progressDialog?.isShowing == true) {
            // Closes the order dialog if it is still showing when the screen comes back to the
            // front.
            progressDialog?.dismiss()
        }

        //如果outTradeNo为空,从缓存中获取
        if (outTradeNo.isBlank()) {
            // With no order in memory, the newest cached id is used: onWxOrderCreated prepends new
            // ids, so index 0 is the most recent one.
            val orderIds = SPUtils.getString(this, "SVipOrderIds", "")
            if (orderIds.isBlank() == false) {
                val orderIdList = orderIds.split(",")
                if (orderIdList.size > 0) {
                    outTradeNo = orderIdList[0]
                }
            }
        }

        //订单校验
        if (!outTradeNo.isBlank()) {
            //支付错误码不为 -1、-2 时查询订单
            if (GlobalCommon.WECHAT_PAY_ERROR_CODE != -1 && GlobalCommon.WECHAT_PAY_ERROR_CODE != -2) {
                // The order is checked unless GlobalCommon.WECHAT_PAY_ERROR_CODE is -1 or -2; the
                // answer arrives through orderCheckLiveData in onOrderStatusResult.
                viewModel.checkOrder(outTradeNo)
            }

            //本地的移除逻辑
            val orderIds: String = SPUtils.getString(
                this@SVipActivity, "SVipOrderIds", ""
            )
            val orderIdList: List<String> = orderIds.split(",")

            if (orderIdList.size == 0) {
                return
            }

            // 移除当前订单号后重新拼接
            var remainingIds = ""
            // Keeps every id other than outTradeNo, prepending each one, so the kept ids come out
            // reversed: "c,b,a" with "b" current is saved as "a,c".
            for (item in orderIdList) {
                if (outTradeNo != item) {
                    if (remainingIds.length > 0) {
                        remainingIds = "$item,$remainingIds"
                    } else {
                        remainingIds = item
                    }
                }

            }
            // The id is cleared and dropped from the cache whether or not checkOrder ran above, so
            // the same order is not picked up on the next resume.
            outTradeNo = ""

            SPUtils.putString(
                this@SVipActivity, "SVipOrderIds", remainingIds
            )

        }
    }

    /** 生命周期- 重新恢复*/
    override fun onRestart() {
        super.onRestart()
        LogUtils.i("微信onRestart")
    }

    /** 获取数据成功*/
    private fun onSvipListLoaded(activity: SVipActivity, result: JsonStatusResult<Msg<SVipList>>?) {
        // 获取数据
        val itemList =  result?.data?.msg?.svip ?: mutableListOf()
        // 获取提示信息
        val msg = result?.msg ?: ""
        // 加载数据
        itemAdapter.updateData(itemList)
        // 判断数据是否为空
        if (itemList.isEmpty()) {
            // 隐藏进度条
            mBinding.progressBar.visibility = View.GONE
            // 显示空文本
            mBinding.emptyText.visibility = View.VISIBLE
            // Toast提示
            if (msg.isNotEmpty()) { activity.showToast(msg) }
            // On an empty list progressLayout stays visible, with the empty text acting as a retry
            // button that calls getData again.
            return
        }
        // 获取当前选择的位置
        val index = itemAdapter.selectedItem.value?.index ?: 0
        // 判断当前索引是否大于0
        if (index > 0) {
            // 跳转到指定位置
            mBinding.svipList.scrollToPosition(index)
        }
        // 设置当前选择的位置
        activity.selectedIndex = index
        // 隐藏进度条
        mBinding.progressLayout.visibility = View.GONE
    }

    /** 数据放生变化*/
    private fun onSelectedItemChanged(activity: SVipActivity, item: SVipItem?) {
        // Two separate try blocks: a failure while scrolling still lets the price and tip updates
        // below run.
        try {
            activity.selectedItem = item
            // 索引加1
            val currentIndex = (item?.index ?: 0) + 1

            // 处理滚动逻辑
            if (mBinding.svipList.childCount > 0) {
                // Scrolls so the chosen item is not at the edge. currentIndex is item.index + 1;
                // with the first visible item at 0 and index 2, currentIndex is 3 and distance 3,
                // so the target is 4, capped at the last item. A distance below 2 targets
                // currentIndex - 1, floored at 0.
                val firstVisibleIndex = (mBinding.svipList.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()

                // 获取第一个可见项的名称
                val currentFirstLevelTitle = activity.itemAdapter.items[firstVisibleIndex].name

                // 当前项与第一个可见项的距离
                val distance = currentIndex - firstVisibleIndex

                // 计算要滚动到的位置
                val indexToScroll = when {
                    distance >= 2 -> (currentIndex + 1).coerceAtMost(activity.itemAdapter.items.size - 1)
                    else -> (currentIndex - 1).coerceAtLeast(0)
                }

                // 定义 smoothScroller
                val smoothScroller = LinearTopSmoothScroller(activity, false).apply {
                    targetPosition = indexToScroll
                }

                mBinding.svipList.layoutManager?.startSmoothScroll(smoothScroller)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Shows the exception message to the user instead of crashing the screen.
            activity.showToast("错误检查-滑动动物错误:${e.message}")
        }

        // Refreshes the rest of the panel. Index 0 hides the video, welfare and video-divider
        // rows, and also turns off both video surcharges below.
        try {
            // 获取购买类型列表，如果为空则使用空列表
            val kinds = item?.shixian_arr ?: emptyList()
            // 获取当前选择的索引
            val index = activity.selectedItem?.index ?: 0
            // 索引为0时隐藏以下布局
            mBinding.buyVideoLayout.visibility = if (index == 0) View.GONE else View.VISIBLE
            mBinding.welfareLayout.visibility = if (index == 0) View.GONE else View.VISIBLE
            mBinding.buyVideoLine.visibility = if (index == 0) View.GONE else View.VISIBLE
            // 判断是否显示购买类型行
            mBinding.topKindLine.visibility = if (kinds.isEmpty() == true || index == 0) View.GONE else View.VISIBLE

            // 更新数据
            activity.kindAdapter.updateData(kinds)

            // 判断购买类型是否为空
            mBinding.svipKindList.visibility = if (kinds.isEmpty()) View.GONE else View.VISIBLE

            // 设置名字
            mBinding.nameText.text = "${item?.name ?: ""}"

            // 更新价格
            if (kinds.isEmpty()) {
                // priceText is set here only when there are no kinds; otherwise onKindChanged sets
                // it from the chosen kind. Example: price "30", videoBuy 1 and index 2 give 80;
                // the same item at index 0 shows 30; a non-numeric price shows 0.
                val basePrice = item?.price?.toIntOrNull() ?: 0
                val price = if (activity.videoBuy == 1 && index != 0) basePrice.plus(50) else basePrice
                mBinding.priceText.text = "$price"
            }

            // 获取福利信息
            val items = item?.tips ?: emptyList()
            // The More row appears only with more than four tips, since four fit without
            // expanding.
            mBinding.moreLayout.visibility = if (items.size > 4) View.VISIBLE else View.GONE

            // 更新福利信息
            val filterItems = mutableListOf<String>()
            if (items.isEmpty() == false) {
                // Collects the first four tips when collapsed and all of them when expanded; seven
                // tips give four or seven entries.
                items.forEach {
                    // 未展开时最多显示4条
                    if (filterItems.size < 4 && activity.tipsExpanded == false) {
                        filterItems.add(it)
                        // 已经展开
                    } else if (activity.tipsExpanded == true) {
                        filterItems.add(it)
                    }
                }
            }
            activity.welfareAdapter.replaceItems(filterItems)

            // 更新优惠价格
            val discountPrice = activity.selectedItem?.discount_price?.toIntOrNull() ?: 0
            // 如果有选中的类型，则使用该类型的优惠价格
            var price = discountPrice
            // The discount of the last kind with selected == true overrides the item's own
            // discount_price; a non-numeric value counts as 0.
            if (kinds.isEmpty() == false) {
                kinds.forEach {
                    if (it.selected == true) {
                        val newPrice = it.discount_price.toIntOrNull() ?: 0
                        price = newPrice
                    }
                }
            }
            // 判断是否购买视频
            val videoBuy = activity.videoBuy == 1 && index != 0
            // The video add-on raises the discount by 48, while the price gets 50; a final
            // discount of 0 hides the text.
            if (videoBuy) price = price.plus(48)
            // 更新优惠价格
            mBinding.discountText.text = "优惠 ¥ $price"
            // 更新优惠文本
            mBinding.discountText.visibility = if (price == 0) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
            // Shown as a toast so the rest of the screen keeps working.
            activity.showToast("错误检查-观察者错误:${e.message}")
        }
    }

    /** 数据放生变化*/
    private fun onKindChanged(activity: SVipActivity, kind: SVipItemKind?) {
        // 获取当前选择的索引
        val index = activity?.selectedItem?.index ?: 0
        // Price of the chosen kind, plus 50 when the video add-on is on and the item index is not
        // 0: kind price "20" then shows 70. The discount text is left as it is here.
        val basePrice = kind?.price?.toIntOrNull() ?: 0
        // 判断是否购买视频,且不为0
        val videoBuy = activity.videoBuy == 1 && index != 0
        // 计算价格
        val price = if (videoBuy) basePrice.plus(50) else basePrice
        mBinding.priceText.text = "$price"
    }

    /** 协议数据变化时不做处理*/
    private fun onNameChanged(agreement: String?) {

    }

    /** 调起支付宝*/
    private fun onAliPayOrderCreated(
        activity: SVipActivity, result: JsonStatusResult<Msg<String>>?
    ) {
        // 隐藏进度条
        if (activity.progressDialog.isShowing) { activity.progressDialog.dismiss() }

        // Pays only on status 1 with a non-blank order string; otherwise it toasts result.msg,
        // then data.msg, then the default. No order id is cached on this path.
        val orderString: String = result?.data?.msg ?: ""
        if (result?.status == 1 && !orderString.isBlank()) {
            activity.aliPay(orderString)
        } else {
            activity.showToast(result?.msg ?: result?.data?.msg ?: "创建订单失败")
        }
    }

    private fun onWxOrderCreated(
        activity: SVipActivity, result: JsonStatusResult<Msg<WXOrder>>?
    ) {
        // 隐藏进度条
        if (activity.progressDialog.isShowing) { activity.progressDialog.dismiss() }

        // A missing msg becomes an empty WXOrder, so out_trade_no is read from it below rather
        // than from null.
        var wxPayOrderInfo = result?.data?.msg
        if (wxPayOrderInfo == null) {
            wxPayOrderInfo = WXOrder()
        }
        if (result?.status == 1 && wxPayOrderInfo!!.out_trade_no != null) {
            // If an earlier order is still held in outTradeNo, the new order's number is passed to
            // checkOrder before it replaces outTradeNo.
            if (!activity.outTradeNo.isBlank()) {
                activity.viewModel.checkOrder(wxPayOrderInfo.out_trade_no!!)
            }

            activity.outTradeNo = wxPayOrderInfo.out_trade_no ?: ""

            //缓存订单号
            var orderIds = SPUtils.getString(activity, "SVipOrderIds", "")
            // The new id goes in front of the cache: "b" added to "a" is stored as "b,a", which is
            // why onResume reads index 0.
            if (!orderIds.isBlank()) {
                orderIds = activity.outTradeNo + "," + orderIds
            } else {
                orderIds = activity.outTradeNo
            }
            SPUtils.putString(activity, "SVipOrderIds", orderIds)

            // WXpay is called only after the id is cached, so onResume can find it when the user
            // returns.
            activity.WXpay(wxPayOrderInfo)
        } else {
            val msg = result?.msg ?: "创建订单失败"
            // Falls back to the default text when msg is blank as well as when it is null.
            activity.showToast(if (!msg.isBlank()) msg else "创建订单失败")
        }
    }

    /** 订单状态查询结果*/
    private fun onOrderStatusResult(activity: SVipActivity, data: JsonStatusResult<Msg<String>>?) {
        // Every check result is toasted; the cached id is removed only on status 1, with the same
        // reversing rebuild as in onResume.
        val msg = data?.msg ?: data?.data?.msg ?: "创建订单失败"
        activity.showToast(msg)

        //本地的移除逻辑
        if (data?.status == 1) {
            val orderIds: String = SPUtils.getString(
                activity, "SVipOrderIds", ""
            )
            val orderIdList: List<String> = orderIds.split(",")

            if (orderIdList.size == 0) {
                return
            }

            // 移除当前订单号后重新拼接
            var remainingIds = ""
            for (item in orderIdList) {
                if (activity.outTradeNo != item) {
                    if (remainingIds.length > 0) {
                        remainingIds = "$item,$remainingIds"
                    } else {
                        remainingIds = item
                    }
                }

            }
            // Cleared together with the cache update, so this order is not checked again.
            activity.outTradeNo = ""

            SPUtils.putString(
                activity, "SVipOrderIds", remainingIds
            )

        }
    }

    /** 处理微信下单结果*/
    fun handleWxPayResult(res: JsonStatusResult<Msg<WXOrder>>) {
        // Stores the order number in GlobalCommon.RASH_ATTCHMENT_CHECK_ORDERID rather than in
        // outTradeNo or the cache.
        if (res.status == 1) {
            // On status 1, data and msg must be non-null, or the !! throws.
            val out_trade_no = res.data!!.msg!!.out_trade_no
            GlobalCommon.RASH_ATTCHMENT_CHECK_ORDERID = if (out_trade_no != null) out_trade_no else ""
            if (progressDialog.isShowing) progressDialog.dismiss()
            WXpay(res.data!!.msg!!)
        } else if (progressDialog.isShowing) progressDialog.dismiss()
    }

    /**
     * 处理支付宝下单结果
     */
    fun handleAliPayResult(
        res: JsonStatusResult<Msg<AliPay>>
    ) {
        // Keeps the order number in outTradeNo and calls aliPay, then changes the dialog message,
        // leaving the dialog open.
        if (res.status == 1) {
            outTradeNo = res.data!!.msg!!.out_trade_no
            aliPay(res.data!!.msg!!.orderstr)
            progressDialog.setMessage("正在请求支付..")
        } else {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    /***
     * 点击启动支付
     */
    fun startPay() {
        // 数据为空时重新加载
        if (viewModel.agreementLiveData.value.isNullOrEmpty()) {
            // Without agreement text no dialog is shown: a toast appears and the text is requested
            // again, so the user must click again once it has loaded.
            showToast("正在获取数据..")
            viewModel.loadAgreement()
            return
        }
        // The agreement dialog receives the loaded text.
        DialogHelper.showSvipAgreementDialog(this, viewModel.agreementLiveData.value ?: "")
    }

    /**
     * Each handler is wired in setListener and takes the activity as a parameter; they keep no
     * state of their own.
     */
    companion object {
        /** 点击启动支付 */
        @JvmStatic
        fun onPayClick(activity: SVipActivity, view: View) {
            activity.startPay()
        }

        /** 点击重试 */
        @JvmStatic
        fun onRetryClick(activity: SVipActivity, view: View) {
            activity.getData()
        }

        /** 点击更多权益 */
        @JvmStatic
        fun onExpandClick(activity: SVipActivity, view: View) {
            // 切换展开状态
            activity.tipsExpanded = !activity.tipsExpanded
            // Target angle for the arrow: 0 when expanding, 180 when collapsing. ofFloat with one
            // value animates from the icon's current rotation.
            val startRotation = if (activity.tipsExpanded) 0f else 180f
            activity.mBinding.moreText.text =
                if (!activity.tipsExpanded) "展开" else "收起"

            val tips = activity.selectedItem?.tips ?: emptyList()
            // Collapsing goes back to the first four tips; expanding shows all of them.
            val items =
                if (!activity.tipsExpanded)  tips.subList(0, 4) else tips
            activity.welfareAdapter.replaceItems(items)

            // 启动动画
            ObjectAnimator.ofFloat(activity.mBinding.moreIcon, "rotation", startRotation)
                .setDuration(250).start()
        }

        /** 选择微信支付 */
        @JvmStatic
        fun onWechatSelected(activity: SVipActivity, view: View) {
            // payType 0 makes onSubmitOrder call createWechatOrder; the two selector icons swap
            // their checked images.
            activity.payType = 0
            activity.mBinding.wechatPaySelector.imageResource = R.mipmap.svip_pay_method_checked
            activity.mBinding.alipaySelector.imageResource = R.mipmap.svip_pay_method_check
        }

        /** 选择支付宝支付 */
        @JvmStatic
        fun onAlipaySelected(activity: SVipActivity, view: View) {
            // payType 1 makes onSubmitOrder call createAlipayOrder.
            activity.payType = 1
            activity.mBinding.wechatPaySelector.imageResource = R.mipmap.svip_pay_method_check
            activity.mBinding.alipaySelector.imageResource = R.mipmap.svip_pay_method_checked
        }

        /** 提交订单 */
        @JvmStatic
        fun onSubmitOrder(activity: SVipActivity, view: View) {
            // 获取选中的商品
            val vid = activity.selectedItem ?: return
            // 获取选中类型的ID
            var cid = ""
            // Without a selected item nothing happens; a blank vid shows a toast and stops.
            val isVidEmpty = (vid.vid ?: "").isEmpty()
            if (isVidEmpty) {
                activity.showToast("请选择要购买类型")
                return
            }
            // cid becomes the svid of the last selected kind, or stays empty when the item has no
            // kinds.
            if (activity.selectedItem?.shixian_arr != null) {
                activity.selectedItem?.shixian_arr?.forEach {
                    if (it.selected) {
                        cid = it.svid
                    }
                }
            }
            // 弹出提示框
            activity.progressDialog.setMessage("正在创建订单..")
            // The dialog stays until an order observer or onResume dismisses it.
            activity.progressDialog.show()

            // 创建订单
            if (activity.payType == 0) {
                // Both calls pass "svip", the item vid, the kind id and videoBuy; the result comes
                // back through wechatOrderLiveData or alipayOrderLiveData.
                activity.viewModel.createWechatOrder("svip", vid.vid ?: "", cid, activity.videoBuy)
            } else {
                activity.viewModel.createAlipayOrder("svip", vid.vid ?: "", cid, activity.videoBuy)
            }
        }

        /** 切换是否购买视频 */
        @JvmStatic
        fun onVideoToggleClick(activity: SVipActivity, view: View) {
            // Flips videoBuy between 1 and 0, then recomputes both prices from the base values, so
            // surcharges are never added twice.
            activity.videoBuy = if (activity.videoBuy == 1) 0 else 1
            activity.mBinding.buyVideoIcon.imageResource =
                if (activity.videoBuy == 1) R.mipmap.svip_pay_method_checked
                else R.mipmap.svip_pay_method_check

            // 价格
            var basePrice = activity.selectedItem?.price?.toIntOrNull() ?: 0
            // 优惠的价格
            var discountPrice = activity.selectedItem?.discount_price?.toIntOrNull() ?: 0

            // A selected kind replaces both the item's price and its discount.
            if (activity.selectedItem?.shixian_arr != null) {
                activity.selectedItem?.shixian_arr?.forEach {
                    if (it.selected) {
                        basePrice = it.price.toIntOrNull() ?: 0
                        discountPrice = it.discount_price.toIntOrNull() ?: 0
                    }
                }
            }

            val index = activity.selectedItem?.index ?: 0

            // 购买视频显示的价格多50，优惠多48
            if (activity.videoBuy == 1 && index != 0) {
                // Example: a kind with price 20 and discount 5 at index 1 shows 70 and 53 with
                // video on, and 20 and 5 when toggled off.
                basePrice += 50
                discountPrice += 48
            }

            activity.mBinding.priceText.text = "$basePrice"
            activity.mBinding.discountText.text = "优惠 ¥ $discountPrice"
            // A discount of 0 hides the discount text.
            activity.mBinding.discountText.visibility = if (discountPrice == 0) View.GONE else View.VISIBLE
        }
    }
}
