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
 * Binding for the redeem identity-verification dialog (dialog_redeem_identify_verify): the close icon,
 * the confirm row and its two texts.
 */
public abstract class DialogRedeemIdentifyVerifyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llSave;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvUnsave;

    public DialogRedeemIdentifyVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llSave
        , android.widget.TextView tvSave
        , android.widget.TextView tvUnsave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llSave = llSave;
        this.tvSave = tvSave;
        this.tvUnsave = tvUnsave;
    }

    @NonNull
    public static DialogRedeemIdentifyVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedeemIdentifyVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedeemIdentifyVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRedeemIdentifyVerifyBinding>inflateInternal(inflater, R.layout.dialog_redeem_identify_verify, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogRedeemIdentifyVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRedeemIdentifyVerifyBinding>inflateInternal(inflater, R.layout.dialog_redeem_identify_verify, null, false, component);
    }

    public static DialogRedeemIdentifyVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRedeemIdentifyVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_redeem_identify_verify.
        return (DialogRedeemIdentifyVerifyBinding)bind(component, view, R.layout.dialog_redeem_identify_verify);
    }
}
