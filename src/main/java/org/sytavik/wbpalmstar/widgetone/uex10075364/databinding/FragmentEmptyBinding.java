/*
 * Wraps the fragment_empty layout and exposes its single TextView as messageView, with static
 * factories to inflate the layout or bind an existing view. Each factory finishes in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_empty. Those
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  /**
   * A subclass supplies the TextView as msg, and it is stored in messageView unchanged.
   */
  public FragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = msg;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty, null, false, component);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent go through unchanged to inflateInternal in the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty, parent, attachToParent, component);
  }

  public static FragmentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view is expected to come from fragment_empty.
    return (FragmentEmptyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_empty);
  }
}
