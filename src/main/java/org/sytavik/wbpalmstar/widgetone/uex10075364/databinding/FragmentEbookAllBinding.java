/*
 * Exposes typed references to seven views of the fragment_ebook_all layout: an EditText, two
 * RecyclerViews, a SmartRefreshLayout, a RelativeLayout, a TextView and a plain View. Static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_ebook_all. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Only a subclass sets the fields, through the constructor.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class FragmentEbookAllBinding extends ViewDataBinding {
  @NonNull
  public final EditText keyword;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final View searchPending;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * Parameters arrive in a fixed order and are renamed on storage: recycler goes to recyclerView,
   * refresh to refreshLayout, rlLoading to loadingLayout, searchCancle to searchCancel and
   * searchRecycler to searchRecyclerView. recycler and searchRecycler share a type, so swapping
   * them compiles but exchanges the two lists.
   */
  public FragmentEbookAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText keyword, RecyclerView recycler, SmartRefreshLayout refresh, RelativeLayout rlLoading,
      TextView searchCancle, View searchPending, RecyclerView searchRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyword = keyword;
    this.recyclerView = recycler;
    this.refreshLayout = refresh;
    this.loadingLayout = rlLoading;
    this.searchCancel = searchCancle;
    this.searchPending = searchPending;
    this.searchRecyclerView = searchRecycler;
  }

  @NonNull
  public static FragmentEbookAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEbookAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the inflated tree unattached, leaving
    // placement to the caller.
    return (FragmentEbookAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ebook_all,
        null, false, component);
  }

  @NonNull
  public static FragmentEbookAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEbookAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentEbookAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ebook_all,
        parent, attachToParent, component);
  }

  public static FragmentEbookAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEbookAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view is expected to come from fragment_ebook_all.
    return (FragmentEbookAllBinding) ViewDataBinding.bind(component, view, R.layout.fragment_ebook_all);
  }
}
