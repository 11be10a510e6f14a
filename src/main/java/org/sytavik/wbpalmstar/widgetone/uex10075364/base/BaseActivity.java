/*
 * Extends BaseAct with a title bar, a single reusable progress dialog, toasts, keyboard helpers
 * and a main-thread Handler that relays messages to a registered IUpdateData listener. Callers
 * post through sendMessage. Once onDestroy has set isDestroy, the handler drops every message. It
 * treats what == 1 as a network failure that closes the dialog and shows a toast. onCreate builds
 * the handler and then calls the empty hooks initUI(), initUI(Bundle) and initData() in that
 * order; subclasses override these to set up their screens.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import org.peldedex.bbs.helper.DebugHelper;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

public class BaseActivity extends BaseAct {
    private static final String TAG = "BaseActivity";
    private TextView backTextView;
    private TextView subjectTextView;
    private TextView editTextView;
    private ImageView threadImageView;
    private ImageView searchImageView;
    private ImageView mapImageView;
    private UserPrefs userHelper;
    /**
     * At most one dialog exists; null means none is showing.
     */
    private ProgressDialog progressDialog;
    private Handler mHandler = null;
    /**
     * Set in onDestroy so messages still queued on mHandler are ignored afterwards.
     */
    private boolean isDestroy = false;
    private IUpdateData updateData;

    public interface IUpdateData {
        void updateData(Message msg);
    }

    /**
     * A second call while the dialog is up only changes its texts, so repeated calls never stack
     * dialogs.
     */
    public void showProgressDialog(String title, String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(true);
            progressDialog.show();
        } else {
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
        }
    }

    public void colsedProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so the next showProgressDialog creates a fresh dialog.
            progressDialog = null;
        }
    }

    /**
     * mHandler is created in onCreate, so this must not be called before it.
     */
    public void sendMessage(Message msg) {
        mHandler.sendMessage(msg);
    }

    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate applies the theme before the hooks below run, so views inflated there get
        // it.
        super.onCreate(savedInstanceState);
        userHelper = UserPrefs.getInstance(BaseActivity.this);

        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                DebugHelper.i(TAG, "msg:" + msg);
                if (isDestroy) {
                    return;
                }

                // what == 1 signals that the network is unavailable
                if (msg.what == 1) {
                    DebugHelper.i(TAG, "msg:" + msg.toString());
                    colsedProgressDialog();
                    showToastShort("网络不可用，请设置网络！");
                } else {
                    // For any other what value, nothing happens unless a listener is registered.
                    if (updateData == null) {
                        return;
                    }
                }

                // Also reached for what == 1, so a network failure also reaches updateData when
                // one is set.
                if (updateData != null) {
                    updateData.updateData(msg);
                }
            }
        };

        // Both initUI overloads run before initData, so data loading can assume the views exist.
        initUI();
        initUI(savedInstanceState);
        initData();
    }

    public void initUI() {

    }

    public void initUI(Bundle savedInstanceState) {

    }

    public void initData() {

    }

    @Override
    public void onDestroy() {
        isDestroy = true;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        DebugHelper.v(TAG, "onKeyDown called!");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (progressDialog != null && progressDialog.isShowing()) {
                colsedProgressDialog();
                // Skipping super.onKeyDown means this back press only closes the dialog instead of
                // leaving the activity.
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showTitle() {
        DebugHelper.v(TAG, "showTitle called!");
        // These views come from the layout, so showTitle must be called after setContentView with
        // a layout that contains them.
        backTextView = (TextView) findViewById(R.id.tv_peldedex_title_name);
        subjectTextView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
        backTextView.setOnClickListener(onClickListener);

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @SuppressLint("ResourceType")
        @Override
        public void onClick(View view) {
            DebugHelper.v(TAG, "onClick called!");

            // Views are matched by identity against the fields; only the back view has an action.
            if (view == backTextView) {
                finish();
            } else if (view == editTextView) {

            } else if (view == searchImageView) {

            } else if (view == mapImageView) {

            }
        }
    };

    public void showToastShort(String info) {
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(String info) {
        Toast.makeText(this, info, Toast.LENGTH_LONG).show();
    }

    public void setTitleName(String name) {
        DebugHelper.v(TAG, "setTitleName called!");
        showTitle();

        // A null or empty name leaves the current title and only logs an error.
        if (subjectTextView != null && name != null && !name.equals("")) {
            subjectTextView.setText(name);
        } else {
            DebugHelper.e(TAG, "setTitleName error!");
        }
    }

    public void setEditName(String name) {
        editTextView = (TextView) findViewById(R.id.tv_peldedex_title_edit);
        // Null or empty falls back to the edit string resource; either way the view is made
        // visible.
        if (name != null && !name.equals("")) {
            editTextView.setText(name);
        } else {
            editTextView.setText(R.string.edit);
        }
        editTextView.setVisibility(View.VISIBLE);
    }

    public void setEditOnClickListener(View.OnClickListener listener) {
        // Looked up lazily so a listener can be set without calling setEditName first.
        if (editTextView == null) {
            editTextView = (TextView) findViewById(R.id.tv_peldedex_title_edit);
        }
        editTextView.setOnClickListener(listener);
    }

    public void showKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, 0);
    }

    public void hiddenKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onResume(this);
        }
    }

    public String getAppVersionName(Context context) {
        // Never returns null: a missing name or a failed lookup both yield the empty string.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            return versionName;
        }
        return versionName;
    }

    public TextView getBackTextView() {
        return backTextView;
    }

    public void setBackTextView(TextView backTextView) {
        this.backTextView = backTextView;
    }

    public TextView getEditText() {
        if (editTextView == null) {
            editTextView = (TextView) findViewById(R.id.tv_peldedex_title_edit);
        }
        return editTextView;
    }

    public UserPrefs getUserHelper() {
        return userHelper;
    }

    /**
     * Only one listener is kept; setting another replaces it, and null stops messages other than
     * what == 1 from being delivered.
     */
    public void setUpdateData(IUpdateData updateData) {
        this.updateData = updateData;
    }

    public IUpdateData getUpdateData() {
        return updateData;
    }
}
