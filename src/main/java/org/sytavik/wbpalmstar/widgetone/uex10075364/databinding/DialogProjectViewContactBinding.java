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
 * Binding for the dialog_project_view_contact layout (viewing a project contact). Nothing reads its views yet, so it keeps
 * the root only.
 */
public abstract class DialogProjectViewContactBinding extends ViewDataBinding {


    public DialogProjectViewContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogProjectViewContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProjectViewContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProjectViewContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogProjectViewContactBinding>inflateInternal(inflater, R.layout.dialog_project_view_contact, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogProjectViewContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogProjectViewContactBinding>inflateInternal(inflater, R.layout.dialog_project_view_contact, null, false, component);
    }

    public static DialogProjectViewContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProjectViewContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_project_view_contact.
        return (DialogProjectViewContactBinding)bind(component, view, R.layout.dialog_project_view_contact);
    }
}
