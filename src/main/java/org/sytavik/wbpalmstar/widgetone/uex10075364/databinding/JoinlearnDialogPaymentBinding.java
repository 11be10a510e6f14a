/*
 * Holds direct references to six views of the joinlearn_dialog_payment layout: closeImage, the
 * rows alipayLayout and wechatPayLayout, the images alipayFlagImage and wechatFlagImage, and
 * submitView. Static inflate overloads funnel into ViewDataBinding.inflateInternal, and bind
 * overloads funnel into ViewDataBinding.bind, both keyed by R.layout.joinlearn_dialog_payment. A
 * subclass finds the views and fills the fields through the constructor.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoLinearLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class JoinlearnDialogPaymentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final AutoLinearLayout alipayLayout;
    @NonNull
    public final ImageView alipayFlagImage;
    @NonNull
    public final AutoLinearLayout wechatPayLayout;
    @NonNull
    public final ImageView wechatFlagImage;
    @NonNull
    public final TextView submitView;

    /**
     * The parameter order is close, flagAlipay, flagWechatPay, llAlipay, llWechatPay, submit, so
     * both images come before both rows, unlike the field list. Within each pair the types match,
     * so swapping the alipay and wechat views still compiles but assigns them to the wrong fields.
     */
    public JoinlearnDialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, ImageView flagAlipay, ImageView flagWechatPay, AutoLinearLayout llAlipay, AutoLinearLayout llWechatPay, TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = close;
        this.alipayFlagImage = flagAlipay;
        this.wechatFlagImage = flagWechatPay;
        this.alipayLayout = llAlipay;
        this.wechatPayLayout = llWechatPay;
        this.submitView = submit;
    }

    @NonNull
    public static JoinlearnDialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default binding component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JoinlearnDialogPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the default component while the caller chooses the parent and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JoinlearnDialogPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<JoinlearnDialogPaymentBinding>inflateInternal(inflater, R.layout.joinlearn_dialog_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static JoinlearnDialogPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot set to false leaves attaching the root view to the
        // caller.
        return ViewDataBinding.<JoinlearnDialogPaymentBinding>inflateInternal(inflater, R.layout.joinlearn_dialog_payment, null, false, component);
    }

    public static JoinlearnDialogPaymentBinding bind(@NonNull View view) {
        // Delegates with the default component to the deprecated overload, which casts what
        // ViewDataBinding.bind returns for this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JoinlearnDialogPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (JoinlearnDialogPaymentBinding)bind(bindingComponent, view, R.layout.joinlearn_dialog_payment);
    }
}
