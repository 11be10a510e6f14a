/*
 * Declares the typed handle for the other-campus list row. It keeps the container view and the
 * current school, and leaves setSchool to a subclass that writes the school into the row. The
 * static inflate and bind overloads all reach ViewDataBinding with this row's layout id, and use
 * the default component when none is passed.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean.OfflineCourseSchool;

public abstract class ItemOfflineCourseChooseCampusOtherBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  /**
   * Holds the last school passed to setSchool, is null until then, and is read back through
   * getSchool.
   */
  @Bindable
  public OfflineCourseSchool mSchool;

  public ItemOfflineCourseChooseCampusOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setSchool(@Nullable OfflineCourseSchool school);

  @Nullable
  public OfflineCourseSchool getSchool() {
    return mSchool;
  }

  @NonNull
  public static ItemOfflineCourseChooseCampusOtherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfflineCourseChooseCampusOtherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineCourseChooseCampusOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineCourseChooseCampusOtherBinding>inflateInternal(inflater, R.layout.item_offline_course_choose_campus_other, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOfflineCourseChooseCampusOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the row to a container
    // itself.
    return ViewDataBinding.<ItemOfflineCourseChooseCampusOtherBinding>inflateInternal(inflater, R.layout.item_offline_course_choose_campus_other, null, false, component);
  }

  public static ItemOfflineCourseChooseCampusOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineCourseChooseCampusOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ItemOfflineCourseChooseCampusOtherBinding)bind(component, view, R.layout.item_offline_course_choose_campus_other);
  }
}
