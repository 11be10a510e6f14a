/*
 * Abstract binding for the activity_offline_course_all layout, holding final references to twelve
 * views: text fields, layouts, a RecyclerView and a ViewPager. Static inflate overloads build the
 * hierarchy through ViewDataBinding.inflateInternal with R.layout.activity_offline_course_all.
 * Bind overloads attach to a view that is already inflated. A concrete subclass resolves each view
 * and passes it to the constructor in the declared parameter order.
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

public abstract class ActivityOfflineCourseAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView addr;

  @NonNull
  public final TextView apm;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final TextView filter;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llNearby;

  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field order, alphabetical from addr to viewPager rather than the order
   * of the views in the layout. A subclass must pass each view in the matching position, since
   * several share a type and a swap would compile without error.
   */
  public ActivityOfflineCourseAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addr, TextView apm, LinearLayout back, TextView date,
      TextView emptyHint, TextView filter, LinearLayout head, LinearLayout llEmpty,
      LinearLayout llNearby, RelativeLayout llProgress, RecyclerView recycler,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addr = addr;
    this.apm = apm;
    this.back = back;
    this.date = date;
    this.emptyHint = emptyHint;
    this.filter = filter;
    this.head = head;
    this.llEmpty = llEmpty;
    this.llNearby = llNearby;
    this.llProgress = llProgress;
    this.recycler = recycler;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOfflineCourseAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineCourseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with the given component; callers that do not need a custom component
    // should use the single-argument overload.
    return ViewDataBinding.<ActivityOfflineCourseAllBinding>inflateInternal(inflater, R.layout.activity_offline_course_all, null, false, component);
  }

  @NonNull
  public static ActivityOfflineCourseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so these two overloads behave the same
    // apart from that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineCourseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineCourseAllBinding>inflateInternal(inflater, R.layout.activity_offline_course_all, root, attachToRoot, component);
  }

  /**
   * The view must come from activity_offline_course_all; bind looks the binding up by that layout
   * id.
   */
  public static ActivityOfflineCourseAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineCourseAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the base bind returns the binding type registered for this layout.
    return (ActivityOfflineCourseAllBinding)bind(component, view, R.layout.activity_offline_course_all);
  }
}
