/*
 * Shows a full-screen splash, sets up the stats switch, and one second later opens MainActivity
 * and finishes. The delayed MSG_JUMP goes through WeakHandler back to onMessage. If the screen is
 * stopped and then resumed first, onResume cancels that message and jumps at once.
 */
package org.peldedex.bbs.ad.chuanshanjia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity;

import unnamed.AnalyticsConfig;
import unnamed.ToastUtils;

/**
 * 启动页，延时后跳转到主页
 */

public class SplashActivity extends Activity implements WeakHandler.MessageCallback {

    public static final String TAG = "SplashActivity";

    public FrameLayout adContainer;

    public final WeakHandler handler = new WeakHandler(this);

    public static final int MSG_JUMP = 1;      // 跳转消息
    /**
     * Delay in milliseconds before MSG_JUMP arrives.
     */
    public static final int DELAY_MILLIS = 1000;
    public boolean jumped;                    // 已跳过
    /**
     * Starts false, so the first onResume keeps the delayed message; once set in onStop, a later
     * onResume jumps at once and drops the delayed message, stopping a second jump.
     */
    public boolean resumeJump = false;

    @Override
    public void onMessage(Message msg) {
        // Only MSG_JUMP leads to the jump; other message codes are ignored.
        if (msg.what == MSG_JUMP && !jumped) {
            jumpToMain();
        }
    }

    public final void jumpToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        adContainer.removeAllViews();
        finish();
    }

    public final void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.activity_splash);
        ImmersionBar.with(this).fullScreen(true).init();
        adContainer = findViewById(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.splash_container);
        AnalyticsConfig.StatsSwitch.init(this);
        handler.sendEmptyMessageDelayed(MSG_JUMP, DELAY_MILLIS);
    }

    @Override
    public void onResume() {
        if (resumeJump) {
            // A null token removes every pending message of this handler, so the delayed MSG_JUMP
            // cannot open MainActivity a second time.
            handler.removeCallbacksAndMessages(null);
            jumpToMain();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        resumeJump = true;
    }
}
