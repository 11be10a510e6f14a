package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Binding for one tab of the redeem home (fragment_redeem_home_item): the refreshable goods list,
 * the loading overlay and the tips row.
 */
public abstract class FragmentRedeemHomeItemBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout loadingLayout;
    @NonNull
    public final android.widget.LinearLayout tipsLayout;

    public FragmentRedeemHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout loadingLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.LinearLayout tipsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loadingLayout = loadingLayout;
        this.tipsLayout = tipsLayout;
    }

    @NonNull
    public static FragmentRedeemHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRedeemHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRedeemHomeItemBinding>inflateInternal(inflater, R.layout.fragment_redeem_home_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRedeemHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRedeemHomeItemBinding>inflateInternal(inflater, R.layout.fragment_redeem_home_item, null, false, component);
    }

    public static FragmentRedeemHomeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRedeemHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_redeem_home_item.
        return (FragmentRedeemHomeItemBinding)bind(component, view, R.layout.fragment_redeem_home_item);
    }
}
