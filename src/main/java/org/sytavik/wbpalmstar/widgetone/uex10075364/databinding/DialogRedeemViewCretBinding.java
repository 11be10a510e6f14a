/*
 * Gives typed access to five views of the dialog_redeem_view_cret layout (two images and three
 * texts) and the static factories for this binding. Each overload without a component fills in
 * DataBindingUtil's default one and forwards. The component-taking ones pass this layout's
 * resource id to ViewDataBinding and cast the result. DialogRedeemViewCretBindingImpl maps the
 * views and passes them to the constructor, which stores them in final fields.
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
 * Binding for the dialog_redeem_view_cret layout.
 */
public abstract class DialogRedeemViewCretBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.ImageView photoImage;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView contentNameText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Images come first, then texts: ivClose, ivPhoto, tvContent, tvContentName, tvTitle. The
     * subclass supplies slots 2, 5, 4, 3, 1 in that order.
     */
    public DialogRedeemViewCretBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivPhoto
        , android.widget.TextView tvContent
        , android.widget.TextView tvContentName
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = ivClose;
        this.photoImage = ivPhoto;
        this.contentText = tvContent;
        this.contentNameText = tvContentName;
        this.titleText = tvTitle;
    }

    @NonNull
    public static DialogRedeemViewCretBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedeemViewCretBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedeemViewCretBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable android.view.ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding creates; the cast fixes the return
        // type.
        return (DialogRedeemViewCretBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_redeem_view_cret, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogRedeemViewCretBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (DialogRedeemViewCretBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_redeem_view_cret, null, false, component);
    }

    public static DialogRedeemViewCretBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRedeemViewCretBinding bind(@NonNull View view,
          @Nullable Object component) {
        // Binds an already inflated root view of this layout instead of inflating a new one.
        return (DialogRedeemViewCretBinding)bind(component, view, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.dialog_redeem_view_cret);
    }
}
