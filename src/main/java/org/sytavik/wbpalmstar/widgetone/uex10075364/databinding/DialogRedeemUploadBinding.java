/*
 * Declares six typed view handles for the dialog_redeem_upload layout (one text input, two images
 * and three texts) plus static inflate and bind entry points. Overloads without a component add
 * DataBindingUtil's default component. Those with a component hand this layout's resource id to
 * ViewDataBinding and cast the result. The fields are set once from constructor arguments supplied
 * by DialogRedeemUploadBindingImpl.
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
 * Binding for the dialog_redeem_upload layout.
 */
public abstract class DialogRedeemUploadBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText contentInput;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.ImageView verifyIcon;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Parameters come grouped by type, not in layout order: EditText, two ImageViews, three
     * TextViews. The subclass reorders slots to fit; for example, slot 1 (tv_title) is the last
     * argument.
     */
    public DialogRedeemUploadBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivVerify
        , android.widget.TextView tvCancle
        , android.widget.TextView tvSubmit
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInput = etContent;
        this.closeIcon = ivClose;
        this.verifyIcon = ivVerify;
        this.cancelText = tvCancle;
        this.submitText = tvSubmit;
        this.titleText = tvTitle;
    }

    @NonNull
    public static DialogRedeemUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedeemUploadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedeemUploadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable android.view.ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        return (DialogRedeemUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_redeem_upload, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogRedeemUploadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (DialogRedeemUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_redeem_upload, null, false, component);
    }

    public static DialogRedeemUploadBinding bind(@NonNull View view) {
        // Expects the root of an upload dialog layout; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRedeemUploadBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (DialogRedeemUploadBinding)bind(component, view, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.dialog_redeem_upload);
    }
}
