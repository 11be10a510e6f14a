/*
 * Holds typed handles to the three views of the dialog_redeem_publish_save layout, plus the static
 * ways to obtain them. Each inflate and bind overload without a component supplies
 * DataBindingUtil's default one and delegates to an overload that calls ViewDataBinding with this
 * layout's resource id. DialogRedeemPublishSaveBindingImpl maps the views and passes them to the
 * constructor, after which the fields never change.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Binding for the dialog_redeem_publish_save layout.
 */
public abstract class DialogRedeemPublishSaveBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.TextView saveText;
    @NonNull
    public final android.widget.TextView unsaveText;

    /**
     * Arguments arrive in the order the subclass passes them: close icon, save text, unsave text.
     * The field names differ from the parameter names.
     */
    public DialogRedeemPublishSaveBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvSave
        , android.widget.TextView tvUnsave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = ivClose;
        this.saveText = tvSave;
        this.unsaveText = tvUnsave;
    }

    @NonNull
    public static DialogRedeemPublishSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToRoot false, so the returned view is not added to any group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedeemPublishSaveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedeemPublishSaveBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable android.view.ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        return (DialogRedeemPublishSaveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_redeem_publish_save, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogRedeemPublishSaveBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (DialogRedeemPublishSaveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_redeem_publish_save, null, false, component);
    }

    public static DialogRedeemPublishSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRedeemPublishSaveBinding bind(@NonNull View view,
          @Nullable Object component) {
        // Expects the root view of this layout; the layout id tells ViewDataBinding which binding
        // to build.
        return (DialogRedeemPublishSaveBinding)bind(component, view, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.dialog_redeem_publish_save);
    }
}
