/*
 * Declares the typed view fields of the learn-records item layout and the static entry points that
 * inflate or bind that layout. Every factory ends in one of two framework calls:
 * ViewDataBinding.bind for a view tree that already exists, or ViewDataBinding.inflateInternal,
 * which inflates item_learn_records first. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the seventeen views it is
 * given, which a subclass supplies after finding them in the inflated tree.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Abstract because the binding logic lives in a subclass. This class only fixes the view fields
 * and the layout resource the factories use.
 */
public abstract class ItemLearnRecordsBinding extends ViewDataBinding {
    /** Binds the fields to the already inflated view {@code root} using the default component. */
    public static ItemLearnRecordsBinding bindView(@NonNull View root) {
        // Uses the default component, so custom binding adapters from a component are not applied
        // through this path.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    /** Binds the fields to the already inflated view {@code root} using the given component. */
    @Deprecated
    public static ItemLearnRecordsBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The layout id tells the framework which binding class to create for the existing root.
        return ViewDataBinding.bind(bindingComponent, root, R.layout.item_learn_records);
    }
    /** Inflates {@code item_learn_records} and starts binding. */
    @NonNull
    public static ItemLearnRecordsBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, by delegating with the default component.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates {@code item_learn_records} into {@code root}, attaching it when
     * {@code attachToRoot} is true, and starts binding.
     */
    @NonNull
    public static ItemLearnRecordsBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false returns a detached view tree.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates {@code item_learn_records} and starts binding. */
    @Deprecated
    @NonNull
    public static ItemLearnRecordsBinding inflateViewWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_learn_records, root, attachToRoot, component);
    }
    /** Inflates {@code item_learn_records} and starts binding. */
    @Deprecated
    @NonNull
    public static ItemLearnRecordsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout's root parameters are not resolved against a container
        // and the view stays detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_learn_records, null, false, component);
    }

    /**
     * Views arrive in the declared order; the subclass must pass them in this order or they land
     * in the wrong fields.
     */
    public ItemLearnRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull android.widget.TextView centerContent
        ,@NonNull android.widget.ImageView centerFlag
        ,@NonNull android.widget.TextView contentNum
        ,@NonNull android.widget.TextView date
        ,@NonNull android.widget.ImageView end
        ,@NonNull android.widget.ImageView go
        ,@NonNull android.widget.TextView leftContent
        ,@NonNull android.widget.ImageView leftFlag
        ,@NonNull android.widget.TextView leftNum
        ,@NonNull com.zhy.autolayout.AutoLinearLayout llDate
        ,@NonNull com.zhy.autolayout.AutoLinearLayout llLeft
        ,@NonNull com.zhy.autolayout.AutoLinearLayout llRight
        ,@NonNull android.view.View paddingNoDate
        ,@NonNull android.widget.TextView rightContent
        ,@NonNull android.widget.ImageView rightFlag
        ,@NonNull android.widget.TextView rightNum
        ,@NonNull android.widget.ImageView start
    ) {
        // The local field count is forwarded so the framework can size its tracking of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerContent = centerContent;
        this.centerFlag = centerFlag;
        this.contentNum = contentNum;
        this.date = date;
        this.end = end;
        this.go = go;
        this.leftContent = leftContent;
        this.leftFlag = leftFlag;
        this.leftNum = leftNum;
        this.llDate = llDate;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.paddingNoDate = paddingNoDate;
        this.rightContent = rightContent;
        this.rightFlag = rightFlag;
        this.rightNum = rightNum;
        this.start = start;
    }
    @NonNull
    public final android.widget.TextView centerContent;
    @NonNull
    public final android.widget.ImageView centerFlag;
    @NonNull
    public final android.widget.TextView contentNum;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.ImageView end;
    @NonNull
    public final android.widget.ImageView go;
    @NonNull
    public final android.widget.TextView leftContent;
    @NonNull
    public final android.widget.ImageView leftFlag;
    @NonNull
    public final android.widget.TextView leftNum;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llDate;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llLeft;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llRight;
    @NonNull
    public final android.view.View paddingNoDate;
    @NonNull
    public final android.widget.TextView rightContent;
    @NonNull
    public final android.widget.ImageView rightFlag;
    @NonNull
    public final android.widget.TextView rightNum;
    @NonNull
    public final android.widget.ImageView start;
}
