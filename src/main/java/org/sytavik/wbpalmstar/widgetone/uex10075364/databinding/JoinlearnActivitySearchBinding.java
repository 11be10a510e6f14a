/*
 * Holds direct references to three views of the joinlearn_activity_search layout: a status bar
 * padding view, a keyword edit text and a recycler view. It also holds one bindable data value of
 * any type. Static inflate overloads funnel into ViewDataBinding.inflateInternal, and bind
 * overloads funnel into ViewDataBinding.bind, both keyed by R.layout.joinlearn_activity_search. A
 * concrete subclass passes the found views to the constructor and implements setData, while
 * getData reads the shared mData field.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.peldedex.bbs.base.widget.StatusBarPaddingView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class JoinlearnActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final StatusBarPaddingView statusBar;
    @NonNull
    public final EditText keyword;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Set through setData and read back by getData. It stays null until a value is set.
     */
    @Bindable
    public Object mData;

    /**
     * Views must be supplied in the order bar, keyword, recycler. The local field count is passed
     * straight to the base class.
     */
    public JoinlearnActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, StatusBarPaddingView bar, EditText keyword, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = bar;
        this.keyword = keyword;
        this.recycler = recycler;
    }

    @NonNull
    public static JoinlearnActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the returned root is not attached
        // to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JoinlearnActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the default component while letting the caller choose the parent and whether to
        // attach to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JoinlearnActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<JoinlearnActivitySearchBinding>inflateInternal(inflater, R.layout.joinlearn_activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static JoinlearnActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot set to false leaves adding the root view to the caller.
        return ViewDataBinding.<JoinlearnActivitySearchBinding>inflateInternal(inflater, R.layout.joinlearn_activity_search, null, false, component);
    }

    public static JoinlearnActivitySearchBinding bind(@NonNull View view) {
        // Delegates with the default component to the deprecated overload, which casts what
        // ViewDataBinding.bind returns for this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JoinlearnActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (JoinlearnActivitySearchBinding)bind(bindingComponent, view, R.layout.joinlearn_activity_search);
    }

    /**
     * Accepts null. The subclass decides how the value is stored for getData.
     */
    public abstract void setData(@Nullable Object data);

    @Nullable
    public Object getData() {
        return mData;
    }
}
