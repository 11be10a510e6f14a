/*
 * Declares the binding type for the item_post_list_offline_course layout: final references to
 * seven views, a bindable mData value, and static factories that inflate or bind the layout and
 * cast the result to this type. A subclass supplies the views through the constructor and
 * implements setData. The overloads without a component argument delegate to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPostListOfflineCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView campusText;

  @NonNull
  public final LinearLayout llNearby;

  @NonNull
  public final LinearLayout llOpenLocation;

  @NonNull
  public final LinearLayout llUnlocationNearby;

  @NonNull
  public final TextView openLocationHintText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * getData returns this field as it is, so it is null until a value is stored.
   */
  @Bindable
  public Object mData;

  /**
   * The seven view parameters are stored as given, without checks, so a subclass must pass them in
   * exactly this order from its bindings array.
   */
  public ItemPostListOfflineCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allText, TextView campusText, LinearLayout llNearby, LinearLayout llOpenLocation,
      LinearLayout llUnlocationNearby, TextView openLocationHintText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allText = allText;
    this.campusText = campusText;
    this.llNearby = llNearby;
    this.llOpenLocation = llOpenLocation;
    this.llUnlocationNearby = llUnlocationNearby;
    this.openLocationHintText = openLocationHintText;
    this.viewPager = viewPager;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static ItemPostListOfflineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, which only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostListOfflineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPostListOfflineCourseBinding)ViewDataBinding.inflateInternal(
        inflater, R.layout.item_post_list_offline_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostListOfflineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostListOfflineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container and the caller must add getRoot()
    // to one itself.
    return (ItemPostListOfflineCourseBinding)ViewDataBinding.inflateInternal(
        inflater, R.layout.item_post_list_offline_course, null, false, component);
  }

  public static ItemPostListOfflineCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostListOfflineCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for the view; the cast assumes view was inflated from
    // item_post_list_offline_course.
    return (ItemPostListOfflineCourseBinding)bind(component, view, R.layout.item_post_list_offline_course);
  }
}
