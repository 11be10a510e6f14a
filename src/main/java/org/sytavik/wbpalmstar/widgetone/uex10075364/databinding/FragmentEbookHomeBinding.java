/*
 * Holds typed references to the LinearLayout, TabLayout and ViewPager of the fragment_ebook_home
 * layout, and provides static factories to inflate that layout or attach to an already inflated
 * view. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_ebook_home. Overloads with no component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class FragmentEbookHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainForumLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * rlMianForum is stored in mainForumLayout and vp in viewPager. The subclass must pass the views
   * in this parameter order, since each field keeps whatever arrives in its position.
   */
  public FragmentEbookHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlMianForum, TabLayout tabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainForumLayout = rlMianForum;
    this.tabLayout = tabLayout;
    this.viewPager = vp;
  }

  @NonNull
  public static FragmentEbookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEbookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEbookHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ebook_home,
        null, false, component);
  }

  @NonNull
  public static FragmentEbookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged to the component overload, which hands them to
    // inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEbookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentEbookHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ebook_home,
        parent, attachToParent, component);
  }

  public static FragmentEbookHomeBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below lets a caller supply another one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEbookHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEbookHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_ebook_home);
  }
}
