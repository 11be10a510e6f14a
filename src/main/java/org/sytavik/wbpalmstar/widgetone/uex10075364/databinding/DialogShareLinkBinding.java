/*
 * Exposes the two text views of the dialog_share_link layout, one for the link and one for the
 * copy action, along with static methods that either inflate that layout or attach a binding to an
 * existing view. The library creates the concrete subclass, which fills both final fields from the
 * views it finds.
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

public abstract class DialogShareLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView urlText;

  /**
   * Views arrive already located; the constructor only records them next to the library state set
   * up by the super call.
   */
  public DialogShareLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyText, TextView urlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyText = copyText;
    this.urlText = urlText;
  }

  @NonNull
  public static DialogShareLinkBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; a non-null root lets the inflated layout
    // take that parent's layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareLinkBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareLinkBinding>inflateInternal(inflater, R.layout.dialog_share_link, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareLinkBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareLinkBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned root carries no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<DialogShareLinkBinding>inflateInternal(inflater, R.layout.dialog_share_link, null, false, component);
  }

  public static DialogShareLinkBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareLinkBinding bindView(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from dialog_share_link, because the layout id tells the
    // library which binding class to build.
    return (DialogShareLinkBinding)bind(component, view, R.layout.dialog_share_link);
  }
}
