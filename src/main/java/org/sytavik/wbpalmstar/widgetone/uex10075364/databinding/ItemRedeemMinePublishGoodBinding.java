/*
 * Abstract binding for the item_redeem_mine_publish_good layout. It holds final references to
 * thirteen child views and the bound RedeemGoodMinePublish in mGood. Its static inflate and bind
 * factories either create the view tree or wrap an existing one. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload
 * calls ViewDataBinding with this layout's resource id. ItemRedeemMinePublishGoodBindingImpl
 * supplies the views through the constructor and implements setGood, which fills mGood for getGood
 * to return.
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
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMinePublish;

public abstract class ItemRedeemMinePublishGoodBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView goodCover;

  @NonNull
  public final ImageView sellerAvatar;

  @NonNull
  public final LinearLayout bottomMinePublish;

  @NonNull
  public final TextView collectNum;

  @NonNull
  public final TextView goodDelete;

  @NonNull
  public final TextView goodEdit;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodShare;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final TextView shelfStatus;

  /**
   * Holds the value last given to setGood, or null before any call; getGood returns this field
   * unchanged, and executeBindings in the subclass reads it when it refreshes the views.
   */
  @Bindable
  public RedeemGoodMinePublish mGood;

  /**
   * Each view parameter is stored once in a final field, so the mapping from layout to fields is
   * fixed for the binding's life; _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemRedeemMinePublishGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView goodCover, ImageView sellerAvatar,
      LinearLayout bottomMinePublish, TextView collectNum, TextView goodDelete, TextView goodEdit,
      TextView goodName, TextView goodPrice, TextView goodShare, TextView likeNum,
      TextView orderStatus, TextView sellerName, TextView shelfStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodCover = goodCover;
    this.sellerAvatar = sellerAvatar;
    this.bottomMinePublish = bottomMinePublish;
    this.collectNum = collectNum;
    this.goodDelete = goodDelete;
    this.goodEdit = goodEdit;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.goodShare = goodShare;
    this.likeNum = likeNum;
    this.orderStatus = orderStatus;
    this.sellerName = sellerName;
    this.shelfStatus = shelfStatus;
  }

  /**
   * In the subclass, this stores the value in mGood, marks it dirty and requests a rebind. A null
   * value is accepted: the next pass shows "0" in both counters and hands null to the other bound
   * views.
   */
  public abstract void setGood(@Nullable RedeemGoodMinePublish good);

  @Nullable
  public RedeemGoodMinePublish getGood() {
    return mGood;
  }

  @NonNull
  public static ItemRedeemMinePublishGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The next overload then inflates with no parent and attachToRoot
    // false, so the returned root is not inside any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRedeemMinePublishGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view gets no layout params from a
    // parent and is returned detached.
    return ViewDataBinding.<ItemRedeemMinePublishGoodBinding>inflateInternal(inflater, R.layout.item_redeem_mine_publish_good, null, false, component);
  }

  @NonNull
  public static ItemRedeemMinePublishGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form but lets the caller supply a parent; the default component is
    // filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRedeemMinePublishGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root as part
    // of inflation.
    return ViewDataBinding.<ItemRedeemMinePublishGoodBinding>inflateInternal(inflater, R.layout.item_redeem_mine_publish_good, root, attachToRoot, component);
  }

  public static ItemRedeemMinePublishGoodBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRedeemMinePublishGoodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view is expected to come
    // from item_redeem_mine_publish_good.
    return (ItemRedeemMinePublishGoodBinding)bind(component, view, R.layout.item_redeem_mine_publish_good);
  }
}
