/*
 * Binding type for an item layout of a CardView container with a cover image, a MyVideoView and
 * texts for name, address, begin date and begin time. The seven views are public final fields set
 * once by the constructor. The static factories inflate fragment_offline_course_home_item through
 * ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind. The
 * variants without a component use DataBindingUtil.getDefaultComponent(). Results are cast to this
 * type.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.peldedex.bbs.widget.MyVideoView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Fields are only references to views. Nothing in this type sets their content.
 */
public abstract class FragmentOfflineCourseHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView beginDate;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final MyVideoView videoView;

  /**
   * The argument order is fixed: address, beginDate, beginTime, container, cover, name, videoView.
   * A subclass must pass views in exactly this order.
   */
  public FragmentOfflineCourseHomeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView beginDate, TextView beginTime,
      CardView container, ImageView cover, TextView name, MyVideoView videoView) {
    // The base class receives the component, root and observable-field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.beginDate = beginDate;
    this.beginTime = beginTime;
    this.container = container;
    this.cover = cover;
    this.name = name;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentOfflineCourseHomeItemBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root element's XML layout parameters are
    // ignored.
    return inflateLayoutDefault(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineCourseHomeItemBinding inflateLayoutAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the item is added under root. The binding is returned in both
    // cases.
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineCourseHomeItemBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding is created, and the cast depends on that id resolving to
    // this type.
    return (FragmentOfflineCourseHomeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline_course_home_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineCourseHomeItemBinding inflateLayoutDefault(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The same as above with a null parent and no attaching.
    return (FragmentOfflineCourseHomeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline_course_home_item, null, false, bindingComponent);
  }

  public static FragmentOfflineCourseHomeItemBinding bindView(@NonNull View root) {
    // Binds an item view already inflated from this layout.
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineCourseHomeItemBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The view must come from fragment_offline_course_home_item for the lookup and cast to
    // succeed.
    return (FragmentOfflineCourseHomeItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_offline_course_home_item);
  }
}
