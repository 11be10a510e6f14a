package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Binding for one row of the knowledge-atlas list (item_atlas_list): the row container, the price
 * text and the bound atlasList.
 */
public abstract class ItemAtlasListBinding extends ViewDataBinding {

    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout container;
    @NonNull
    public final android.widget.TextView amountText;

    @Bindable
    public org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.AtalsList mAtlasList;

    public ItemAtlasListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amount
        , com.zhy.autolayout.AutoLinearLayout ll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = ll;
        this.amountText = amount;
    }

    public abstract void setAtlasList(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.AtalsList atlasList);

    @Nullable
    public org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.AtalsList getAtlasList() {
        return mAtlasList;
    }

    @NonNull
    public static ItemAtlasListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAtlasListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAtlasListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAtlasListBinding>inflateInternal(inflater, R.layout.item_atlas_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAtlasListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAtlasListBinding>inflateInternal(inflater, R.layout.item_atlas_list, null, false, component);
    }

    public static ItemAtlasListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAtlasListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_atlas_list.
        return (ItemAtlasListBinding)bind(component, view, R.layout.item_atlas_list);
    }
}
