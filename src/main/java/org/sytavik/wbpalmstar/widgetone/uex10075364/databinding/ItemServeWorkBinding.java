/*
 * Declares the work row binding: company and post text views, a bindable ServeWork field with
 * getter and abstract setter, and static factories for R.layout.item_serve_work. The overloads
 * without a component use DataBindingUtil's default one and forward to the deprecated variants
 * that inflate the layout or wrap a view. setWork is abstract, so storing a work item and
 * refreshing the views fall to a concrete subclass.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeWork;

public abstract class ItemServeWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyView;

  @NonNull
  public final TextView postView;

  @Bindable
  public ServeWork mWork;

  /**
   * Order matters: workCompany1 becomes companyView and workPost1 becomes postView, so a subclass
   * must pass its views in that order.
   */
  public ItemServeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView workCompany1, TextView workPost1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyView = workCompany1;
    this.postView = workPost1;
  }

  @NonNull
  public static ItemServeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no layout params from a container.
    return ViewDataBinding.<ItemServeWorkBinding>inflateInternal(inflater, R.layout.item_serve_work, null, false, component);
  }

  @NonNull
  public static ItemServeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemServeWorkBinding>inflateInternal(inflater, R.layout.item_serve_work, root, attachToRoot, component);
  }

  public static ItemServeWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServeWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_serve_work.
    return (ItemServeWorkBinding)bind(component, view, R.layout.item_serve_work);
  }

  @Nullable
  public ServeWork getWork() {
    // Returns only the last value stored in mWork; it may be null.
    return mWork;
  }

  public abstract void setWork(@Nullable ServeWork work);
}
