/*
 * Holds typed references to the views of the joinlearn_activity_joinlearn_desc layout and one
 * bindable CourseDesc variable, and provides static entry points that either inflate that layout
 * or attach to a view already built from it. Every inflateLayout and bindFromView overload leads
 * to a deprecated variant that takes an explicit component and passes the fixed layout id to the
 * ViewDataBinding helpers. The shorter forms supply DataBindingUtil's default component. The class
 * is abstract, so the object returned is always a subclass instance, and that subclass must
 * implement setCourseDesc.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import org.peldedex.bbs.base.widget.StatusBarPaddingView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.bean.CourseDesc;

public abstract class JoinlearnActivityJoinlearnDescBinding extends ViewDataBinding {

  @NonNull
  public final AutoRelativeLayout atlas;

  @NonNull
  public final StatusBarPaddingView bar;

  @NonNull
  public final AutoLinearLayout bottom;

  @NonNull
  public final TextView columnInfo;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final NestedScrollView itemDetailContainer;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView subscibe;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tryRead;

  @Bindable
  public CourseDesc mCourseDesc;

  /**
   * Stores each view once. Every view field is final, so a binding never points at a different
   * view after construction. _localFieldCount goes to ViewDataBinding, which sizes its tracking of
   * observable fields from it.
   */
  public JoinlearnActivityJoinlearnDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoRelativeLayout atlas, StatusBarPaddingView bar,
      AutoLinearLayout bottom, TextView columnInfo, Toolbar detailToolbar,
      NestedScrollView itemDetailContainer, LinearLayout llDesc, TextView seeAll, ImageView share,
      TextView subscibe, TextView teacher, CollapsingToolbarLayout toolbarLayout,
      TextView tryRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atlas = atlas;
    this.bar = bar;
    this.bottom = bottom;
    this.columnInfo = columnInfo;
    this.detailToolbar = detailToolbar;
    this.itemDetailContainer = itemDetailContainer;
    this.llDesc = llDesc;
    this.seeAll = seeAll;
    this.share = share;
    this.subscibe = subscibe;
    this.teacher = teacher;
    this.toolbarLayout = toolbarLayout;
    this.tryRead = tryRead;
  }

  /**
   * Left abstract, so what happens on assignment is decided by the subclass. Null is an allowed
   * argument.
   */
  public abstract void setCourseDesc(@Nullable CourseDesc courseDesc);

  @Nullable
  public CourseDesc getCourseDesc() {
    return mCourseDesc;
  }

  @NonNull
  public static JoinlearnActivityJoinlearnDescBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the tree is inflated with no parent and is not
    // attached to anything.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoinlearnActivityJoinlearnDescBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and keeps root and attachToRoot unchanged.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnActivityJoinlearnDescBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a root and attachToRoot true, the inflated tree is added to root. With null and false
    // it stays detached, as LayoutInflater does.
    return ViewDataBinding.<JoinlearnActivityJoinlearnDescBinding>inflateInternal(inflater, R.layout.joinlearn_activity_joinlearn_desc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JoinlearnActivityJoinlearnDescBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<JoinlearnActivityJoinlearnDescBinding>inflateInternal(inflater, R.layout.joinlearn_activity_joinlearn_desc, null, false, component);
  }

  public static JoinlearnActivityJoinlearnDescBinding bindFromView(@NonNull View view) {
    // For a view that already exists, such as one found in an activity; nothing is inflated here.
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinlearnActivityJoinlearnDescBinding bindFromView(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns the base ViewDataBinding type for the given layout
    // id.
    return (JoinlearnActivityJoinlearnDescBinding)bind(component, view, R.layout.joinlearn_activity_joinlearn_desc);
  }
}
