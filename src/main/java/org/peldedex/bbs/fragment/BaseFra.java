/*
 * Base fragment that builds its view once, keeps it across view re-creation, and tracks whether it
 * is created and visible so that lazyLoad only gets past its guard when both hold. Visibility is
 * set from two sources: setUserVisibleHint, used by pagers, and onHiddenChanged, used when a
 * fragment is shown or hidden. Subclasses supply the view through createView and fill it in
 * initData. onCreateView runs those two hooks only on the first inflation.
 */
package org.peldedex.bbs.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.sytavik.wbpalmstar.widgetone.uex10075364.base.UIHolder;

import unnamed.UserPrefs;

public abstract class BaseFra extends Fragment {

    /**
     * Assigned in onCreateView on the first inflation only, so it is null before the view is first
     * built.
     */
    public Activity activity;
    public boolean visibleNow;
    public boolean created;
    /**
     * Starts true and is cleared by the first lazyLoad call that passes the created/visible guard,
     * so later calls skip that block.
     */
    public boolean needsLoad = true;
    public UIHolder uiHolder; // 促进会每个fragment都需要使用到的holder
    public View rootView;

    /**
     * 加载数据
     */
    public void lazyLoad() {
        // Both flags are required. For example, setUserVisibleHint(true) arriving before
        // onCreateView has run returns here with needsLoad still true.
        if (!created || !visibleNow) {
            return;
        }
        if (needsLoad) {
            needsLoad = false;

        }
    }

    public UserPrefs helper;

    /**
     * Created once and reused; it depends on activity, so call it after onCreateView has set that
     * field.
     */
    public void initHelper() {
        if (helper == null) {
            helper = UserPrefs.getInstance(activity);
        }
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * @description view的holder创建好以后调用
     */
    public abstract void initData();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // When the fragment is already visible at this point, both flags are set; if a load
        // already happened, the method returns without calling lazyLoad again.
        if (getUserVisibleHint()) {
            visibleNow = true;
            created = true;
            if (!needsLoad) {
                super.onActivityCreated(savedInstanceState);
                return;
            }
        }
        super.onActivityCreated(savedInstanceState);
        lazyLoad();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // The order matters: the holder wraps the new view, activity is captured, and only
            // then initData runs, matching its contract of running after the holder exists.
            rootView = createView(inflater, container, savedInstanceState);
            uiHolder = new UIHolder(rootView);
            activity = getActivity();
            initData();
        } else {
            // A reused root view may still be attached to its previous parent; detaching it lets
            // the framework add it to the new container.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        created = true;
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder and helper are dropped here, but rootView is kept, so a later onCreateView
        // reuses the old view.
        uiHolder = null;
        helper = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            visibleNow = true;
            onVisible();
        } else {
            visibleNow = false;
            onInvisible();
        }
    }

    public void onVisible() {
        lazyLoad();
    }

    public void onInvisible() {
    }

    //不管执行几次都可
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visibleNow = true;
            onVisible();
        } else {
            visibleNow = false;
            onInvisible();
        }
    }
}
