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
 * Binding for the activity_section_post_list layout (the post list of a section). Nothing reads its views yet, so it keeps
 * the root only.
 */
public abstract class ActivitySectionPostListBinding extends ViewDataBinding {


    public ActivitySectionPostListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySectionPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySectionPostListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySectionPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySectionPostListBinding>inflateInternal(inflater, R.layout.activity_section_post_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySectionPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySectionPostListBinding>inflateInternal(inflater, R.layout.activity_section_post_list, null, false, component);
    }

    public static ActivitySectionPostListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySectionPostListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_section_post_list.
        return (ActivitySectionPostListBinding)bind(component, view, R.layout.activity_section_post_list);
    }
}
