/*
 * Abstract binding for the item_redeem_mine_sold_good layout. It keeps seventeen child views as
 * final fields and the bound RedeemGoodMineSold in mGood. The inflate and bind factories create or
 * wrap the view tree for that layout. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and defer to the overloads that take one, which call
 * ViewDataBinding with the layout's resource id. ItemRedeemMineSoldGoodBindingImpl passes the
 * mapped views into the constructor and implements setGood, which fills the mGood that getGood
 * returns.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMineSold;

public abstract class ItemRedeemMineSoldGoodBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final ImageView goodCover;

  @NonNull
  public final ImageView sellerAvatar;

  @NonNull
  public final LinearLayout alreadyOrderLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView collectNum;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final TextView uploadConsignment;

  @NonNull
  public final TextView viewAddress;

  @NonNull
  public final TextView viewConsignment;

  @NonNull
  public final TextView viewRefuse;

  /**
   * Last value given to setGood, or null before any call; the subclass's executeBindings reads its
   * seller info, item info and pay amount from here.
   */
  @Bindable
  public RedeemGoodMineSold mGood;

  /**
   * Stores each view once in a final field; the order of parameters here is the order the subclass
   * uses when casting slots of its bindings array.
   */
  public ItemRedeemMineSoldGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contactIcon, ImageView goodCover, ImageView sellerAvatar,
      LinearLayout alreadyOrderLayout, LinearLayout contactLayout, TextView cancelOrder,
      TextView collectNum, TextView contact, TextView goodName, TextView goodPrice,
      TextView likeNum, TextView orderStatus, TextView sellerName, TextView uploadConsignment,
      TextView viewAddress, TextView viewConsignment, TextView viewRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactIcon = contactIcon;
    this.goodCover = goodCover;
    this.sellerAvatar = sellerAvatar;
    this.alreadyOrderLayout = alreadyOrderLayout;
    this.contactLayout = contactLayout;
    this.cancelOrder = cancelOrder;
    this.collectNum = collectNum;
    this.contact = contact;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.likeNum = likeNum;
    this.orderStatus = orderStatus;
    this.sellerName = sellerName;
    this.uploadConsignment = uploadConsignment;
    this.viewAddress = viewAddress;
    this.viewConsignment = viewConsignment;
    this.viewRefuse = viewRefuse;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1 and requests a rebind. Null is allowed and
   * shows "0" in both counters on the next pass.
   */
  public abstract void setGood(@Nullable RedeemGoodMineSold good);

  @Nullable
  public RedeemGoodMineSold getGood() {
    return mGood;
  }

  @NonNull
  public static ItemRedeemMineSoldGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a detached inflation: no parent, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRedeemMineSoldGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new root has no layout params from a container until the caller adds
    // it somewhere.
    return ViewDataBinding.<ItemRedeemMineSoldGoodBinding>inflateInternal(inflater, R.layout.item_redeem_mine_sold_good, null, false, component);
  }

  @NonNull
  public static ItemRedeemMineSoldGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Variant with a caller-chosen parent; the default component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRedeemMineSoldGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the inflated view is added to root as part of
    // inflation.
    return ViewDataBinding.<ItemRedeemMineSoldGoodBinding>inflateInternal(inflater, R.layout.item_redeem_mine_sold_good, root, attachToRoot, component);
  }

  public static ItemRedeemMineSoldGoodBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRedeemMineSoldGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by ViewDataBinding.bind is cast to this type, so the view is expected
    // to come from item_redeem_mine_sold_good.
    return (ItemRedeemMineSoldGoodBinding)bind(component, view, R.layout.item_redeem_mine_sold_good);
  }
}
