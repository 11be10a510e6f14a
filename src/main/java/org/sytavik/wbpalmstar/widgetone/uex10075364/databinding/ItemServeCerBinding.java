/*
 * Declares the certificate row binding: a bindable ServeCertificate field with a getter, an
 * abstract setter, and static factories for R.layout.item_serve_cer. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated variants, which inflate the layout or wrap a view. No view fields are exposed here;
 * the image view is held by ItemServeCerBindingImpl.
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

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeCertificate;

public abstract class ItemServeCerBinding extends ViewDataBinding {
  @Bindable
  public ServeCertificate mCertificate;

  /**
   * No view references are passed up, unlike the other row bindings.
   */
  public ItemServeCerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemServeCerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServeCerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ItemServeCerBinding>inflateInternal(inflater, R.layout.item_serve_cer, null, false, component);
  }

  @NonNull
  public static ItemServeCerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServeCerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServeCerBinding>inflateInternal(inflater, R.layout.item_serve_cer, root, attachToRoot, component);
  }

  public static ItemServeCerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServeCerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_serve_cer.
    return (ItemServeCerBinding)bind(component, view, R.layout.item_serve_cer);
  }

  @Nullable
  public ServeCertificate getCertificate() {
    return mCertificate;
  }

  /**
   * Left abstract, so the concrete binding stores the value and schedules the rebind.
   */
  public abstract void setCertificate(@Nullable ServeCertificate certificate);
}
