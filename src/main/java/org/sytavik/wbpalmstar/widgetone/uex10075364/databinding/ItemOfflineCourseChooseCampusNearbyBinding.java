/*
 * Declares the typed handle for the nearby-campus list row. It holds the container and title views
 * and the current school, and leaves setSchool to a subclass that pushes the school into the
 * views. Every static inflate and bind overload ends in ViewDataBinding with this row's layout id,
 * and fills in the default component when the caller gives none.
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

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean.OfflineCourseSchool;

public abstract class ItemOfflineCourseChooseCampusNearbyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setSchool and read back by getSchool; it is null until a school is
   * set.
   */
  @Bindable
  public OfflineCourseSchool mSchool;

  public ItemOfflineCourseChooseCampusNearbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }

  /**
   * The implementation in this package stores the school, marks it dirty and requests a rebind.
   */
  public abstract void setSchool(@Nullable OfflineCourseSchool school);

  @Nullable
  public OfflineCourseSchool getSchool() {
    return mSchool;
  }

  @NonNull
  public static ItemOfflineCourseChooseCampusNearbyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static ItemOfflineCourseChooseCampusNearbyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineCourseChooseCampusNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineCourseChooseCampusNearbyBinding>inflateInternal(inflater, R.layout.item_offline_course_choose_campus_nearby, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOfflineCourseChooseCampusNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the inflated row gets no layout params from a parent.
    return ViewDataBinding.<ItemOfflineCourseChooseCampusNearbyBinding>inflateInternal(inflater, R.layout.item_offline_course_choose_campus_nearby, null, false, component);
  }

  public static ItemOfflineCourseChooseCampusNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineCourseChooseCampusNearbyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a row view already inflated from this layout instead of inflating a new one.
    return (ItemOfflineCourseChooseCampusNearbyBinding)bind(component, view, R.layout.item_offline_course_choose_campus_nearby);
  }
}
