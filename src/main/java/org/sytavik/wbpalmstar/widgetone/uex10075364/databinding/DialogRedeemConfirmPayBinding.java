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
 * Binding for the redeem payment dialog (dialog_redeem_confirm_pay): the fixed price or the price
 * input, the balance, the input tips, the pay button and the close icon.
 */
public abstract class DialogRedeemConfirmPayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.EditText priceEdit;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView tipsText;
    @NonNull
    public final android.widget.TextView payText;

    public DialogRedeemConfirmPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView balanceText
        , android.widget.ImageView closeIcon
        , android.widget.TextView payText
        , android.widget.EditText priceEdit
        , android.widget.TextView priceText
        , android.widget.TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.priceText = priceText;
        this.priceEdit = priceEdit;
        this.balanceText = balanceText;
        this.tipsText = tipsText;
        this.payText = payText;
    }

    @NonNull
    public static DialogRedeemConfirmPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedeemConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedeemConfirmPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRedeemConfirmPayBinding>inflateInternal(inflater, R.layout.dialog_redeem_confirm_pay, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogRedeemConfirmPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRedeemConfirmPayBinding>inflateInternal(inflater, R.layout.dialog_redeem_confirm_pay, null, false, component);
    }

    public static DialogRedeemConfirmPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRedeemConfirmPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_redeem_confirm_pay.
        return (DialogRedeemConfirmPayBinding)bind(component, view, R.layout.dialog_redeem_confirm_pay);
    }
}
