/*
 * Exposes the close icon and content text of the dialog_redeem_tip layout as final fields, filled
 * once by the subclass constructor. The two-argument inflate and the one-argument bind add
 * DataBindingUtil's default component and forward. The component-taking overloads pass the tip
 * layout's resource id to ViewDataBinding, which builds the matching binding.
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
 * Binding for the dialog_redeem_tip layout.
 */
public abstract class DialogRedeemTipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.TextView contentText;

    /**
     * Order is ivClose then tvContent, matching slots 1 and 2 in DialogRedeemTipBindingImpl.
     */
    public DialogRedeemTipBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = ivClose;
        this.contentText = tvContent;
    }

    @NonNull
    public static DialogRedeemTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedeemTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedeemTipBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable android.view.ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        return (DialogRedeemTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_redeem_tip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogRedeemTipBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is left detached.
        return (DialogRedeemTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_redeem_tip, null, false, component);
    }

    public static DialogRedeemTipBinding bind(@NonNull View view) {
        // Uses the default component; the view should be the root of the tip layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRedeemTipBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (DialogRedeemTipBinding)bind(component, view, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.dialog_redeem_tip);
    }
}
