/*
 * Exposes three text views of the dialog_unbind_phone_notify layout (for binding a phone, changing
 * and unbinding) and static helpers to inflate that layout or bind an existing view to it.
 * Constructor parameters use shorter names than the fields but are assigned in the same order, and
 * the concrete subclass supplies the views from its id table.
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

public abstract class DialogUnbindPhoneNotifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindPhoneText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView unbindText;

  /**
   * bindPhone, change and unbind go to bindPhoneText, changeText and unbindText respectively; the
   * fields are final and set only here.
   */
  public DialogUnbindPhoneNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bindPhone, TextView change, TextView unbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneText = bindPhone;
    this.changeText = change;
    this.unbindText = unbind;
  }

  @NonNull
  public static DialogUnbindPhoneNotifyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null when attachToRoot is false.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnbindPhoneNotifyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnbindPhoneNotifyBinding>inflateInternal(inflater, R.layout.dialog_unbind_phone_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnbindPhoneNotifyBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnbindPhoneNotifyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false before calling the library.
    return ViewDataBinding.<DialogUnbindPhoneNotifyBinding>inflateInternal(inflater, R.layout.dialog_unbind_phone_notify, null, false, component);
  }

  public static DialogUnbindPhoneNotifyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnbindPhoneNotifyBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Casts the library result; the layout id tells the library which binding to create for this
    // view.
    return (DialogUnbindPhoneNotifyBinding)bind(component, view, R.layout.dialog_unbind_phone_notify);
  }
}
