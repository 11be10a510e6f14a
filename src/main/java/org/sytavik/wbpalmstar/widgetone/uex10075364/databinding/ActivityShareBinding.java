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
 * Binding for the share screen (activity_share): the WeChat, moments, link and group buttons.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnWeixin;
    @NonNull
    public final android.widget.TextView btnCircle;
    @NonNull
    public final android.widget.TextView btnLink;
    @NonNull
    public final android.widget.TextView btnGroup;

    public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCircle
        , android.widget.TextView btnGroup
        , android.widget.TextView btnLink
        , android.widget.TextView btnWeixin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWeixin = btnWeixin;
        this.btnCircle = btnCircle;
        this.btnLink = btnLink;
        this.btnGroup = btnGroup;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
    }

    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_share.
        return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
    }
}
