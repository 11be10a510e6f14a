/*
 * Exposes typed references to a RecyclerView, a SmartRefreshLayout, a LinearLayout and a
 * RelativeLayout of the fragment_ebook_purchased layout, plus static factories that inflate the
 * layout or bind to an existing view. All factories reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_ebook_purchased. Those without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class FragmentEbookPurchasedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  /**
   * The parameter order differs from the field order. llEmpty comes first and lands in
   * emptyLayout, then recycler goes to recyclerView, refresh to refreshLayout and rlLoading to
   * loadingLayout. A subclass must follow the parameter order, not the field list.
   */
  public FragmentEbookPurchasedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmpty, RecyclerView recycler,
      SmartRefreshLayout refresh, RelativeLayout rlLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = llEmpty;
    this.recyclerView = recycler;
    this.refreshLayout = refresh;
    this.loadingLayout = rlLoading;
  }

  @NonNull
  public static FragmentEbookPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEbookPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return (FragmentEbookPurchasedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ebook_purchased, null, false, component);
  }

  @NonNull
  public static FragmentEbookPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEbookPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentEbookPurchasedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ebook_purchased, parent, attachToParent, component);
  }

  public static FragmentEbookPurchasedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEbookPurchasedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view is expected to come from fragment_ebook_purchased.
    return (FragmentEbookPurchasedBinding) ViewDataBinding.bind(component, view, R.layout.fragment_ebook_purchased);
  }
}
