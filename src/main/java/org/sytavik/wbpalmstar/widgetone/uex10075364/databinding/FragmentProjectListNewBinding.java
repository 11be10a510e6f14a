/*
 * Declares a progress bar, a RecyclerView and a SmartRefreshLayout from the project list layout as
 * public final fields. Static helpers either inflate that layout or bind a view that is already
 * inflated. The helpers without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated versions that take one.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentProjectListNewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view parameters come as progressBar, recyclerView, refreshLayout, and the subclass must
   * pass its array slots in this order.
   */
  public FragmentProjectListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentProjectListNewBinding inflateView(@NonNull LayoutInflater inflater) {
    // The single-argument entry point; the root it returns is not attached to any parent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectListNewBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent means the root's layout_ attributes are not turned into layout
    // parameters by the inflater.
    return ViewDataBinding.<FragmentProjectListNewBinding>inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.fragment_project_list_new, null, false, component);
  }

  @NonNull
  public static FragmentProjectListNewBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateView, but the caller picks a parent and whether to attach to it.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectListNewBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectListNewBinding>inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.fragment_project_list_new, root, attachToRoot, component);
  }

  public static FragmentProjectListNewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectListNewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The id passed here ties the returned binding to fragment_project_list_new.
    return bind(component, view, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.fragment_project_list_new);
  }
}
