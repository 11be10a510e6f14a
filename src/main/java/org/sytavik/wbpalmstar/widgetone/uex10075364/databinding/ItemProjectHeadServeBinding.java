/*
 * Declares the binding type for the item_project_head_serve layout, with the divider view and
 * price TextView as final fields and a bindable ServeBean that a subclass writes into the views.
 * The static inflate and bind overloads look up the layout by its resource id and cast the result
 * to this type. The shorter overloads supply DataBindingUtil.getDefaultComponent().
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
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.list.model.bean.ServeBean;

public abstract class ItemProjectHeadServeBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView priceText;

  /**
   * getServeBean returns this field unchanged; the subclass's setServeBean stores it and schedules
   * the views to refresh.
   */
  @Bindable
  public ServeBean mServeBean;

  /**
   * lineView and priceText are stored in parameter order; the subclass passes them from slots 5
   * and 4 of its bindings array.
   */
  public ItemProjectHeadServeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.priceText = priceText;
  }

  public abstract void setServeBean(@Nullable ServeBean serveBean);

  @Nullable
  public ServeBean getServeBean() {
    return mServeBean;
  }

  @NonNull
  public static ItemProjectHeadServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectHeadServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (ItemProjectHeadServeBinding)ViewDataBinding.inflateInternal(
        inflater, R.layout.item_project_head_serve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectHeadServeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectHeadServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProjectHeadServeBinding)ViewDataBinding.inflateInternal(
        inflater, R.layout.item_project_head_serve, null, false, component);
  }

  public static ItemProjectHeadServeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectHeadServeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectHeadServeBinding)bind(component, view, R.layout.item_project_head_serve);
  }
}
