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
 * Binding for the dialog_flow_pool_attachment layout (a flow-pool attachment). Nothing reads its views yet, so it keeps
 * the root only.
 */
public abstract class DialogFlowPoolAttachmentBinding extends ViewDataBinding {


    public DialogFlowPoolAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogFlowPoolAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFlowPoolAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFlowPoolAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFlowPoolAttachmentBinding>inflateInternal(inflater, R.layout.dialog_flow_pool_attachment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogFlowPoolAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFlowPoolAttachmentBinding>inflateInternal(inflater, R.layout.dialog_flow_pool_attachment, null, false, component);
    }

    public static DialogFlowPoolAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFlowPoolAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_flow_pool_attachment.
        return (DialogFlowPoolAttachmentBinding)bind(component, view, R.layout.dialog_flow_pool_attachment);
    }
}
