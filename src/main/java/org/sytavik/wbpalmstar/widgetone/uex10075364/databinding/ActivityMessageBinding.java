/*
 * Abstract binding for the activity_message layout: it holds final references to a LinearLayout, a
 * TabLayout and a ViewPager, and offers static inflate and bind factories. Every overload ends in
 * ViewDataBinding.inflateInternal or the base bind, keyed by R.layout.activity_message. When no
 * component is given, DataBindingUtil's default component is supplied. A concrete subclass hands
 * the views to the constructor, which stores them once.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlMianForum;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The three views are stored exactly as
   * passed, so a subclass must supply views that match the layout and are non-null, as the
   * annotations promise.
   */
  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlMianForum, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMianForum = rlMianForum;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree without a parent, so the caller
    // must add the binding's root view to a hierarchy itself.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  /**
   * Unlike inflate, bind wraps a view that already exists; that view must have been inflated from
   * activity_message, because the lookup is keyed by that layout id.
   */
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns a binding created for this layout; a view from
    // another layout would not match.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
