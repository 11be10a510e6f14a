/*
 * Holds direct references to the three views of the dialog_select_vip_date layout (a cancel image,
 * a date spinner and a submit button) and offers static entry points that inflate that layout or
 * bind an already inflated view. Every entry point ends in the data binding library, which builds
 * the concrete subclass and fills these final fields once in its constructor.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class DialogSelectVipDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final AppCompatSpinner dateSpinner;

  @NonNull
  public final Button submitButton;

  /**
   * Subclasses pass the views they have already found in the layout, and the fields are final, so
   * they cannot be swapped after construction; _localFieldCount goes to the library unchanged.
   */
  public DialogSelectVipDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelButton, AppCompatSpinner dateSpinner, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.dateSpinner = dateSpinner;
    this.submitButton = submitButton;
  }

  @NonNull
  public static DialogSelectVipDateBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, if any; when attachToRoot is
    // true the inflated layout is added to root.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectVipDateBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectVipDateBinding>inflateInternal(inflater, R.layout.dialog_select_vip_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectVipDateBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a dialog or container itself.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectVipDateBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectVipDateBinding>inflateInternal(inflater, R.layout.dialog_select_vip_date, null, false, component);
  }

  public static DialogSelectVipDateBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectVipDateBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from dialog_select_vip_date, because
    // the layout id tells the library which binding to build.
    return (DialogSelectVipDateBinding)bind(component, view, R.layout.dialog_select_vip_date);
  }
}
