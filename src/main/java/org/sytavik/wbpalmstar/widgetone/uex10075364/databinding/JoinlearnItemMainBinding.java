/*
 * Declares the binding for the main item layout, which holds a ViewPager and one untyped data
 * variable. Static helpers inflate the layout or wrap an existing view of it, and each variant
 * without a component argument passes DataBindingUtil.getDefaultComponent() on. The subclass
 * stores the data but draws nothing from it, so the ViewPager has to be filled by the caller.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Gives callers the ViewPager; the layout has no other bound views.
 */
public abstract class JoinlearnItemMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * Untyped holder for whatever the caller passes; the layout's bindings never read it.
   */
  @Bindable
  public Object mData;

  public JoinlearnItemMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * The implementation only stores the value, so calling it neither marks anything dirty nor
   * redraws.
   */
  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static JoinlearnItemMainBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoinlearnItemMainBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches to parent immediately only when attachToParent is true.
    return inflateAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemMainBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<JoinlearnItemMainBinding>inflateInternal(inflater, R.layout.joinlearn_item_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemMainBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JoinlearnItemMainBinding>inflateInternal(inflater, R.layout.joinlearn_item_main, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static JoinlearnItemMainBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinlearnItemMainBinding bindView(@NonNull View view, @Nullable Object component) {
    return (JoinlearnItemMainBinding)bind(component, view, R.layout.joinlearn_item_main);
  }
}
