/*
 * Exposes the title, message, yes and no text views, the divider view and the root LinearLayout of
 * base_dialog_bind_phone. It offers static factories that inflate that layout or bind to an
 * already inflated view. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id, and bind goes through ViewDataBinding.bind. The subclass fills the final fields once,
 * through the constructor.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class BaseDialogBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  /**
   * This is the layout's root view itself (slot 0 in the subclass), so no separate root field is
   * needed.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yesButton;

  /**
   * The order lineView, rootLayout, msgText, noButton, titleText, yesButton must match the slots
   * the subclass passes; two TextViews swapped here would still compile but would bind the wrong
   * views.
   */
  public BaseDialogBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, LinearLayout rootLayout, TextView msgText, TextView noButton, TextView titleText,
      TextView yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.rootLayout = rootLayout;
    this.msgText = msgText;
    this.noButton = noButton;
    this.titleText = titleText;
    this.yesButton = yesButton;
  }

  @NonNull
  public static BaseDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component from DataBindingUtil; with attachToRoot false the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogBindPhoneBinding>inflateInternal(inflater, R.layout.base_dialog_bind_phone, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BaseDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Final step of the three-argument inflate; the layout id selects base_dialog_bind_phone.
    return ViewDataBinding.<BaseDialogBindPhoneBinding>inflateInternal(inflater, R.layout.base_dialog_bind_phone, root, attachToRoot, component);
  }

  public static BaseDialogBindPhoneBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast narrows the result to
    // this type.
    return (BaseDialogBindPhoneBinding)bind(component, view, R.layout.base_dialog_bind_phone);
  }
}
