/*
 * Binding type for a layout of seven numbered groups, each made of a background View, a day
 * TextView and a week TextView. It holds the 21 views as public final fields that the constructor
 * sets once. The static factories either inflate the fragment_offline_course_day layout through
 * ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind. The
 * variants without a component argument supply DataBindingUtil.getDefaultComponent(). Each result
 * is cast to this type, so the layout must resolve to a subclass of it.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Fields sharing a number (background3, dayLabel3, weekLabel3) belong to the same group.
 */
public abstract class FragmentOfflineCourseDayBinding extends ViewDataBinding {
  @NonNull
  public final View background1;

  @NonNull
  public final View background2;

  @NonNull
  public final View background3;

  @NonNull
  public final View background4;

  @NonNull
  public final View background5;

  @NonNull
  public final View background6;

  @NonNull
  public final View background7;

  @NonNull
  public final TextView dayLabel1;

  @NonNull
  public final TextView dayLabel2;

  @NonNull
  public final TextView dayLabel3;

  @NonNull
  public final TextView dayLabel4;

  @NonNull
  public final TextView dayLabel5;

  @NonNull
  public final TextView dayLabel6;

  @NonNull
  public final TextView dayLabel7;

  @NonNull
  public final TextView weekLabel1;

  @NonNull
  public final TextView weekLabel2;

  @NonNull
  public final TextView weekLabel3;

  @NonNull
  public final TextView weekLabel4;

  @NonNull
  public final TextView weekLabel5;

  @NonNull
  public final TextView weekLabel6;

  @NonNull
  public final TextView weekLabel7;

  /**
   * A subclass must pass the views in exactly this order: seven backgrounds, then seven day
   * labels, then seven week labels. _localFieldCount is the number of observable fields the base
   * class should track.
   */
  public FragmentOfflineCourseDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background1, View background2, View background3, View background4,
      View background5, View background6, View background7, TextView dayLabel1, TextView dayLabel2,
      TextView dayLabel3, TextView dayLabel4, TextView dayLabel5, TextView dayLabel6,
      TextView dayLabel7, TextView weekLabel1, TextView weekLabel2, TextView weekLabel3,
      TextView weekLabel4, TextView weekLabel5, TextView weekLabel6, TextView weekLabel7) {
    // The base class is set up first, from the component, the root and the field count, before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.background1 = background1;
    this.background2 = background2;
    this.background3 = background3;
    this.background4 = background4;
    this.background5 = background5;
    this.background6 = background6;
    this.background7 = background7;
    this.dayLabel1 = dayLabel1;
    this.dayLabel2 = dayLabel2;
    this.dayLabel3 = dayLabel3;
    this.dayLabel4 = dayLabel4;
    this.dayLabel5 = dayLabel5;
    this.dayLabel6 = dayLabel6;
    this.dayLabel7 = dayLabel7;
    this.weekLabel1 = weekLabel1;
    this.weekLabel2 = weekLabel2;
    this.weekLabel3 = weekLabel3;
    this.weekLabel4 = weekLabel4;
    this.weekLabel5 = weekLabel5;
    this.weekLabel6 = weekLabel6;
    this.weekLabel7 = weekLabel7;
  }

  @NonNull
  public static FragmentOfflineCourseDayBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root is not attached, and LayoutInflater ignores the root
    // element's layout parameters when no parent is given.
    return inflateLayoutDefault(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineCourseDayBinding inflateLayoutAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. The binding is returned either
    // way.
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineCourseDayBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding class is created. The cast holds only while that id
    // resolves to this type.
    return (FragmentOfflineCourseDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline_course_day, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineCourseDayBinding inflateLayoutDefault(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as above, but with a null parent and no attaching.
    return (FragmentOfflineCourseDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline_course_day, null, false, bindingComponent);
  }

  public static FragmentOfflineCourseDayBinding bindView(@NonNull View root) {
    // Use this for a view already inflated from this layout instead of inflating a new one.
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineCourseDayBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // bind looks up the binding for the given layout id. The root must come from
    // fragment_offline_course_day, or the cast fails.
    return (FragmentOfflineCourseDayBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_offline_course_day);
  }
}
