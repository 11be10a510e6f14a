/*
 * Declares the binding type for the item_project_info_bid layout: six LinearLayout action areas
 * and a replies TextView as final fields, plus a bindable ProjectInfoBid whose setter a subclass
 * implements. The static inflate and bind methods resolve R.layout.item_project_info_bid, either
 * inflating it or binding an existing view tree, and cast the result to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model.ProjectInfoBid;

public abstract class ItemProjectInfoBidBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cancelBidLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final LinearLayout selectBidLayout;

  @NonNull
  public final LinearLayout viewContactLayout;

  @NonNull
  public final TextView repliesText;

  /**
   * Starts as null; getProjectInfoBid returns whatever the subclass's setProjectInfoBid last
   * stored, unchanged.
   */
  @Bindable
  public ProjectInfoBid mProjectInfoBid;

  /**
   * The seven views are assigned in parameter order without checks, so a subclass must pass its
   * array slots in exactly this order; swapping two LinearLayouts would compile but wire the wrong
   * areas.
   */
  public ItemProjectInfoBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cancelBidLayout, LinearLayout phoneLayout, LinearLayout qqLayout,
      LinearLayout replyLayout, LinearLayout selectBidLayout, LinearLayout viewContactLayout,
      TextView repliesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBidLayout = cancelBidLayout;
    this.phoneLayout = phoneLayout;
    this.qqLayout = qqLayout;
    this.replyLayout = replyLayout;
    this.selectBidLayout = selectBidLayout;
    this.viewContactLayout = viewContactLayout;
    this.repliesText = repliesText;
  }

  public abstract void setProjectInfoBid(@Nullable ProjectInfoBid projectInfoBid);

  @Nullable
  public ProjectInfoBid getProjectInfoBid() {
    return mProjectInfoBid;
  }

  @NonNull
  public static ItemProjectInfoBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectInfoBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; with attachToRoot false, root gives layout parameters
    // but the view is not added to it.
    return (ItemProjectInfoBidBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_project_info_bid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectInfoBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectInfoBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return (ItemProjectInfoBidBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_project_info_bid, null, false, component);
  }

  public static ItemProjectInfoBidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectInfoBidBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast requires that view was inflated from
    // item_project_info_bid.
    return (ItemProjectInfoBidBinding)bind(component, view, R.layout.item_project_info_bid);
  }
}
