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
 * Binding for the dialog_attachment_buy_fail layout (a failed attachment purchase: the reason and the button that closes it).
 */
public abstract class DialogAttachmentBuyFailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvMsg;

    @NonNull
    public final android.widget.TextView tvConfirm;

    public DialogAttachmentBuyFailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMsg, android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMsg = tvMsg;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogAttachmentBuyFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAttachmentBuyFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAttachmentBuyFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAttachmentBuyFailBinding>inflateInternal(inflater, R.layout.dialog_attachment_buy_fail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAttachmentBuyFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAttachmentBuyFailBinding>inflateInternal(inflater, R.layout.dialog_attachment_buy_fail, null, false, component);
    }

    public static DialogAttachmentBuyFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAttachmentBuyFailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_attachment_buy_fail.
        return (DialogAttachmentBuyFailBinding)bind(component, view, R.layout.dialog_attachment_buy_fail);
    }
}
