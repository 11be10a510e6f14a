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
 * Binding for the dialog_redeem_customer_service layout (the redeem customer service). Nothing reads its views yet, so it keeps
 * the root only.
 */
public abstract class DialogRedeemCustomerServiceBinding extends ViewDataBinding {


    public DialogRedeemCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogRedeemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedeemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedeemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRedeemCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_redeem_customer_service, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogRedeemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRedeemCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_redeem_customer_service, null, false, component);
    }

    public static DialogRedeemCustomerServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRedeemCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_redeem_customer_service.
        return (DialogRedeemCustomerServiceBinding)bind(component, view, R.layout.dialog_redeem_customer_service);
    }
}
