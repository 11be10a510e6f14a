/*
 * Holds typed references to the views of the dialog_post_buy_vip layout: a RecyclerView, a back
 * RelativeLayout and a submit TextView, each a final field set once by the constructor. Callers
 * get an instance either by binding a view tree that is already inflated or by inflating the
 * layout. Every static entry point ends in the library's bind or inflateInternal with the same
 * layout id, and the result is cast to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so all paths end in one of the three component-taking
 * methods.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class DialogPostBuyVipBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final TextView submitView;

    /**
     * The concrete subclass finds the three views and passes them here in this order.
     * _localFieldCount sizes the superclass's table of observed fields; the subclass shown passes
     * 0.
     */
    public DialogPostBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RelativeLayout rlBack, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.backLayout = rlBack;
        this.submitView = tvSubmit;
    }

    /**
     * The view should be the root of an inflated dialog_post_buy_vip tree. The cast below trusts
     * the library to return the binding class registered for that layout id.
     */
    public static DialogPostBuyVipBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPostBuyVipBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogPostBuyVipBinding)bind(bindingComponent, view, R.layout.dialog_post_buy_vip);
    }

    /**
     * Inflates with no parent, so the layout params declared on the root element are not resolved
     * against any container.
     */
    @NonNull
    public static DialogPostBuyVipBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPostBuyVipBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPostBuyVipBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogPostBuyVipBinding)inflateInternal(inflater, R.layout.dialog_post_buy_vip, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogPostBuyVipBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogPostBuyVipBinding)inflateInternal(inflater, R.layout.dialog_post_buy_vip, null, false, bindingComponent);
    }
}
