/*
 * Declares the binding for a recommendation item in a dialog. It holds an icon image, a container
 * layout, and name and post-name text views, and has no data variable. The constructor stores the
 * views a subclass passes in. The inflate and bind overloads load or attach the
 * item_dialog_recommend layout; those without a component pass DataBindingUtil's default component
 * on.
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

public abstract class ItemDialogRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPostName;

    /**
     * Parameter names differ from the fields: iv is stored as ivIcon and llContainer as container.
     * A subclass must pass image, container, name, then post name; the two TextViews could be
     * swapped and still compile.
     */
    public ItemDialogRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, LinearLayout llContainer, TextView tvName, TextView tvPostName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = iv;
        this.container = llContainer;
        this.tvName = tvName;
        this.tvPostName = tvPostName;
    }
    @NonNull
    public static ItemDialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the item is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemDialogRecommendBinding>inflateInternal(inflater, R.layout.item_dialog_recommend, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemDialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the item has no parent layout parameters until it is
        // attached.
        return ViewDataBinding.<ItemDialogRecommendBinding>inflateInternal(inflater, R.layout.item_dialog_recommend, null, false, component);
    }
    public static ItemDialogRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDialogRecommendBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should come from item_dialog_recommend, since that layout id decides which
        // binding class the cast receives.
        return (ItemDialogRecommendBinding)bind(component, view, R.layout.item_dialog_recommend);
    }
}
