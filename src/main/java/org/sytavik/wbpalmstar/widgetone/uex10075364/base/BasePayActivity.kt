/*
 * Plain AppCompatActivity base that offers Alipay and WeChat payment, with toast feedback for the
 * Alipay outcome. aliPay runs the blocking PayTask.pay on a new thread and posts its result to
 * mHandler, which parses it with PayResult and branches on resultStatus. WXpay turns a WXOrder
 * into a PayReq and sends it. msgApi is built from the activity on first use, so WXpay must run
 * only after the activity is created.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder

abstract class BasePayActivity : AppCompatActivity() {

    val SDK_PAY_FLAG = 1

    val SDK_CHECK_FLAG = 2
    internal var resultunifiedorder: Map<String, String>? = null
    internal var sb: StringBuffer? = null

    internal lateinit var req: PayReq
    // made on first use: the activity has no context before onCreate
    internal val msgApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, null) }

    /**
     * The Handler takes the looper of the thread that constructs the activity, so handleMessage
     * and the toast callbacks run on that thread.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // obj holds the String returned by PayTask.pay, and any other type would throw
                    // ClassCastException.
                    val payResult = PayResult(msg.obj as String)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    val success = payResult.success
                    // 判断resultStatus 为9000则代表支付成功
                    when {
                        TextUtils.equals(resultStatus, "9000") -> {
                            onAliPaySuccess()
                        }
                        // Both comparisons accept null, so a null or unknown status ends in
                        // onPayFailure.
                        TextUtils.equals(resultStatus, "8000") ->
                            onPayConfirming()
                        else -> // 该笔订单支付失败
                            onPayFailure()
                    }
                }
                SDK_CHECK_FLAG -> {
                    Toast.makeText(this@BasePayActivity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    fun WXpay(order: WXOrder) {
        req = PayReq()
        req.appId = order.appid
        req.partnerId = order.partnerid
        req.prepayId = order.prepayid
        req.packageValue = "Sign=WXPay"
        req.nonceStr = order.noncestr
        req.timeStamp = order.timestamp
        req.sign = order.sign
        // Registers on every call, just before sending, so no separate setup is needed.
        msgApi.registerApp("YOUR_WECHAT_APP_ID")
        msgApi.sendReq(req)
    }

    fun aliPay(payInfo: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this@BasePayActivity)
            val result = alipay.pay(payInfo, true)

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            // Posting the result instead of calling the callbacks directly keeps the toasts off
            // the worker thread.
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Only the success callback is open for subclasses to override.
     */
    open fun onAliPaySuccess(){
        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show()
    }
    fun onPayConfirming(){
        Toast.makeText(this, "支付结果确认中", Toast.LENGTH_SHORT).show()
    }
    fun onPayFailure(){
        Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show()
    }

    fun check(v: View) {

    }
}
