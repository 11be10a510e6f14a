/*
 * Declares the typed view handle for the free-trials list layout: five final fields for the bar,
 * title, scroll container, refresh layout and recycler, and no bindable variables. Instances come
 * from the inflate overloads, which pass joinlearn_activity_free_trials_list to
 * ViewDataBinding.inflateInternal, or from bind on an existing view; the shorter overloads supply
 * DataBindingUtil's default component.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.peldedex.bbs.base.widget.StatusBarPaddingView;
import org.peldedex.bbs.widget.swiperRefreshLayout.SwipyRefreshLayout;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class JoinlearnActivityFreeTrialsListBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarPaddingView bar;

  @NonNull
  public final NestedScrollView itemDetailContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipyRefreshLayout refresh;

  @NonNull
  public final TextView title;

  /**
   * Stores the views in the order given, and each parameter feeds the field of the same name, so a
   * subclass must match this order exactly.
   */
  public JoinlearnActivityFreeTrialsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusBarPaddingView bar, NestedScrollView itemDetailContainer,
      RecyclerView recycler, SwipyRefreshLayout refresh, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.itemDetailContainer = itemDetailContainer;
    this.recycler = recycler;
    this.refresh = refresh;
    this.title = title;
  }

  @NonNull
  public static JoinlearnActivityFreeTrialsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnActivityFreeTrialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.joinlearn_activity_free_trials_list, null, false, component);
  }

  @NonNull
  public static JoinlearnActivityFreeTrialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnActivityFreeTrialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.joinlearn_activity_free_trials_list, root, attachToRoot, component);
  }

  public static JoinlearnActivityFreeTrialsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinlearnActivityFreeTrialsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the result of the base bind for this layout id to this type.
    return (JoinlearnActivityFreeTrialsListBinding)bind(component, view, R.layout.joinlearn_activity_free_trials_list);
  }
}
