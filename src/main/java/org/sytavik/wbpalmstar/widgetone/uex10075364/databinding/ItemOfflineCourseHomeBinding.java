/*
 * Declares the typed handle for the offline-course home row. It exposes a city text, three
 * location-related layouts, a hint text and a ViewPager, plus one untyped data value. A subclass
 * supplies setData, and the static inflate and bind overloads all reach ViewDataBinding with this
 * row's layout id, using the default component when none is given.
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
import androidx.viewpager.widget.ViewPager;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ItemOfflineCourseHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout nearbyLayout;

  @NonNull
  public final LinearLayout openLocationLayout;

  @NonNull
  public final LinearLayout unlocationNearbyLayout;

  @NonNull
  public final TextView openLocationHint;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed only as Object, so whatever setData receives is kept as is, and callers of getData must
   * cast it.
   */
  @Bindable
  public Object mData;

  /**
   * Views arrive by position and are stored under new names: llNearby becomes nearbyLayout,
   * llOpenLocation becomes openLocationLayout, llUnlocationNeaby becomes unlocationNearbyLayout
   * and viewpager becomes viewPager. A caller passing them in another order would wire the wrong
   * views.
   */
  public ItemOfflineCourseHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView city, LinearLayout llNearby, LinearLayout llOpenLocation,
      LinearLayout llUnlocationNeaby, TextView openLocationHint, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.nearbyLayout = llNearby;
    this.openLocationLayout = llOpenLocation;
    this.unlocationNearbyLayout = llUnlocationNeaby;
    this.openLocationHint = openLocationHint;
    this.viewPager = viewpager;
  }

  /**
   * Left to a subclass, which decides how the data reaches the views.
   */
  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static ItemOfflineCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfflineCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineCourseHomeBinding>inflateInternal(inflater, R.layout.item_offline_course_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOfflineCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the row to a container
    // itself.
    return ViewDataBinding.<ItemOfflineCourseHomeBinding>inflateInternal(inflater, R.layout.item_offline_course_home, null, false, component);
  }

  public static ItemOfflineCourseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineCourseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemOfflineCourseHomeBinding)bind(component, view, R.layout.item_offline_course_home);
  }
}
