/*
 * Abstract binding for the item_redeem_good_collect layout. It exposes a cover image, a
 * cancel-collect text, a name text and a price text, and holds one RedeemGood variable. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with the item_redeem_good_collect
 * layout id, using DataBindingUtil's default component unless one is passed. bind wraps a view
 * already inflated from that layout. The subclass implements setGood, where the stored good is
 * turned into view updates.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood;

public abstract class ItemRedeemGoodCollectBinding extends ViewDataBinding {
  /**
   * The cover and cancel-collect views are exposed here, but the subclass's executeBindings never
   * writes them.
   */
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView cancelCollect;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  /**
   * Holds the good last passed to setGood; null before the first call.
   */
  @Bindable
  public RedeemGood mGood;

  /**
   * Parameter order is cover, cancel-collect, name, price, and the subclass passes slots 6, 7, 3
   * and 4 in that order.
   */
  public ItemRedeemGoodCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoodCover, TextView tvCancleCollect, TextView tvGoodName,
      TextView tvGoodPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = ivGoodCover;
    this.cancelCollect = tvCancleCollect;
    this.nameView = tvGoodName;
    this.priceView = tvGoodPrice;
  }

  public abstract void setGood(@Nullable RedeemGood good);

  @Nullable
  public RedeemGood getGood() {
    return mGood;
  }

  @NonNull
  public static ItemRedeemGoodCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRedeemGoodCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedeemGoodCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRedeemGoodCollectBinding>inflateInternal(inflater, R.layout.item_redeem_good_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRedeemGoodCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no parent layout params until it is added.
    return ViewDataBinding.<ItemRedeemGoodCollectBinding>inflateInternal(inflater, R.layout.item_redeem_good_collect, null, false, component);
  }

  public static ItemRedeemGoodCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedeemGoodCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_redeem_good_collect.
    return (ItemRedeemGoodCollectBinding)bind(component, view, R.layout.item_redeem_good_collect);
  }
}
