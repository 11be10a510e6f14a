/*
 * Exposes three views of the fragment_find layout, a LinearLayout, a TabLayout and a ViewPager, as
 * final fields that a subclass fills once through the constructor. The static inflateFind and
 * bindFind overloads are the entry points. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() on, and the rest cast the binding that
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind builds for R.layout.fragment_find.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainForumLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional: rlMianForum, tabLayout and vp land in mainForumLayout, tabs and
   * viewPager, so a subclass must pass its views in that order.
   */
  public FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlMianForum, TabLayout tabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainForumLayout = rlMianForum;
    this.tabs = tabLayout;
    this.viewPager = vp;
  }

  @NonNull
  public static FragmentFindBinding inflateFind(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns a DataBindingComponent, so overload resolution picks the
    // (inflater, Object) form below, which inflates with no parent and attachToRoot false.
    return inflateFind(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindBinding inflateFind(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFind(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflateFind(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (FragmentFindBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflateFind(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFindBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  public static FragmentFindBinding bindFind(@NonNull View view) {
    return bindFind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bindFind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_find in a binding instead of inflating a new
    // tree.
    return (FragmentFindBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_find);
  }
}
