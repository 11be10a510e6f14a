/*
 * Base activity for Alipay payments. aliPay runs the SDK's blocking pay call on a new thread and
 * posts the raw result string to mHandler. The handler parses it with PayResult and calls one of
 * three overridable hooks, chosen by result status. The default hooks only show toasts, so
 * subclasses override onAliPaySuccess, onPayConfirming and onPayFailure to act on the outcome.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class BaseAliPayAct extends BaseAct {
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_CHECK_FLAG = 2;

    public void check() {
    }


    /**
     * 统一收单下单并支付页面接口
     */
    public void aliPay(final String payInfo) {
        Runnable payRunnable = () -> {
            // mContext is set in BaseAct.onCreate, so aliPay must be called after it.
            PayTask alipay = new PayTask(BaseAliPayAct.this.mContext);
            // The second argument asks the SDK to show its loading indicator; the call blocks
            // until the payment ends.
            String result = alipay.pay(payInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // Handing the result to mHandler moves its handling back to the main thread, where
            // toasts and UI work are allowed.
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 获取唯一订单号
     */
    public String getOutTradeNo() {
        // Example: ten digits of date and time such as 0315143005 plus a random int such as
        // 1234567890 give 03151430051234567890, which is cut to its first 15 characters,
        // 031514300512345.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);
        Random r = new Random();
        key = key + r.nextInt();
        key = key.substring(0, 15);
        return key;
    }

    /**
     * get the sdk version. 获取SDK版本号
     */
    public void getSDKVersion() {
        PayTask payTask = new PayTask(this);
        String version = payTask.getVersion();
        Toast.makeText(this, version, Toast.LENGTH_SHORT).show();
    }

    /**
     * Created while the activity is constructed on the main thread, so it handles messages on the
     * main looper.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    payResult.getSuccess();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        onAliPaySuccess();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 判断resultStatus 为"8000"则代表支付结果确认中
                        onPayConfirming();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        onPayFailure();
                    }
                    break;
                }
                // Other what values, including SDK_CHECK_FLAG, are ignored.
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 支付成功
     */
    public void onAliPaySuccess() {
        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();

    }

    /**
     * 支付结果确认中
     */
    public void onPayConfirming() {
        Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
    }

    /**
     * 支付失败
     */
    public void onPayFailure() {
        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
    }
}
