/*
 * Abstract data-binding class for the activity_atlas_list layout, exposing a StatusBarPaddingView,
 * a LinearLayout and a RecyclerView as final fields. Its static inflate overloads fall back to
 * DataBindingUtil's default component and pass R.layout.activity_atlas_list to
 * ViewDataBinding.inflateInternal. The bind overloads attach to an already inflated view.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.peldedex.bbs.base.widget.StatusBarPaddingView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ActivityAtlasListBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarPaddingView bar;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The field name recycer matches the view id R.id.recycer used by the implementation, so
   * renaming either changes how callers reach this list.
   */
  @NonNull
  public final RecyclerView recycer;

  public ActivityAtlasListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarPaddingView bar, LinearLayout llEmpty, RecyclerView recycer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.llEmpty = llEmpty;
    this.recycer = recycer;
  }

  @NonNull
  public static ActivityAtlasListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAtlasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAtlasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAtlasListBinding>inflateInternal(inflater, R.layout.activity_atlas_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAtlasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityAtlasListBinding>inflateInternal(inflater, R.layout.activity_atlas_list, null, false, component);
  }

  @Deprecated
  public static ActivityAtlasListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id, so the view given should be
    // the root of activity_atlas_list.
    return (ActivityAtlasListBinding)bind(component, view, R.layout.activity_atlas_list);
  }

  public static ActivityAtlasListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
