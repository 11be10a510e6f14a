/*
 * Holds the views of a form footer, a checkbox, five edit texts and a submit text, and offers
 * static inflate and bind helpers for item_project_info_foot. No model variable is declared, so
 * callers read and write these views directly.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ItemProjectInfoFootBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbCheckBox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final TextView submit;

  /**
   * Stores the views in the order given; the subclass decides which mapped slot feeds each
   * parameter.
   */
  public ItemProjectInfoFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckBox, EditText etPhone, EditText etPrice, EditText etQq, EditText etReason,
      EditText etTime, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckBox = cbCheckBox;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etQq = etQq;
    this.etReason = etReason;
    this.etTime = etTime;
    this.submit = submit;
  }

  @NonNull
  public static ItemProjectInfoFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent, unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProjectInfoFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectInfoFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout item_project_info_foot; with
    // attachToRoot false, adding the view is left to the caller.
    return (ItemProjectInfoFootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_info_foot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProjectInfoFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProjectInfoFootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_info_foot, null, false, component);
  }

  public static ItemProjectInfoFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectInfoFootBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the footer layout instead of creating a new one.
    return (ItemProjectInfoFootBinding) ViewDataBinding.bind(component, view, R.layout.item_project_info_foot);
  }
}
