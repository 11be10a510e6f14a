/*
 * Shows one service's details, loaded by the id in its deep link, and lets the user buy it through
 * an Alipay or a WeChat order. initView injects the presenter, reads the id and asks the presenter
 * for the details. The presenter answers through the ServeInfoView callbacks, which fill the
 * screen or carry on the payment. For WeChat, the order number is kept in memory and under the
 * "ServeWaitCheck" key, so onResume can ask for its status once the user comes back. One progress
 * dialog is shared by order creation, payment and resume.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.view

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.deeplinkdispatch.DeepLink
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.util.LogUtils
import org.peldedex.bbs.util.SPUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.ShowImgsActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAppPayAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityServeInfoBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeCertificate
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeEdu
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeWork
import unnamed.ToastUtils
import unnamed.DialogHelper
import unnamed.HtmlImageGetter
import unnamed.ServeInfoContract
import unnamed.ServeInfoModule
import unnamed.ServeInfoPresenter
import unnamed.UserPrefs
import unnamed.FragmentComponentBuilder

@DeepLink("jg://bbs.peldedex.org/serve/info")
class ServeInfoActivity : BaseAppPayAct<ActivityServeInfoBinding>(), ServeInfoContract.ServeInfoView {
    /**
     * Created in initView. It is shown while an order is built and dismissed on a failed order
     * reply or in onResume.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Each adapter stays null until the first bindServeInfo. Later binds reuse it and only notify
     * it, because it holds the same list instance.
     */
    var eduAdapter: AppAdapter? = null
    var workAdapter: AppAdapter? = null
    var certificateAdapter: AppAdapter? = null

    @Inject
    lateinit var mPresenter: ServeInfoPresenter
    /**
     * Comes from the deep link's "id" query parameter, or "" when that is missing. It is reused
     * for every reload after a payment.
     */
    var serveId: String = ""
    /**
     * Set only after a successful WeChat order. A non-empty value is what makes onResume ask for a
     * status check.
     */
    var wechatOrderNo: String = ""

    /**
     * These lists are handed to the adapters, so they must be changed in place (clear and addAll)
     * and never reassigned. Otherwise the adapters would keep showing the old list.
     */
    var eduList = ArrayList<ServeEdu>()
    var workList = ArrayList<ServeWork>()
    var certificateList = ArrayList<ServeCertificate>()

    /**
     * The rb_1 button shows the first panel. Any other checked id, including -1 when the group is
     * cleared, shows the second panel.
     */
    private fun onPayTypeChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rb_1) {
            mBinding.firstOptionPanel.visibility = View.VISIBLE
            mBinding.secondOptionPanel.visibility = View.GONE
        } else {
            mBinding.firstOptionPanel.visibility = View.GONE
            mBinding.secondOptionPanel.visibility = View.VISIBLE
        }
    }

    private fun onPayClick(view: View) {
        //判断是否登录
        if (UserPrefs.getInstance(this).requireLogin()) {
            // The dialog's callback gets the pay type and contact fields. Pay type 1 requests an
            // Alipay order and any other value a WeChat order. The progress dialog is shown first
            // and closed by the matching result callback.
            DialogHelper.showProjectServePayDialog(this) { payType, phone, qq, wechat ->
                with(progressDialog) {
                    setMessage("正在生成订单..")
                    show()
                }
                if (payType == 1) {
                    mPresenter.getAliPayOrder(serveId, phone, qq, wechat)
                } else {
                    mPresenter.getWechatPayOrder(serveId, phone, qq, wechat)
                }
            }
        }
    }

    /**
     * On status 1 the WeChat payment starts with the returned order. Its out_trade_no is then
     * stored in memory and in SPUtils, for the check in onResume. Each !! throws if the reply has
     * no data, no msg or no trade number.
     */
    override fun onWechatOrderResult(res: JsonStatusResult<Msg<WXOrder>>) {
        if (res.status == 1) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            LogUtils.i("微信订单:" + res.data!!.msg)
            WXpay(res.data!!.msg!!)
            wechatOrderNo = res.data!!.msg!!.out_trade_no!!
            SPUtils.putString(this, "ServeWaitCheck", wechatOrderNo)
            progressDialog.setMessage("正在请求支付..")
        } else {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            ToastUtils.show(this, res.msg)
        }
    }

    /**
     * Only status 1 binds data. Any other status leaves the screen as it was, with no message.
     */
    override fun onServeInfoResult(res: JsonStatusResult<Msg<ServeInfo>>) {
        if (res.status == 1) {
            bindServeInfo(res.data!!.msg!!)
        }
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityServeInfoBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_serve_info)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        FragmentComponentBuilder
            .create(this)
            .serveInfoSubcomponent(ServeInfoModule(this))
            .inject(this)
        progressDialog = ProgressDialog(this)
        serveId = intent.data?.getQueryParameter("id") ?: ""
        mPresenter.getServeInfo(serveId)
        setListener()
    }

    @SuppressLint("SetTextI18n")
    fun bindServeInfo(info: ServeInfo) {
        with(mBinding) {
            tvName.text = info.name
            Glide.with(this@ServeInfoActivity)
                .load(info.logo)
                .into(ivLogo)
            ratingBar1.rating = info.stars
            tvPrice.text = info.price.toString()
            tvUpdateTime.text = info.dateline

            // Each HTML field gets its own HtmlImageGetter tied to its TextView, so inline images
            // load into the right view. No tag handler is given.
            content.text = Html.fromHtml(
                info.content,
                HtmlImageGetter(this@ServeInfoActivity, content),
                null
            )

            ability.text = Html.fromHtml(
                info.ability,
                HtmlImageGetter(this@ServeInfoActivity, ability),
                null
            )

            notesToBuy.text = Html.fromHtml(
                info.notes_to_buy,
                HtmlImageGetter(this@ServeInfoActivity, notesToBuy),
                null
            )

            // A null edu list leaves eduList empty, and the heading is then hidden. The edu, work
            // and certificate blocks below all follow this same pattern.
            eduList.clear()
            if (info.edu != null) {
                eduList.addAll(info.edu)
            }
            if (eduList.size == 0) {
                tvEdu.visibility = View.GONE
            } else {
                tvEdu.visibility = View.VISIBLE
            }
            // Only the first bind builds the adapter and layout manager. A later bind, such as the
            // reload after a payment, just calls notifyDataSetChanged on the list that was
            // refilled.
            if (eduAdapter == null) {
                eduAdapter = AppAdapter(
                    eduList,
                    listOf(R.layout.item_serve_edu),
                    4
                )
                rvEdu.layoutManager = LinearLayoutManager(this@ServeInfoActivity)
                rvEdu.adapter = eduAdapter
            } else {
                eduAdapter?.notifyDataSetChanged()
            }

            workList.clear()
            if (info.work != null) {
                workList.addAll(info.work)
            }
            if (workList.size == 0) {
                mBinding.tvWork.visibility = View.GONE
            } else {
                mBinding.tvWork.visibility = View.VISIBLE
            }
            if (workAdapter == null) {
                workAdapter = AppAdapter(
                    workList,
                    listOf(R.layout.item_serve_work),
                    4
                )
                rvWork.layoutManager = LinearLayoutManager(this@ServeInfoActivity)
                rvWork.adapter = workAdapter
            } else {
                workAdapter?.notifyDataSetChanged()
            }

            certificateList.clear()
            if (info.certificate != null) {
                certificateList.addAll(info.certificate)
            }
            if (certificateList.size == 0) {
                mBinding.tvCer.visibility = View.GONE
            } else {
                mBinding.tvCer.visibility = View.VISIBLE
            }
            if (certificateAdapter == null) {
                certificateAdapter = AppAdapter(
                    certificateList,
                    listOf(R.layout.item_serve_cer),
                    4
                )
                // A tap opens ShowImgsActivity with the tapped position and every certificate's
                // zstp value. For example, tapping the third of five certificates sends index 2
                // and five URLs. The list is read at tap time, so it reflects the latest bind.
                certificateAdapter!!.setOnItemClickListener { item, binding, i ->
                    val inImgsView = Intent(this@ServeInfoActivity, ShowImgsActivity::class.java)
                    inImgsView.putExtra("index", i)
                    inImgsView.putExtra(
                        "imgUrlStrings",
                        certificateList.map { it.zstp }.toTypedArray()
                    )
                    startActivity(inImgsView)
                }
                rvCer.layoutManager = LinearLayoutManager(this@ServeInfoActivity)
                rvCer.adapter = certificateAdapter
            } else {
                certificateAdapter?.notifyDataSetChanged()
            }

            // This stops the three RecyclerViews from taking part in nested scrolling with their
            // parent.
            rvEdu.isNestedScrollingEnabled = false
            rvWork.isNestedScrollingEnabled = false
            rvCer.isNestedScrollingEnabled = false

            //判断是否购买过
            if ("1" == (info.buystatus)) {
                rlyPay.visibility = View.VISIBLE
                llyContactInfo.visibility = View.GONE

                // The WeChat option is labelled with price_min, not with the price shown in
                // tvPrice.
                mBinding.rbWechat.text = "（${info.price_min}元）"
                mBinding.tvEmail.text = "邮箱：下单后可见"
                mBinding.tvPhone.text = "电话：下单后可见"

                if (info.information != null) {
                    mBinding.tvProfile.text = info.information.personal_profile
                }
            } else {
                rlyPay.visibility = View.GONE
                llyContactInfo.visibility = View.VISIBLE

                if (info.information != null) {
                    mBinding.tvPhone.text = "电话：${info.information.phone}"
                    mBinding.tvServiceInformation.text = "服务商联系电话：${info.information.phone}"
                    mBinding.tvEmail.text = "邮箱：${info.information.email}"
                    mBinding.tvProfile.text = info.information.personal_profile
                }
            }

            // This check runs after either branch. The profile heading is hidden when information
            // is null or its profile is empty.
            if (TextUtils.isEmpty(info.information?.personal_profile)) {
                tvPersonProfile.visibility = View.GONE
            } else {
                tvPersonProfile.visibility = View.VISIBLE
            }
        }
    }

    /**
     * After an Alipay success the details are reloaded, so a new buystatus can switch the screen
     * from the pay bar to the contact view.
     */
    override fun onAliPaySuccess() {
        super.onAliPaySuccess()
        mPresenter.getServeInfo(serveId)
    }

    override fun onResume() {
        super.onResume()
        // This also closes the dialog that was left open with "正在请求支付.." after an order, when the
        // user comes back from the payment app.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        // The stored value is read only when the in-memory number is already set. A fresh
        // instance, where wechatOrderNo is "", never reads SPUtils here.
        if (!TextUtils.isEmpty(wechatOrderNo)) {
            wechatOrderNo = SPUtils.getString(this, "ServeWaitCheck")
        }
        if (!TextUtils.isEmpty(wechatOrderNo)) {
            mPresenter.checkWechatPayOrder(wechatOrderNo)
        }
    }


    /**
     * Every status-1 reply clears the order number in memory and in SPUtils, even "wait", so the
     * next resume does not check again. A different status keeps the number, so the next onResume
     * asks again.
     */
    override fun onCheckPayResult(res: JsonStatusResult<Msg<String>>) {
        if (res.status == 1) {
            when {
                // 支付成功
                "paysucess" == res.data!!.msg -> {
                    ToastUtils.show(this, "支付成功")
                    mPresenter.getServeInfo(serveId)
                }
                // 等待支付
                "wait" == res.data!!.msg -> {
                    ToastUtils.show(this, "等待支付")
                }
                "error" == res.data!!.msg -> {
                    ToastUtils.show(this, "订单错误")
                }
                else -> {
                    ToastUtils.show(this, "未知错误")
                }
            }
            wechatOrderNo = ""
            SPUtils.putString(this, "ServeWaitCheck", "")
        } else {
            if (!TextUtils.isEmpty(res.msg)) {
                ToastUtils.show(this, res.msg)
            }
        }
    }

    /**
     * On status 1 the order string goes to aliPay. The dialog stays open with a new message until
     * onResume, and success comes back through onAliPaySuccess.
     */
    override fun onAliPayOrderResult(res: JsonStatusResult<Msg<String>>) {
        if (res.status == 1) {
            aliPay(res.data!!.msg!!)
            progressDialog.setMessage("正在请求支付..")
        } else {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            ToastUtils.show(this, res.msg)
        }
    }

    /**
     * Called once from initView, after injection, so every handler that reaches mPresenter finds
     * it set.
     */
    fun setListener() {
        mBinding.rgPayType.setOnCheckedChangeListener { group, checkedId ->
            onPayTypeChanged(group, checkedId)
        }
        mBinding.rlyPay.setOnClickListener {
            onPayClick(it)
        }
    }

}
