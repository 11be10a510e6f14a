/*
 * Declares a binding for the item_offline_course_choose_campus layout that exposes one
 * LinearLayout, container, and one bindable OfflineCourseSchool, mSchool. The concrete subclass
 * hands container to the constructor and implements setSchool, and getSchool returns the stored
 * school, null unless set. The inflate and bind overloads without a binding component use
 * DataBindingUtil's default one and forward to the deprecated overloads. Those overloads inflate
 * or bind this layout through ViewDataBinding and cast the result.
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

public abstract class ItemOfflineCourseChooseCampusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  public OfflineCourseSchool mSchool;

  /**
   * container is final, so the view reference cannot change after construction; _localFieldCount
   * goes to the parent unchanged.
   */
  public ItemOfflineCourseChooseCampusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Accepts null; the subclass decides how the school reaches the views.
   */
  public abstract void setSchool(@Nullable OfflineCourseSchool school);

  @Nullable
  public OfflineCourseSchool getSchool() {
    return mSchool;
  }

  @NonNull
  public static ItemOfflineCourseChooseCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false only uses root for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfflineCourseChooseCampusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfflineCourseChooseCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemOfflineCourseChooseCampusBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_offline_course_choose_campus, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemOfflineCourseChooseCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemOfflineCourseChooseCampusBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_offline_course_choose_campus, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemOfflineCourseChooseCampusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineCourseChooseCampusBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemOfflineCourseChooseCampusBinding)ViewDataBinding.bind(bindingComponent, view,
        R.layout.item_offline_course_choose_campus);
  }
}
