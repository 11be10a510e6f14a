/*
 * Declares the six views of the offline course info item layout as public final fields and offers
 * static ways to get an instance. These either inflate the layout fresh, inflate it into a parent,
 * or wrap a view that is already inflated. Each short form passes DataBindingUtil's default
 * component to its component-taking variant, which calls ViewDataBinding with this layout's
 * resource id.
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

public abstract class FragmentOfflineCourseInfoItemBinding extends ViewDataBinding {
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

  /**
   * Stores the views passed by the subclass constructor; _localFieldCount tells ViewDataBinding
   * how many observed fields to track.
   */
  public FragmentOfflineCourseInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView beginDate, TextView beginTime,
      CardView container, ImageView cover, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.beginDate = beginDate;
    this.beginTime = beginTime;
    this.container = container;
    this.cover = cover;
    this.name = name;
  }

  @NonNull
  public static FragmentOfflineCourseInfoItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineCourseInfoItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view is not added to any
    // view group and the caller must place it.
    return ViewDataBinding.<FragmentOfflineCourseInfoItemBinding>inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.fragment_offline_course_info_item, null, false, component);
  }

  @NonNull
  public static FragmentOfflineCourseInfoItemBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineCourseInfoItemBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the view is added to root during inflation; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentOfflineCourseInfoItemBinding>inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.fragment_offline_course_info_item, root, attachToRoot, component);
  }

  public static FragmentOfflineCourseInfoItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineCourseInfoItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating; the layout id tells the library which binding
    // to build for it.
    return bind(component, view, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.fragment_offline_course_info_item);
  }
}
