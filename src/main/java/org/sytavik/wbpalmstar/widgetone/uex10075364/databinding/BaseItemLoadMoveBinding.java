/*
 * Binding for base_item_load_move: it exposes two FrameLayouts, a LinearLayout, a ProgressBar and
 * two TextViews from that layout, plus one bindable variable, item. getItem reads the variable
 * from mItem, while setItem is abstract, so storing the value is left to a subclass. The static
 * factories inflate the layout or bind to an inflated view and converge on
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with the layout id.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class BaseItemLoadMoveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadEndView;

  @NonNull
  public final FrameLayout loadFailView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView promptText;

  @Bindable
  public Object mItem;

  /**
   * The parameter order must match the slots the subclass passes; the two FrameLayouts and the two
   * TextViews could be swapped without a compile error.
   */
  public BaseItemLoadMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadEndView, FrameLayout loadFailView, LinearLayout loadingLayout,
      ProgressBar loadingProgress, TextView loadingText, TextView promptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadEndView = loadEndView;
    this.loadFailView = loadFailView;
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.promptText = promptText;
  }

  /**
   * Each subclass decides how the value is kept; because getItem reads only mItem, a setItem that
   * does not write mItem leaves getItem returning null.
   */
  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static BaseItemLoadMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component; with attachToRoot false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseItemLoadMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseItemLoadMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseItemLoadMoveBinding>inflateInternal(inflater, R.layout.base_item_load_move, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BaseItemLoadMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Final step of the three-argument inflate; the layout id selects base_item_load_move.
    return ViewDataBinding.<BaseItemLoadMoveBinding>inflateInternal(inflater, R.layout.base_item_load_move, root, attachToRoot, component);
  }

  public static BaseItemLoadMoveBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemLoadMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast narrows the result to
    // this type.
    return (BaseItemLoadMoveBinding)bind(component, view, R.layout.base_item_load_move);
  }
}
