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
 * Binding for the dialog_redeem_address layout (the redeem delivery address). Nothing reads its views yet, so it keeps
 * the root only.
 */
public abstract class DialogRedeemAddressBinding extends ViewDataBinding {


    public DialogRedeemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogRedeemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedeemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedeemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRedeemAddressBinding>inflateInternal(inflater, R.layout.dialog_redeem_address, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogRedeemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRedeemAddressBinding>inflateInternal(inflater, R.layout.dialog_redeem_address, null, false, component);
    }

    public static DialogRedeemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRedeemAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_redeem_address.
        return (DialogRedeemAddressBinding)bind(component, view, R.layout.dialog_redeem_address);
    }
}
