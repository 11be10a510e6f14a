/*
 * Binding type for a layout holding a progress area, a nearby section with address and appointment
 * texts, an empty-state block, a ViewPager, a RecyclerView, a see-all row and the root
 * LinearLayout. It stores these eleven views as public final fields. Its static factories inflate
 * fragment_offline_course_home through ViewDataBinding.inflateInternal or bind an existing view
 * through ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is
 * given. Each result is cast to this type.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Unlike the other bindings here, the root view is a field of this type (rootLayout). A subclass
 * therefore needs no field of its own for slot 0.
 */
public abstract class FragmentOfflineCourseHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView appointment;

  @NonNull
  public final LinearLayout emptyButton;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout nearbyLayout;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout seeAllLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views must arrive in this exact order. rootLayout must be the layout's root LinearLayout,
   * because the subclass clears its tag.
   */
  public FragmentOfflineCourseHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView appointment, LinearLayout emptyButton,
      TextView emptyHint, LinearLayout emptyLayout, LinearLayout nearbyLayout,
      RelativeLayout progress, RecyclerView recycler, RelativeLayout seeAllLayout,
      LinearLayout rootLayout, ViewPager viewPager) {
    // The base class is built first, and only then are the eleven view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.appointment = appointment;
    this.emptyButton = emptyButton;
    this.emptyHint = emptyHint;
    this.emptyLayout = emptyLayout;
    this.nearbyLayout = nearbyLayout;
    this.progress = progress;
    this.recycler = recycler;
    this.seeAllLayout = seeAllLayout;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOfflineCourseHomeBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and the root element's layout
    // parameters from the XML are not applied.
    return inflateLayoutDefault(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineCourseHomeBinding inflateLayoutAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added under root. The binding is returned either
    // way.
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineCourseHomeBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id decides the binding class created, and the cast relies on it being this type.
    return (FragmentOfflineCourseHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline_course_home, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineCourseHomeBinding inflateLayoutDefault(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The same call with a null parent and no attaching.
    return (FragmentOfflineCourseHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline_course_home, null, false, bindingComponent);
  }

  public static FragmentOfflineCourseHomeBinding bindView(@NonNull View root) {
    // Binds a view tree that was already inflated from this layout.
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineCourseHomeBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The root must come from fragment_offline_course_home, or the lookup and the cast do not
    // match this type.
    return (FragmentOfflineCourseHomeBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_offline_course_home);
  }
}
