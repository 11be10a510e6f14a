/*
 * Base activity that applies the app-wide day or night theme and an immersive status bar before
 * the window is built. It stores itself as mContext, alongside a UIHolder for subclasses, and
 * reports pause and resume to Umeng analytics when the stats switch allows. Night mode is held by
 * the App object, so it outlasts any one activity.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.annotation.SuppressLint;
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
import unnamed.UserPrefs;

public class BaseAct extends AppCompatActivity {

    private App mBaseApp;
    public AppCompatActivity mContext;
    public UserPrefs mHelper;
    public UIHolder mHolder;
    private boolean mAllowFullScreen = true;
    private boolean initBar = false;

    /**
     * The flag is only read in onCreate, so this has an effect only when it is set before
     * super.onCreate runs.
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
        // Recreating reruns onCreate, which reads the flag just changed and applies the matching
        // theme.
        recreate();
    }

    @Override
    public void finish() {
        // Hides the keyboard while the window still has its focused view, before the activity goes
        // away.
        hideSoftKeyBoard();
            super.finish();
    }

    public void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * mContext is only set in onCreate, so call this after it.
     */
    public void initHelper() {
        if (mHelper == null) {
            mHelper = UserPrefs.getInstance(mContext);
        }
    }

    protected void onCreate(Bundle saveInstanceState) {
        if (mAllowFullScreen) {
            // Window features must be requested before any content is set, so this runs ahead of
            // super.onCreate.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        mBaseApp = (App) getApplication();
        if (mBaseApp.isNightMode()) {
            // The theme is set before super.onCreate so AppCompat builds the window with it.
            setTheme(R.style.AppTheme_night);
        } else {
            setTheme(R.style.AppTheme_day);
        }
        this.mContext = this;
        this.mHolder = new UIHolder(BaseAct.this);
        ImmersionBar.with(mContext).statusBarColor(R.color.f1f1f1).fitsSystemWindows(true).statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black).init();
        super.onCreate(saveInstanceState);
    }


    protected void onDestroy() {
        super.onDestroy();
        UIHelper.hideDialogForLoading();
        try {
            hideSoftKeyBoard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onPause() {
        super.onPause();
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onPause(this);
        }
    }

    protected void onResume() {
        super.onResume();
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onResume(this);
        }
    }
}
