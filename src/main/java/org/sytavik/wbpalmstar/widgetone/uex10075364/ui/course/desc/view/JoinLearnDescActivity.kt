/*
 * Shows one course's description and lets the user try it, share it, browse its atlas or buy it.
 * The screen is opened by deep link with a cid query value. initView injects the presenter and
 * requests the description, and the presenter answers through onCourseDescLoaded, onWechatPayOrder
 * and onAliPayOrder. Buying goes through a payment-choice dialog that asks the presenter for an
 * order. The wechat order id is kept in GlobalCommon.WX_PAY_ORDERID so that onResume can post it
 * for a server check when the user comes back to this screen. Both payment success paths set
 * GlobalCommon.NEED_REFRESH_COURSE_INDEX, open the joinlearn info page with the loaded course's
 * fields and close this screen.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.view

import android.animation.ObjectAnimator
import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil

import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar

import java.util.HashMap

import javax.inject.Inject

import org.peldedex.bbs.util.HttpCallBack
import org.peldedex.bbs.util.HttpUtils
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAppSharePayAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivityJoinlearnDescBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.bean.CourseDesc

import org.sytavik.wbpalmstar.widgetone.uex10075364.App
import unnamed.CourseDescContract
import unnamed.CourseDescPresenter
import unnamed.DialogHelper
import unnamed.CourseDescModule
import unnamed.UrlRouter
import unnamed.UserPrefs
import unnamed.FragmentComponentBuilder

@DeepLink("jg://forum.example/joinlearn/desc")
class JoinLearnDescActivity :
    BaseAppSharePayAct<JoinlearnActivityJoinlearnDescBinding>(),
    CourseDescContract.View {

    /**
     * Set by the inject call in initView; any use before that call throws, because the property is
     * lateinit.
     */
    @Inject
    lateinit var mPresenter: CourseDescPresenter
    /**
     * Taken from the deep link's cid query parameter, or an empty string when the intent has no
     * data or no such parameter.
     */
    lateinit var cid: String
    /**
     * Created in initView; onResume, onPayClick and both order callbacks use it, so they depend on
     * initView having run first.
     */
    lateinit var mProgress: ProgressDialog
    /**
     * Null until onCourseDescLoaded runs; share does nothing while it is null.
     */
    var course: CourseDesc? = null
    var orderId: String? = null


    override fun createDataBinding(savedInstanceState: Bundle?): JoinlearnActivityJoinlearnDescBinding {
        // Inflates the layout, installs it as the content view and returns the binding that
        // mBinding exposes.
        return DataBindingUtil.setContentView(this, R.layout.joinlearn_activity_joinlearn_desc)
    }


    private fun bindClickListeners(){
        mBinding.tryRead.setOnClickListener(::onFreeTrialsClick)
        mBinding.subscibe.setOnClickListener(::onPayClick)
        mBinding.share.setOnClickListener(::onShareClick)
        mBinding.atlas.setOnClickListener(::onAtlasClick)
        mBinding.seeAll.setOnClickListener(::onDescriptionClick)
    }


    override fun initView() {
        mProgress = ProgressDialog(this)
        ImmersionBar.with(this)
            .fullScreen(true)
            .init()

        // Injection must come before the getCourseDesc call on the next lines, since mPresenter is
        // lateinit.
        FragmentComponentBuilder.create(this)
            .courseDescSubcomponent(CourseDescModule(this))
            .inject(this)

        cid = intent.data?.getQueryParameter("cid") ?: ""

        mPresenter.getCourseDesc(cid)

        bindClickListeners()
        // Second ImmersionBar setup, which adds the toolbar as title bar; it runs after the
        // binding views exist.
        ImmersionBar.with(this)
            .titleBar(mBinding.detailToolbar)
            .fullScreen(true)
            .removeSupportAllView()
            .init()

    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("微信支付:onResume")
        if(mProgress.isShowing){
            mProgress.dismiss()
        }
        // A non-empty id means a wechat order was created in onWechatPayOrder and is not yet
        // confirmed, so returning to this screen triggers the server check.
        if (!TextUtils.isEmpty(GlobalCommon.WX_PAY_ORDERID)) {
            val mHelper = UserPrefs.getInstance(this)
            val params: HashMap<String, String> =
                HashMap()
            params["orderid"] = GlobalCommon.WX_PAY_ORDERID
            params["uid"] = mHelper.uid.toString()
            params["token"] = mHelper.getToken()

            HttpUtils.getInstance().url("https://api.forum.example/NowledgeRecharge/wxpayOrderCheck")
                    .params(params)
                    .post(object : HttpCallBack() {
                        override fun onResponse(status: Int, msg: String, json: String) {

                            try {
                                // Status 0 means the order was confirmed. Both stored ids are then
                                // cleared, so later resumes do not check the order again.
                                if (status == 0) {
                                    GlobalCommon.WX_PAY_SUCCESS_ORDERID =
                                        GlobalCommon.WX_PAY_ORDERID

                                    Toast.makeText(this@JoinLearnDescActivity, msg, Toast.LENGTH_SHORT)
                                            .show()
                                    UrlRouter.open(
                                        this@JoinLearnDescActivity,
                                        "jg://forum.example/joinlearn/info"
                                                + "?cid=" + course?.cid
                                                + "&cname=" + course?.cname
                                                + "&buynum=" + course?.buynum
                                                + "&avatar=" + course?.cover_pic
                                    )

                                    GlobalCommon.WX_PAY_ORDERID = ""
                                    GlobalCommon.WX_PAY_SUCCESS_ORDERID = ""
                                    GlobalCommon.NEED_REFRESH_COURSE_INDEX = true
                                    finish()
                                } else {
                                    Toast.makeText(this@JoinLearnDescActivity, msg, Toast.LENGTH_SHORT)
                                            .show()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            LogUtils.i(
                                "微信支付:支付返回状态status:${status}msg:${msg}order:${GlobalCommon.WX_PAY_SUCCESS_ORDERID}"
                            )
                        }
                    })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onWechatPayOrder(res: JsonResult<WXOrder>) {
        if (res.code==0) {
            if(mProgress.isShowing){
                mProgress.dismiss()
            }
            // The order id is stored after the payment call has been made; onResume reads
            // GlobalCommon.WX_PAY_ORDERID when the user comes back.
            WXpay(res.datalist)
            orderId = res.datalist.orderid
            GlobalCommon.WX_PAY_ORDERID = res.datalist.orderid
            mProgress.setMessage("正在请求支付..")
        } else {
            if(mProgress.isShowing){
                mProgress.dismiss()
            }
            App.showToast(this@JoinLearnDescActivity, res.msg)
        }
    }

    override fun onAliPayOrder(res: JsonResult<String>) {

        // On code 0 the progress dialog is left as is and only its message changes; on any other
        // code it is dismissed and the server's msg is shown.
        if (res.code==0) {
            aliPay(res.datalist)
            mProgress.setMessage("正在请求支付..")
        } else {
            if(mProgress.isShowing){
                mProgress.dismiss()
            }
            App.showToast(this@JoinLearnDescActivity, res.msg)
        }
    }


    override fun onCourseDescLoaded(res: JsonResult<CourseDesc>) {
        course = res.datalist
        mBinding.setVariable(4, res.datalist)
        // When isbuy is 0, the bottom bar slides up by its own height over 300 ms; for a height of
        // 150 px, translationY goes from 0 to -150.
        if (res.datalist.isbuy == 0) {
            val moveIt =  ObjectAnimator.ofFloat(mBinding.bottom, "translationY", 0f, -mBinding.bottom.height.toFloat())

            moveIt.duration = 300
            moveIt.start()
        }

        // 设置actionbar标题栏
        mBinding.detailToolbar.title = ""
        // The toolbar becomes the action bar only once the description has loaded, so the back
        // arrow appears from then on.
        setSupportActionBar(mBinding.detailToolbar)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        mBinding.detailToolbar.setNavigationOnClickListener(::onBackClick)

    }


    private fun onBackClick(view: View){
        finish()
    }

    private fun onFreeTrialsClick(view: View){
        UrlRouter.open(
            this,
            "jg://forum.example/freetrials/list"
                    + "?cid=" + cid
                    + "&title=" + course?.cname
        )
    }

    private fun onPayClick(view: View){

        val lx = UserPrefs.getInstance(this)
        // Nothing happens unless requireLogin reports a logged-in user.
        if (lx.requireLogin()) {
            // The dialog passes the chosen option to this callback: 1 requests an aliPay order,
            // and any other value requests a wechat order. The progress dialog stays shown until
            // an order callback or onResume dismisses it.
            DialogHelper.showJoinlearnPaymentDialog(this){
                mProgress!!.setMessage("正在生成订单..")
                mProgress!!.show()
                if(it==1){
                    mPresenter.getAliPayOrder(cid)
                }else{
                    mPresenter.getWechatPayOrder(cid)
                }
            }.show()
        }

    }

    private fun onShareClick(view: View){
        course?.apply {
            share(cname, column_info_small, "http://a.app.qq.com/o/simple.jsp?pkgname=org.sytavik.wbpalmstar.widgetone.uex10075364");
        }

    }

    private fun onAtlasClick(view: View){
        UrlRouter.open(
            this,
            "jg://forum.example/knowleage/atlas"
                    + "?cid=" + cid
                    + "&title=" + course?.cname
                    + "&point="
        )
    }

    private fun onDescriptionClick(view: View){
        // Replaces the short text with the full column_info and hides the see-all link, so this
        // expansion happens only once.
        mBinding.columnInfo.text = course?.column_info
        mBinding.seeAll.visibility = View.GONE
    }

    override fun onAliPaySuccess() {
        // The base handling runs first. Then the course index is flagged for refresh and the same
        // info page that the wechat path opens is shown before this screen closes.
        super.onAliPaySuccess()
        GlobalCommon.NEED_REFRESH_COURSE_INDEX = true
        UrlRouter.open(
            this,
            "jg://forum.example/joinlearn/info"
                    + "?cid=" + course?.cid
                    + "&cname=" + course?.cname
                    + "&buynum=" + course?.buynum
                    + "&avatar=" + course?.cover_pic
        )
        finish()
    }
}
