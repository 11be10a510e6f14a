/*
 * Shows a post's paid attachment and lets the user buy it with Alipay or WeChat Pay. initView
 * injects the presenter, reads gid from the launch Uri and requests the attachment, which
 * onAttachmentResult binds to the layout. The buy button either closes at once for a free
 * attachment or asks for a payment type, records platform and requests an order. The order
 * callbacks start the payment SDK. Back in onResume the order is checked, and a successful check
 * or Alipay callback stores gid in GlobalCommon.RASH_ATTCHMENT_TOBUY_GID before finishing.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.view

import android.app.ProgressDialog
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAppPayAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.AliPay
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.CashAttchment
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityCashAttachmentBinding
import unnamed.CashAttchmentContract
import unnamed.CashAttchmentModule
import unnamed.CashAttchmentPresenter
import unnamed.DialogHelper
import unnamed.FragmentComponentBuilder
import unnamed.showToast
import javax.inject.Inject

class CashAttchmentActivity : BaseAppPayAct<ActivityCashAttachmentBinding>(), CashAttchmentContract.View {

    /**
     * Null until onAttachmentResult stores a result; while null, the buy click does nothing.
     */
    var attchment: CashAttchment? = null
    /**
     * Empty when the launch Uri has no gid; every presenter request sends it.
     */
    var gid: String=""
    @Inject
    lateinit var mPresenter: CashAttchmentPresenter
    lateinit var mProgress: ProgressDialog
    /**
     * Set only from the Alipay order; while it is empty, onResume uses
     * GlobalCommon.WX_PAY_SUCCESS_ORDERID instead.
     */
    var orderId:String=""
    /**
     * "2" for Alipay and "3" for WeChat, passed to checkOrder with the order id.
     */
    var platform:String=""

    override fun onAttachmentResult(res: JsonStatusResult<Msg<CashAttchment>>) {
        LogUtils.d("获取到结果了啊:"+res.toString())
        // Only status -1 loads an attachment here; any other status keeps the previous attachment
        // and binding.
        if (res.status==-1){
            attchment= res.data!!.msg
            if (attchment!=null){
                // 4 is the binding's variable id for the attachment
                mBinding.setVariable(4,attchment)
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mProgress= ProgressDialog(this)
        // Must run before getAttchment, because mPresenter is lateinit and only this injection
        // fills it.
        FragmentComponentBuilder.create(this).cashAttchmentSubcomponent(CashAttchmentModule(this)).inject(this)
        try {
            val intent=intent
            val data=intent.data
            // A missing Uri or query parameter gives "" rather than null.
            gid=data?.getQueryParameter("gid")?:""
            mPresenter.getAttchment(gid,"")
        }catch (e:Exception){
            // errors while reading the launch data are ignored
        }
        setListener()
    }

    override fun onCheckOrderResult(res: JsonStatusResult<Msg<String>>) {
        if (!TextUtils.isEmpty(res.data!!.msg)) {
            showToast(res.data!!.msg!!)
        }
        // Status 1 clears both stored order ids so they are not checked again, hands gid back
        // through GlobalCommon and closes the screen.
        if (res.status==1){
            GlobalCommon.WX_PAY_SUCCESS_ORDERID=""
            GlobalCommon.RASH_ATTCHMENT_CHECK_ORDERID=""
            GlobalCommon.RASH_ATTCHMENT_TOBUY_GID=gid
            finish()
        }
    }

    override fun onAliPaySuccess() {
        super.onAliPaySuccess()
        GlobalCommon.RASH_ATTCHMENT_TOBUY_GID=gid
        finish()
    }

    override fun onRestart() {
        super.onRestart()
        LogUtils.d("微信onRestart")
    }

    override fun onResume() {
        super.onResume()
        // Dismisses the dialog still open from order creation when the user comes back from the
        // payment app.
        if (mProgress != null && mProgress.isShowing) {
            mProgress.dismiss()
        }
        // Runs on every resume while either id is set. So the order is checked again until
        // onCheckOrderResult gets status 1 and finishes.
        if (!TextUtils.isEmpty(orderId)||!TextUtils.isEmpty(GlobalCommon.WX_PAY_SUCCESS_ORDERID)){
            if (TextUtils.isEmpty(orderId)){
                orderId=GlobalCommon.WX_PAY_SUCCESS_ORDERID
            }
            mPresenter.checkOrder(orderId,platform)
        }
    }

    fun setListener(){
        mBinding.buyView.setOnClickListener {
            when(attchment!=null){
                true -> {
                    // A need_pay of "0" counts as free: gid is handed back with no payment.
                    when("0"==attchment!!.need_pay){
                        true ->{
                            GlobalCommon.RASH_ATTCHMENT_TOBUY_GID=gid
                            finish()
                        }
                        else -> {
                            DialogHelper.showJoinlearnPaymentDialog(this) { type ->
                                mProgress.apply {
                                    setMessage("正在生成订单..")
                                    show()
                                }
                                // Type 1 selects Alipay; any other value selects WeChat.
                                when(type){
                                    1->{
                                        platform="2"
                                        mPresenter.getAliPayOrder(gid,attchment!!.need_pay)
                                    }
                                    else ->{
                                        platform="3"
                                        mPresenter.getWechatPayOrder(gid,attchment!!.need_pay)
                                    }
                                }
                            }.show()
                        }
                    }

                }
                false ->{}
            }
        }

        mBinding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            when(isChecked){
                true->{
                    // Checked reloads with the presenter's default second argument; unchecked
                    // passes "close".
                    mPresenter.getAttchment(gid)

                }
                else ->{
                    mPresenter.getAttchment(gid,"close")
                }
            }

        }
    }

    override fun onWechatOrderResult(res: JsonStatusResult<Msg<WXOrder>>) {
        if (res.status==1){
            // Stored in GlobalCommon instead of orderId. onResume reads WX_PAY_SUCCESS_ORDERID,
            // not this value.
            GlobalCommon.RASH_ATTCHMENT_CHECK_ORDERID=res.data!!.msg!!.out_trade_no?:""
            when(mProgress!=null && mProgress.isShowing){
                true ->{
                    mProgress.dismiss()
                }
                false ->{}
            }
            // The dialog is dismissed before the WeChat request starts. On failure it is only
            // dismissed if it is showing.
            WXpay(res.data!!.msg!!)
        }else{
            when(mProgress.isShowing){
                true ->{
                    mProgress.dismiss()

                }
                false ->{}
            }
        }
    }

    override fun onAliPayOrderResult(res: JsonStatusResult<Msg<AliPay>>) {
        when(res.status==1){
            true ->{
                // Saved before starting Alipay so onResume can check this order after the user
                // returns.
                orderId=res.data!!.msg!!.out_trade_no
                aliPay(res.data!!.msg!!.orderstr)
                // The dialog stays open with new text until onResume or a failure dismisses it.
                mProgress.apply {
                    setMessage("正在请求支付..")
                }
            }
            else ->{
                when(mProgress.isShowing){
                    true ->{
                        mProgress.dismiss()
                    }
                    false ->{}
                }
            }
        }
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityCashAttachmentBinding {
        return  DataBindingUtil.setContentView(this, R.layout.activity_cash_attachment)
    }
}
