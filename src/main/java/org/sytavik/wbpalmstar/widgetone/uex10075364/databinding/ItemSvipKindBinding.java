/*
 * Base binding for item_svip_kind, holding a radio image, a container layout and a name text, with
 * no data variable. The static inflate and bind overloads pass R.layout.item_svip_kind and the
 * default or given component to ViewDataBinding. Callers then use the returned binding's view
 * fields directly.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ItemSvipKindBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRadio;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvName;

    /**
     * Stores the three view references as passed. The subclass supplies them from its bindings
     * array in ivRadio, llContainer, tvName order.
     */
    public ItemSvipKindBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRadio,
            LinearLayout llContainer, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRadio = ivRadio;
        this.llContainer = llContainer;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSvipKindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and leaves the inflation to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSvipKindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and may be null.
        return ViewDataBinding.<ItemSvipKindBinding>inflateInternal(inflater, R.layout.item_svip_kind, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSvipKindBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parent-less overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSvipKindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the result stays unattached.
        return ViewDataBinding.<ItemSvipKindBinding>inflateInternal(inflater, R.layout.item_svip_kind, null, false, component);
    }

    public static ItemSvipKindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSvipKindBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of an item_svip_kind layout.
        return (ItemSvipKindBinding)bind(component, view, R.layout.item_svip_kind);
    }
}
