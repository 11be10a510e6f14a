/*
 * Base binding for the item_svip layout. It holds a container layout, a second price row and ten
 * text views, plus an SVipItem variable whose setter is left to a subclass. The static inflate and
 * bind overloads funnel into ViewDataBinding.inflateInternal or bind with R.layout.item_svip,
 * supplying the default component when the caller gives none. A caller inflates or binds a view,
 * then calls setItem so the binding can recolor the texts from the item.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity.SVipItem;

public abstract class ItemSvipBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout llPrice2;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvPriceUnit;
    @NonNull
    public final TextView tvPriceUnit2;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvUnit2;
    @NonNull
    public final TextView tvWelfare1;
    @NonNull
    public final TextView tvWelfare2;
    @NonNull
    public final TextView tvWelfare3;
    /**
     * Holds the last item passed to setItem. getItem returns it and gives null before any item is
     * set.
     */
    @Bindable
    public SVipItem mItem;

    /**
     * All twelve view references are stored as given. Their order must match the argument order in
     * the subclass constructor.
     */
    public ItemSvipBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer,
            LinearLayout llPrice2, TextView tvName, TextView tvPrice, TextView tvPrice2, TextView tvPriceUnit,
            TextView tvPriceUnit2, TextView tvUnit, TextView tvUnit2, TextView tvWelfare1, TextView tvWelfare2,
            TextView tvWelfare3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.llPrice2 = llPrice2;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.tvPriceUnit = tvPriceUnit;
        this.tvPriceUnit2 = tvPriceUnit2;
        this.tvUnit = tvUnit;
        this.tvUnit2 = tvUnit2;
        this.tvWelfare1 = tvWelfare1;
        this.tvWelfare2 = tvWelfare2;
        this.tvWelfare3 = tvWelfare3;
    }

    /**
     * ItemSvipBindingImpl stores the item, marks it dirty and requests a rebind, so the text
     * colors follow the item's type index.
     */
    public abstract void setItem(@Nullable SVipItem item);

    @Nullable
    public SVipItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSvipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then the four-argument overload inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSvipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and may be null.
        return ViewDataBinding.<ItemSvipBinding>inflateInternal(inflater, R.layout.item_svip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSvipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parent-less overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSvipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root view is unattached.
        return ViewDataBinding.<ItemSvipBinding>inflateInternal(inflater, R.layout.item_svip, null, false, component);
    }

    public static ItemSvipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSvipBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_svip layout for the cast to hold.
        return (ItemSvipBinding)bind(component, view, R.layout.item_svip);
    }
}
