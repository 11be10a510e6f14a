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
 * Binding for the dialog_attachment_download_desc layout (the attachment download tip and the button that copies it).
 */
public abstract class DialogAttachmentDownloadDescBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvCopy;

    public DialogAttachmentDownloadDescBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvCopy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvCopy = tvCopy;
    }

    @NonNull
    public static DialogAttachmentDownloadDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAttachmentDownloadDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAttachmentDownloadDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAttachmentDownloadDescBinding>inflateInternal(inflater, R.layout.dialog_attachment_download_desc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAttachmentDownloadDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAttachmentDownloadDescBinding>inflateInternal(inflater, R.layout.dialog_attachment_download_desc, null, false, component);
    }

    public static DialogAttachmentDownloadDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAttachmentDownloadDescBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_attachment_download_desc.
        return (DialogAttachmentDownloadDescBinding)bind(component, view, R.layout.dialog_attachment_download_desc);
    }
}
