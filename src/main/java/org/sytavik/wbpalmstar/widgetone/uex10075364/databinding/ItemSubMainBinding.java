/*
 * Base binding for the item_sub_main layout. It holds final references to eight child views and an
 * untyped data variable, and leaves setData to a subclass. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.item_sub_main, using the default
 * component when none is given. Callers get an instance from these factories, then read the view
 * fields or call setData.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.peldedex.bbs.base.widget.RoundImageView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ItemSubMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView classHour;
    @NonNull
    public final RoundImageView cover;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView lastart;
    @NonNull
    public final View line;
    @NonNull
    public final TextView name;
    @Bindable
    public Object mData;

    /**
     * _localFieldCount is passed to the parent unchanged. The eight views are stored in the order
     * the subclass pulls them from its bindings array.
     */
    public ItemSubMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amount,
            TextView classHour, RoundImageView cover, TextView date, TextView description, TextView lastart,
            View line, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.classHour = classHour;
        this.cover = cover;
        this.date = date;
        this.description = description;
        this.lastart = lastart;
        this.line = line;
        this.name = name;
    }

    /**
     * The subclass decides whether storing the value also marks the binding dirty.
     */
    public abstract void setData(@Nullable Object data);

    @Nullable
    public Object getData() {
        return mData;
    }

    @NonNull
    public static ItemSubMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, and the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root may be
        // null and only supplies layout params.
        return ViewDataBinding.<ItemSubMainBinding>inflateInternal(inflater, R.layout.item_sub_main, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the result is unattached and gets no layout params from a
        // container.
        return ViewDataBinding.<ItemSubMainBinding>inflateInternal(inflater, R.layout.item_sub_main, null, false, component);
    }

    public static ItemSubMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_sub_main layout for this cast to hold.
        return (ItemSubMainBinding)bind(component, view, R.layout.item_sub_main);
    }
}
