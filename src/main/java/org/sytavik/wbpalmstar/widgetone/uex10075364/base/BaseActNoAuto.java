/*
 * A variant of BaseAct with the same theme, status bar and analytics setup, but without a
 * UserPrefs helper and without hiding the keyboard on finish. Its onDestroy drops mHolder, so
 * nothing should use the holder after the activity is destroyed.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import org.peldedex.bbs.util.UIHelper;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import unnamed.AnalyticsConfig;

public class BaseActNoAuto extends AppCompatActivity {

    private App mBaseApp;
    public Activity mContext;
    public UIHolder mHolder;
    private boolean mAllowFullScreen = true;

    /**
     * Takes effect only if called before this class's onCreate runs.
     */
    public void setmAllowFullScreen(boolean mAllowFullScreen) {
        this.mAllowFullScreen = mAllowFullScreen;
    }

    public void ChangeToNight() {
        mBaseApp.setNightMode(true);
    }

    public void ChangeToDay() {
        mBaseApp.setNightMode(false);
    }

    @SuppressLint("RestrictedApi")
    public void changeViewMode() {
        if (mBaseApp.isNightMode()) {
            ChangeToDay();
        } else {
            ChangeToNight();
        }
        // The recreated activity reads the new flag in onCreate and applies the other theme.
        recreate();
    }

    public void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (view != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    public void onCreate(Bundle saveInstanceState) {
        // Requested ahead of super.onCreate, since window features cannot be added once content
        // exists.
        if (mAllowFullScreen)
            requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBaseApp = (App) getApplication();
        // Chosen before super.onCreate so the window is inflated with the day or night theme.
        if (mBaseApp.isNightMode()) {
            setTheme(R.style.AppTheme_night);
        } else {
            setTheme(R.style.AppTheme_day);
        }
        this.mContext = this;
        this.mHolder = new UIHolder(BaseActNoAuto.this);
        ImmersionBar.with(mContext).statusBarColor(R.color.f1f1f1).fitsSystemWindows(true).statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black).init();
        super.onCreate(saveInstanceState);
    }


    public void onDestroy() {
        super.onDestroy();
        UIHelper.hideDialogForLoading();
        // Released after the loading dialog is dismissed, so later callbacks see null.
        mHolder = null;
        try {
            // Any exception from hiding the keyboard is only printed, so destruction is not
            // interrupted.
            hideSoftKeyBoard();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onPause() {
        super.onPause();
        // Umeng pause and resume are reported only while the stats switch is on for this context.
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onPause(this);
        }
    }

    public void onResume() {
        super.onResume();
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onResume(this);
        }
    }
}
