/*
 * Abstract binding for the activity_new_main layout: it holds final references to a FrameLayout
 * container, a FragmentTabHost and an ImageView. Static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.activity_new_main, and bind overloads wrap a view
 * that is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated forms.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ActivityNewMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentTabHost fragmentTabHost;

  @NonNull
  public final ImageView plus;

  /**
   * The views are assigned once and never replaced, so any code holding this binding sees the same
   * view instances for its whole lifetime.
   */
  public ActivityNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FragmentTabHost fragmentTabHost, ImageView plus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentTabHost = fragmentTabHost;
    this.plus = plus;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view, for example
    // by passing it to setContentView.
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, null, false, component);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, root, attachToRoot, component);
  }

  /**
   * The view passed in must be the root of an activity_new_main hierarchy, or the layout-keyed
   * lookup cannot produce this type.
   */
  public static ActivityNewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewMainBinding)bind(component, view, R.layout.activity_new_main);
  }
}
