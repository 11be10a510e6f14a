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
 * Binding for the dialog_attachment_group_qrcode layout (a QR code to scan under its title, and the button that closes it).
 */
public abstract class DialogAttachmentGroupQrcodeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivQrcode;

    @NonNull
    public final android.widget.TextView tvTitle;

    public DialogAttachmentGroupQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivQrcode, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivQrcode = ivQrcode;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogAttachmentGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAttachmentGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAttachmentGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAttachmentGroupQrcodeBinding>inflateInternal(inflater, R.layout.dialog_attachment_group_qrcode, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAttachmentGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAttachmentGroupQrcodeBinding>inflateInternal(inflater, R.layout.dialog_attachment_group_qrcode, null, false, component);
    }

    public static DialogAttachmentGroupQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAttachmentGroupQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_attachment_group_qrcode.
        return (DialogAttachmentGroupQrcodeBinding)bind(component, view, R.layout.dialog_attachment_group_qrcode);
    }
}
