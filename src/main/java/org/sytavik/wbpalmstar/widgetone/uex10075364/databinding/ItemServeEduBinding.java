/*
 * Declares the education row binding: two text views for major and school, a bindable ServeEdu
 * field with getter and abstract setter, and static factories for R.layout.item_serve_edu. The
 * overloads without a component use DataBindingUtil's default one and forward to the deprecated
 * variants that inflate the layout or wrap a view. The view fields are final and set once from the
 * constructor.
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
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeEdu;

public abstract class ItemServeEduBinding extends ViewDataBinding {
  @NonNull
  public final TextView majorView;

  @NonNull
  public final TextView schoolView;

  @Bindable
  public ServeEdu mEdu;

  /**
   * Order matters: eduMajor1 becomes majorView and eduSchool1 becomes schoolView, and the subclass
   * passes slots 3 and 2 in that order.
   */
  public ItemServeEduBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eduMajor1, TextView eduSchool1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.majorView = eduMajor1;
    this.schoolView = eduSchool1;
  }

  @NonNull
  public static ItemServeEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServeEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemServeEduBinding>inflateInternal(inflater, R.layout.item_serve_edu, null, false, component);
  }

  @NonNull
  public static ItemServeEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServeEduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServeEduBinding>inflateInternal(inflater, R.layout.item_serve_edu, root, attachToRoot, component);
  }

  public static ItemServeEduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServeEduBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_serve_edu.
    return (ItemServeEduBinding)bind(component, view, R.layout.item_serve_edu);
  }

  @Nullable
  public ServeEdu getEdu() {
    return mEdu;
  }

  /**
   * Left abstract, so the concrete binding stores the value and schedules the rebind.
   */
  public abstract void setEdu(@Nullable ServeEdu edu);
}
