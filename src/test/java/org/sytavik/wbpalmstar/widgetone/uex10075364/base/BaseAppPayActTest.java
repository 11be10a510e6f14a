package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;


import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityFeedbackBinding;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityFeedbackBindingImpl;

/**
 * Paying with Alipay through the payment base of the SVIP and cash-attachment screens: the Alipay stand-in
 * answers unpaid, so the purchase is not confirmed and the screen says it failed; only the test's own paid
 * answer reaches the success branch.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseAppPayActTest {

    /** A screen on the payment base that records whether the payment was confirmed. */
    public static class PayScreen extends BaseAppPayAct<ActivityFeedbackBinding> {
        boolean paid;

        @Override
        public ActivityFeedbackBinding createDataBinding(Bundle savedInstanceState) {
            setContentView(R.layout.activity_feedback);
            ViewGroup content = findViewById(android.R.id.content);
            return new ActivityFeedbackBindingImpl(null, content.getChildAt(0));
        }

        @Override
        public void initView() {
        }

        @Override
        public void onAliPaySuccess() {
            super.onAliPaySuccess();
            paid = true;
        }
    }

    private static String payAndAwaitToast(PayScreen screen) throws InterruptedException {
        ShadowToast.reset();
        screen.aliPay("out_trade_no=\"42\"&total_fee=\"9.90\"");
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void alipayAnswersUnpaidSoThePurchaseFailsAndOnlyAPaidAnswerConfirmsIt() throws Exception {
        PayScreen screen = Robolectric.buildActivity(PayScreen.class).setup().get();

        assertEquals("支付失败", payAndAwaitToast(screen));
        assertFalse(screen.paid);

        PayTask.setNextResult("resultStatus={9000};memo={};result={success=\"true\"}");
        assertEquals("支付成功", payAndAwaitToast(screen));
        assertTrue(screen.paid);
    }
}
