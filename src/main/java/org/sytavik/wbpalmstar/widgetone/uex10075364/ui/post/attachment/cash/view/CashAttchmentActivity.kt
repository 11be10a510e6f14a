/*
 * Shows a cash-priced attachment reached through its deep link and runs its purchase. It reads gid
 * from the link, asks the presenter for the attachment, and on buy either closes at once or
 * creates an Alipay or WeChat order. Presenter callbacks drive each step back into this activity.
 * On returning from payment, onResume asks for an order check, and a success closes the screen.
 * Results are recorded in GlobalCommon fields, and mPresenter must be injected in initView before
 * any call.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.view

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAppPayAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityCashAttachmentBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.AliPay
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.CashAttchment
import unnamed.CashAttchmentContract
import unnamed.CashAttchmentModule
import unnamed.CashAttchmentPresenter
import unnamed.DialogHelper
import unnamed.showToast
import unnamed.FragmentComponentBuilder

@DeepLink("jg://bbs.forum.example/attachment/rash")
class CashAttchmentActivity : BaseAppPayAct<ActivityCashAttachmentBinding>(), CashAttchmentContract.View {
    @Inject
    lateinit var mPresenter: CashAttchmentPresenter

    var gid = ""
    lateinit var mProgress: ProgressDialog

    var orderId = ""
    var platform = ""
    /**
     * Null until an attachment result arrives. While it is null, the buy button does nothing.
     */
    var attachment: CashAttchment? = null
    override fun onAttachmentResult(result: JsonStatusResult<Msg<CashAttchment>>) {
        LogUtils.i("获取到结果了啊:$result")
        // Status -1 is the only code treated as a loaded attachment here. Any other status leaves
        // the current attachment and binding as they were.
        if (result.status == -1) {
            attachment = result.data!!.msg
            if (null != attachment) {
                // 4 is the binding variable id of the attachment
                mBinding.setVariable(4, attachment)
            }
        }
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityCashAttachmentBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_cash_attachment)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mProgress = ProgressDialog(this)
        val builder = FragmentComponentBuilder.create(this)
            .cashAttchmentSubcomponent(CashAttchmentModule(this))
        // Injection must run before the presenter is used below, because reading the lateinit
        // mPresenter first would throw.
        builder.inject(this)
        try {
            val args = intent.data
            // A missing link or gid leaves gid empty, and the request is still sent with it.
            gid = args?.getQueryParameter("gid") ?: ""
            mPresenter.getAttchment(gid, "")
        } catch (e: Exception) {
        }
        setListener()
    }

    fun setListener() {
        mBinding.buyView.setOnClickListener {
            attachment?.let {
                // A need_pay of "0" skips payment: gid is stored in RASH_ATTCHMENT_TOBUY_GID and
                // the screen closes with no order.
                if ("0" == it.need_pay) {
                    GlobalCommon.RASH_ATTCHMENT_TOBUY_GID = gid
                    finish()
                } else {
                    DialogHelper.showJoinlearnPaymentDialog(this@CashAttchmentActivity) {
                        mProgress.setMessage("正在生成订单..")
                        mProgress.show()
                        // A dialog choice of 1 creates an Alipay order with platform "2". Any
                        // other choice goes to WeChat with "3". platform is kept for the later
                        // checkOrder in onResume.
                        if (it == 1) {
                            platform = "2"
                            mPresenter.getAliPayOrder(gid, attachment!!.need_pay)
                        } else {
                            platform = "3"
                            mPresenter.getWechatPayOrder(gid, attachment!!.need_pay)
                        }

                    }.show()
                }
            }
        }
        // Checked re-requests the attachment with gid alone, and unchecked passes "close". Each
        // reply goes through onAttachmentResult and can replace the bound attachment.
        mBinding.switchButton.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                mPresenter.getAttchment(gid)
            } else {
                mPresenter.getAttchment(gid, "close")
            }

        }

    }

    override fun onAliPayOrderResult(result: JsonStatusResult<Msg<AliPay>>) {
        if (result.status == 1) {
            // orderId is stored before Alipay launches so that onResume can check this order on
            // return. The progress dialog stays up until onResume dismisses it.
            orderId = result.data!!.msg!!.out_trade_no
            aliPay(result.data!!.msg!!.orderstr)
            mProgress.setMessage("正在请求支付..")
        } else {
            if (mProgress.isShowing)
                mProgress.dismiss()
        }

    }

    override fun onAliPaySuccess() {
        super.onAliPaySuccess()
        // Records gid and closes, the same outcome as a status 1 order check.
        GlobalCommon.RASH_ATTCHMENT_TOBUY_GID = gid
        finish()
    }

    override fun onWechatOrderResult(result: JsonStatusResult<Msg<WXOrder>>) {
        if (result.status == 1) {
            // The WeChat order id goes to a GlobalCommon field, not orderId. So for WeChat,
            // onResume checks only once WX_PAY_SUCCESS_ORDERID is non-empty.
            GlobalCommon.RASH_ATTCHMENT_CHECK_ORDERID = result.data!!.msg!!.out_trade_no ?: ""
            if (mProgress.isShowing) {
                mProgress.dismiss()
            }
            WXpay(result.data!!.msg!!)
        } else {
            if (mProgress.isShowing) {
                mProgress.dismiss()
            }
        }
    }

    override fun onCheckOrderResult(result: JsonStatusResult<Msg<String>>) {
        // Any non-empty message is toasted, whatever the status.
        if (!TextUtils.isEmpty(result.data!!.msg)) {
            showToast(result.data!!.msg!!)
        }
        // Only status 1 clears both payment globals, records gid and closes the screen.
        if (result.status == 1) {
            GlobalCommon.WX_PAY_SUCCESS_ORDERID = ""
            GlobalCommon.RASH_ATTCHMENT_CHECK_ORDERID = ""
            GlobalCommon.RASH_ATTCHMENT_TOBUY_GID = gid
            finish()
        }
    }

    override fun onRestart() {
        super.onRestart()
        LogUtils.i("微信onRestart")
    }

    override fun onResume() {
        super.onResume()
        // Relies on initView having set mProgress, since reading it earlier would throw. The
        // dismiss clears a dialog left open by the Alipay path.
        if (mProgress.isShowing) mProgress.dismiss()
        if (!TextUtils.isEmpty(orderId) || !TextUtils.isEmpty(GlobalCommon.WX_PAY_SUCCESS_ORDERID)) {
            // orderId wins when both are set. The check repeats on every resume until a status 1
            // reply finishes the activity.
            if (TextUtils.isEmpty(orderId)) orderId = GlobalCommon.WX_PAY_SUCCESS_ORDERID
            mPresenter.checkOrder(orderId, platform)
        }
    }


}
