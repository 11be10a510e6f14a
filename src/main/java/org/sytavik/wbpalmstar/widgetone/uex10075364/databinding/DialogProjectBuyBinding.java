/*
 * Holds typed references to five TextViews of the dialog_project_buy layout: message, submit,
 * title and two vip labels, each a final field fixed at construction. An instance comes from
 * binding an inflated tree or from inflating the layout. Each static entry point delegates to the
 * library's bind or inflateInternal with this layout id and casts the result. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * component-taking variants.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class DialogProjectBuyBinding extends ViewDataBinding {

    @NonNull
    public final TextView msgView;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView vip1View;

    @NonNull
    public final TextView vip2View;

    /**
     * The parameter order is msg, submit, title, vip1, vip2. Since all five are TextViews, the
     * compiler cannot catch a swapped argument from a subclass; the wrong label would simply be
     * bound to the field.
     */
    public DialogProjectBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMsg, TextView tvSubmit, TextView tvTitle, TextView tvVip1, TextView tvVip2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgView = tvMsg;
        this.submitButton = tvSubmit;
        this.titleView = tvTitle;
        this.vip1View = tvVip1;
        this.vip2View = tvVip2;
    }

    /**
     * The view should be the root of an inflated dialog_project_buy tree; the cast depends on the
     * library mapping that layout id to this binding type.
     */
    public static DialogProjectBuyBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProjectBuyBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogProjectBuyBinding)bind(bindingComponent, view, R.layout.dialog_project_buy);
    }

    @NonNull
    public static DialogProjectBuyBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProjectBuyBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProjectBuyBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogProjectBuyBinding)inflateInternal(inflater, R.layout.dialog_project_buy, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogProjectBuyBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogProjectBuyBinding)inflateInternal(inflater, R.layout.dialog_project_buy, null, false, bindingComponent);
    }
}
