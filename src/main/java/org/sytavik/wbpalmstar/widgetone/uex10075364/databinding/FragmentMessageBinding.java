/*
 * Exposes the views of the fragment_message layout, a LinearLayout, a TabLayout and a ViewPager,
 * as final fields set once by the constructor. It has the same three field types as
 * FragmentFindBinding, but its factories name R.layout.fragment_message. inflateMessage and
 * bindMessage overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate. The component-taking forms cast what ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind returns.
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

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainForumLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three views are assigned by position: rlMianForum, tabLayout, vp map to mainForumLayout,
   * tabs, viewPager.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlMianForum, TabLayout tabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainForumLayout = rlMianForum;
    this.tabs = tabLayout;
    this.viewPager = vp;
  }

  @NonNull
  public static FragmentMessageBinding inflateMessage(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload because the default component is passed as a
    // DataBindingComponent, giving a detached tree with no parent.
    return inflateMessage(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflateMessage(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflateMessage(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflateMessage(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case nothing is attached whatever attachToRoot says.
    return (FragmentMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflateMessage(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bindMessage(@NonNull View view) {
    return bindMessage(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bindMessage(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from fragment_message rather than inflating a new
    // one.
    return (FragmentMessageBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_message);
  }
}
