/*
 * Gives typed access to four views of the redeem home layout: an image, a help LinearLayout, a
 * ViewPager and a TabLayout. Static factories inflate that layout or bind one that is already
 * inflated. Each factory without a component argument supplies DataBindingUtil's default component
 * and calls the deprecated variant that accepts one.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRedeemHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView getCoinImage;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final ViewPager redeemPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The parameters come in alphabetical field order (getCoinImage, helpLayout, redeemPager,
   * tabLayout), which the subclass must match when casting its array slots.
   */
  public FragmentRedeemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView getCoinImage, LinearLayout helpLayout, ViewPager redeemPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCoinImage = getCoinImage;
    this.helpLayout = helpLayout;
    this.redeemPager = redeemPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentRedeemHomeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemHomeBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root; the caller is responsible for adding it to a parent.
    return ViewDataBinding.<FragmentRedeemHomeBinding>inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.fragment_redeem_home, null, false, component);
  }

  @NonNull
  public static FragmentRedeemHomeBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component variant with the default component; with a null root, attachToRoot
    // has no effect.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemHomeBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemHomeBinding>inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.fragment_redeem_home, root, attachToRoot, component);
  }

  public static FragmentRedeemHomeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemHomeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than creating new views.
    return bind(component, view, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.fragment_redeem_home);
  }
}
