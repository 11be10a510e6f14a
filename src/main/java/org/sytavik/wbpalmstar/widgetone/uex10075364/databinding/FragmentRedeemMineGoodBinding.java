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
 * Binding for the lists of my redeem goods (fragment_redeem_mine_good): the loading overlay, the
 * refresh layout and the button of the empty state.
 */
public abstract class FragmentRedeemMineGoodBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout loadingLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView toRedeemText;

    public FragmentRedeemMineGoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlLoading
        , android.widget.TextView toRedeemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = rlLoading;
        this.refreshLayout = refreshLayout;
        this.toRedeemText = toRedeemText;
    }

    @NonNull
    public static FragmentRedeemMineGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemMineGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRedeemMineGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRedeemMineGoodBinding>inflateInternal(inflater, R.layout.fragment_redeem_mine_good, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRedeemMineGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRedeemMineGoodBinding>inflateInternal(inflater, R.layout.fragment_redeem_mine_good, null, false, component);
    }

    public static FragmentRedeemMineGoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRedeemMineGoodBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_redeem_mine_good.
        return (FragmentRedeemMineGoodBinding)bind(component, view, R.layout.fragment_redeem_mine_good);
    }
}
