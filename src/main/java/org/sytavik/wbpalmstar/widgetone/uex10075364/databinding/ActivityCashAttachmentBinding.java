/*
 * Declares the cash attachment screen binding: handles to a buy label, an account container, a
 * switch and a title label. It holds one bindable CashAttchment variable and offers static inflate
 * and bind factories for the cash attachment layout. The subclass implements setAttachment and
 * uses the variable to fill text views that have no field here.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.CashAttchment;

public abstract class ActivityCashAttachmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView buyView;
    @NonNull
    public final RelativeLayout accountLayout;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final TextView peldedexTitleView;
    /**
     * Written by setAttachment in the subclass, which also marks the binding dirty. Assigning the
     * field directly skips that step, so the views would not refresh.
     */
    @Bindable
    public CashAttchment mAttachment;

    public ActivityCashAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buyView, RelativeLayout accountLayout, SwitchButton switchButton,
            TextView peldedexTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyView = buyView;
        this.accountLayout = accountLayout;
        this.switchButton = switchButton;
        this.peldedexTitleView = peldedexTitleView;
    }

    /**
     * The subclass stores the value, sets its dirty flag and requests a rebind.
     */
    public abstract void setAttachment(@Nullable CashAttchment attachment);

    @Nullable
    public CashAttchment getAttachment() {
        return mAttachment;
    }

    @NonNull
    public static ActivityCashAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCashAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCashAttachmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching to one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_attachment, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCashAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCashAttachmentBinding>inflateInternal(inflater, R.layout.activity_cash_attachment, parent, attachToParent, bindingComponent);
    }

    /**
     * Expects a view inflated from the cash attachment layout, since the result is cast to this
     * type.
     */
    public static ActivityCashAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCashAttachmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCashAttachmentBinding)bind(bindingComponent, view, R.layout.activity_cash_attachment);
    }
}
