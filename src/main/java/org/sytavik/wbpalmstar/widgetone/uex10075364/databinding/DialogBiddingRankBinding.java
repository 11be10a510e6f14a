/*
 * Gives typed access to the views of the dialog_bidding_rank layout: a close image, a recycler
 * list, and two plain views above and below it. Static factories either inflate the layout or wrap
 * an existing root. Every path goes through a ViewDataBinding helper that creates the concrete
 * subclass. That subclass supplies the found views through the constructor, and they are kept here
 * as final fields.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class DialogBiddingRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View vPaddingBottom;

  @NonNull
  public final View vPaddingTop;

  /**
   * Keeps the views the subclass located. The ivClose argument is exposed as the close field, and
   * the other three keep their names.
   */
  public DialogBiddingRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recycler, View vPaddingBottom, View vPaddingTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = ivClose;
    this.recycler = recycler;
    this.vPaddingBottom = vPaddingBottom;
    this.vPaddingTop = vPaddingTop;
  }

  @NonNull
  public static DialogBiddingRankBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default binding component from DataBindingUtil.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBiddingRankBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBiddingRankBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The attachToParent flag decides whether the inflated root is added to parent or only sized
    // by its layout parameters.
    return (DialogBiddingRankBinding)ViewDataBinding.<DialogBiddingRankBinding>inflateInternal(inflater, R.layout.dialog_bidding_rank, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogBiddingRankBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The returned root is unattached, so the caller must add getRoot()
    // where it should appear.
    return (DialogBiddingRankBinding)ViewDataBinding.<DialogBiddingRankBinding>inflateInternal(inflater, R.layout.dialog_bidding_rank, null, false, component);
  }

  public static DialogBiddingRankBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBiddingRankBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Reuses a root view that was already inflated from this layout and casts the shared bind
    // result to this type.
    return (DialogBiddingRankBinding)bind(component, view, R.layout.dialog_bidding_rank);
  }
}
