/*
 * Builds an offline cache of the user's saved subscriptions and shows them as tabbed pages. On
 * create it loads the subscription list and the last download time. If that download is under four
 * hours old, it only shows the pages. Otherwise, on wifi, it walks the subscriptions one request
 * at a time: it fetches each post list, stores it under its URL, then fetches and stores every
 * thread under its tid. The handler's two messages step postIndex and pageIndex forward while the
 * dialog shows progress. At the end the pager is built and a new download time is saved.
 */
package org.peldedex.bbs.act;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.peldedex.bbs.fragment.PostListFra;
import org.peldedex.bbs.objects.PostListBean;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.peldedex.bbs.util.SPUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.UIHolder;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.SubscribeBean;

import unnamed.UserPrefs;

/**
 * 离线阅读
 */

public class OffLineReadAct extends BaseAct {

    public ViewPager viewPager;
    public ArrayList<PostListBean> posts;
    public UserPrefs userInfo;
    public boolean wifiEnabled;
    public boolean needRefresh;
    /**
     * Filled in initData from saved JSON; if nothing is saved it stays empty, so the pager has no
     * pages and a refresh finishes at once because pageIndex 0 is not below size 0.
     */
    public List<SubscribeBean> subscribes = new ArrayList<SubscribeBean>();
    public FragmentStatePagerAdapter pagerAdapter;
    //----进度条部分
    public int postIndex;//正在处理的帖子顺序
    public int pageIndex;//正在处理的页面顺序
    public static final int MSG_ALL_LOADED = 200;
    public static final int MSG_PAGE_LOADED = 201;
    /**
     * Drives the sequence: MSG_ALL_LOADED moves on to subscription pageIndex, and MSG_PAGE_LOADED
     * fetches thread postIndex of the current list.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_ALL_LOADED:
                    // pageIndex at or past the end means every subscription's list has been
                    // handled.
                    if (pageIndex >= subscribes.size()) {
                        finishDownload();
                        return;
                    }
                    // Shows how many subscriptions remain, counting this one: with 3 subscriptions
                    // and pageIndex 0 it shows 3, then 2 for the next.
                    dialogHolder.setText(R.id.num, "" + (subscribes.size() - pageIndex));
                    dialogHolder.setText(R.id.name, subscribes.get(pageIndex).getTitle());
                    loadPostList(subscribes.get(pageIndex).getUrl());
                    break;
                case MSG_PAGE_LOADED:
                    break;
                default:
                    return;
            }
            // Both cases reach this check; in the usual flow posts is null or empty after
            // MSG_ALL_LOADED, so a thread download starts here for MSG_PAGE_LOADED.
            if (posts != null) {
                if (postIndex < posts.size()) {
                    downloadPage(posts.get(postIndex).getTid(), posts.size());
                }
            }
        }
    };
    public Dialog dialog;
    public UIHolder dialogHolder;
    public ProgressBar progressBar;

    public final void startDownload() {
        // The cache is under four hours old, so the pages are shown from stored data with no
        // network calls.
        if (!needRefresh) {
            setupViewPager();
        } else {
            // A refresh runs only on wifi; otherwise it returns after the toast and the pager is
            // not set up.
            if (!wifiEnabled) {
                Toast.makeText(mContext, "建议在wifi下缓存", Toast.LENGTH_SHORT).show();
                return;
            }
            SPUtils.clear(mContext, "offLineReadFileName");
            pageIndex = 0;
            // Starts at the first subscription; the dialog stays up until the final step dismisses
            // it.
            handler.sendEmptyMessage(MSG_ALL_LOADED);
            dialog.show();
        }
    }

    public int unusedCount = 0;

    /**
     * Fetches one thread and stores the response under its tid only when code is 1; onAfter
     * advances postIndex whatever the code, so a thread that fails is skipped.
     */
    public final void downloadPage(final String tid, final int total) {
        String url = "https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=viewthread&tid=" + tid + "&page=1";
        final String finalUrl = url;
        HttpUtils.getInstance().url(finalUrl + "&page=1&uid=" + userInfo.getUid() + "&token=" + userInfo.getToken()).get(new HttpCallBack() {
            @Override
            public void onResponse(int code, String msg, String response) {
                if (code == 1) {
                    SPUtils.putString(mContext, "offLineReadFileName", tid, response);
                }
            }

            @Override
            public void onAfter() {
                // Example: with total 5, after the first thread postIndex is 1, so it shows "1/5"
                // and the bar is at 1 of 5; after the fifth, 5 is not below 5, so the else branch
                // runs.
                postIndex++;
                if (postIndex < posts.size()) {
                    handler.sendEmptyMessage(MSG_PAGE_LOADED);
                    dialogHolder.setText(R.id.scale, postIndex + "/" + total);
                    progressBar.setMax(total);
                    progressBar.setProgress(postIndex);
                } else {
                    // Resetting lets the next list start at thread 0, and the null posts stops the
                    // handler from starting a thread download on MSG_ALL_LOADED.
                    postIndex = 0;
                    posts = null;
                    handler.sendEmptyMessage(MSG_ALL_LOADED);
                }
            }
        });
    }

    public int unusedOffset;
    public int unusedTotal;
    public String unusedKey;

    /**
     * Fetches the first page of a subscription's post list. onResponse sets posts to the parsed
     * list, or to an empty list on a failed code or null parse, and stores the raw JSON under url
     * only when the list is non-empty. onAfter reads that list to pick the next step.
     */
    public void loadPostList(final String url) {
        HttpUtils.getInstance().url(url + "&page=1&uid=" + userInfo.getUid() + "&token=" + userInfo.getToken()).get(new HttpCallBack() {
            @Override
            public void onAfter() {
                super.onAfter();
                // Counts this subscription as done before choosing, so the checks below compare
                // with the next index.
                pageIndex++;
                // Empty list with more subscriptions left: go to the next list. Non-empty:
                // download its threads. Empty on the last one: finish here. Example: with 2
                // subscriptions and an empty second list, pageIndex becomes 2, so the last branch
                // runs.
                if (posts.size() == 0 && pageIndex < subscribes.size()) {
                    handler.sendEmptyMessage(MSG_ALL_LOADED);
                } else if (posts.size() > 0) {
                    handler.sendEmptyMessage(MSG_PAGE_LOADED);
                } else {
                    //都处理完了，显示页面
                    setupViewPager();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // initData compares against this timestamp for the four-hour rule.
                    SPUtils.putLong(mContext, "offLineReadFileName", "down_load_time", new Date().getTime());
                }
            }

            @Override
            public void onResponse(int code, String msg, String response) {
                if (code == 1) {
                    Type type = new TypeToken<ArrayList<PostListBean>>() {}.getType();
                    posts = new Gson().fromJson(response, type);
                    if (posts != null && posts.size() > 0) {
                        SPUtils.putString(mContext, "offLineReadFileName", url, response);
                    }
                    if (posts == null) {
                        posts = new ArrayList<PostListBean>();
                    }
                } else {
                    posts = new ArrayList<PostListBean>();
                }
            }
        });
    }

    /**
     * Reached from the handler once pageIndex passes the last subscription, after the final list's
     * threads are done.
     */
    private void finishDownload() {
        //都处理完了，显示页面
        setupViewPager();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        SPUtils.putLong(mContext, "offLineReadFileName", "down_load_time", new Date().getTime());
    }

    public final void bindClickListeners() {
        mHolder.setOnclick(R.id.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mHolder.setOnclick(R.id.download, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDownload();
            }
        });
    }

    //-----------------------viewPager部分-----------------------------------------------------------------
    public final void setupViewPager() {
        // The adapter is built only once, and later calls just refresh it. Page count and titles
        // come from subscribes, and each page is a PostListFra for one subscription's URL and
        // title with type 2.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return subscribes.size();
                }

                @Override
                public Fragment getItem(int position) {
                    SubscribeBean bean = subscribes.get(position);
                    return PostListFra.newInstanceWithType(bean.getUrl(), bean.getTitle(), 2);
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return subscribes.get(position).getTitle();
                }
            };
            if (mHolder != null) {
                viewPager = (ViewPager) mHolder.getView(R.id.viewPager);
                TabLayout tabLayout = (TabLayout) mHolder.getView(R.id.tabLayout);
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setupWithViewPager(viewPager);
                //配置默认选项
                viewPager.setCurrentItem(0);
            }
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    //-----------------------viewPager部分------------------------------------------------------------------
    public final void initData() {
        userInfo = UserPrefs.getInstance(mContext);
        wifiEnabled = mHolder.isWifiEnabled();
        long downLoadTime = SPUtils.getLong(mContext, "down_load_time", "offLineReadFileName", -1);
        // -1 is the default when no time was stored, which forces a refresh.
        if (downLoadTime == -1) {
            needRefresh = true;
        } else {
            long now = new Date().getTime();
            // The limit is 14,400,000 ms. A download 3 hours old (10,800,000 ms) is kept, while
            // one 5 hours old triggers a refresh.
            if (now - downLoadTime <= 4 * 60 * 60 * 1000) { //小于4小时，不刷新
                needRefresh = false;
            } else {
                needRefresh = true;
            }
        }
        String subJson = SPUtils.getString(mContext, "subSaveName/v2", "");
        if (!TextUtils.isEmpty(subJson)) {
            Type type = new TypeToken<ArrayList<SubscribeBean>>() {}.getType();
            ArrayList<SubscribeBean> beans = new Gson().fromJson(subJson, type);
            // subscribes stays empty when the saved JSON is empty or holds no items.
            if (beans != null && beans.size() > 0) {
                // Replaced only by a non-empty parsed list, so subscribes is never null.
                subscribes = beans;
            }
        }
    }

    public final void initView() {
        // The dialog's own layout is inflated here; dialogHolder and progressBar reach its num,
        // name, scale and progress views, which the download steps update.
        View contentView = getLayoutInflater().inflate(R.layout.dialog_off_line_read, null);
        dialogHolder = new UIHolder(contentView);
        progressBar = contentView.findViewById(R.id.progress);
        dialog = mHolder.getBottomStyleDialog(contentView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_line_read);
        // initView must run before startDownload because the download path uses dialog and
        // dialogHolder; initData must too, since startDownload reads needRefresh, wifiEnabled and
        // subscribes.
        initView();
        bindClickListeners();
        initData();
        startDownload();
    }

}
