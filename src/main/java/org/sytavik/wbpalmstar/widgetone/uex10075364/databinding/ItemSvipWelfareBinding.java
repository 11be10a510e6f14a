/*
 * Base binding for item_svip_welfare, with an image view and a name text and no data variable. The
 * static inflate and bind overloads hand R.layout.item_svip_welfare and the default or given
 * component to ViewDataBinding. Callers then fill the two view fields of the returned binding.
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

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ItemSvipWelfareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvName;

    /**
     * Both view references are stored as given, and _localFieldCount goes to the parent unchanged.
     */
    public ItemSvipWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSvipWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and leaves the inflation to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSvipWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root may be null and only supplies layout params.
        return ViewDataBinding.<ItemSvipWelfareBinding>inflateInternal(inflater, R.layout.item_svip_welfare, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSvipWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parent-less overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSvipWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root stays unattached.
        return ViewDataBinding.<ItemSvipWelfareBinding>inflateInternal(inflater, R.layout.item_svip_welfare, null, false, component);
    }

    public static ItemSvipWelfareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSvipWelfareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_svip_welfare layout for the cast to hold.
        return (ItemSvipWelfareBinding)bind(component, view, R.layout.item_svip_welfare);
    }
}
