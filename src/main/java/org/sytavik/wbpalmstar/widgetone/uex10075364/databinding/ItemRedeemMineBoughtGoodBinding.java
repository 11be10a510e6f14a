/*
 * Gives typed access to the item_redeem_mine_bought_good layout: three image views, two linear
 * layouts and thirteen text views, plus one bindable RedeemGoodMineBought. The static inflate and
 * bind methods pass the layout id to ViewDataBinding with a given or default component. The mapper
 * creates the concrete subclass, which supplies the views and implements setGood. getGood returns
 * whatever setGood last stored, or null before that.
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
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMineBought;

/**
 * 我买到的商品
 */
public abstract class ItemRedeemMineBoughtGoodBinding extends ViewDataBinding {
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
    public final TextView cancelOrderText;
    @NonNull
    public final TextView collectNumText;
    @NonNull
    public final TextView completedText;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView goodNameText;
    @NonNull
    public final TextView goodPriceText;
    @NonNull
    public final TextView likeNumText;
    @NonNull
    public final TextView orderStatusText;
    @NonNull
    public final TextView receivedText;
    @NonNull
    public final TextView sellerNameText;
    @NonNull
    public final TextView uploadRefuseText;
    @NonNull
    public final TextView viewConsignmentText;
    @NonNull
    public final TextView viewRefuseText;

  /**
   * The subclass's setGood writes this field and marks the binding dirty; a direct write to the
   * public field requests no rebind.
   */
  @Bindable
  public RedeemGoodMineBought mGood;

  /**
   * Views are assigned to fields in argument order, and the subclass chooses which mapped slot
   * feeds each argument, so any reordering here must be matched there.
   */
  public ItemRedeemMineBoughtGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContact, ImageView ivGoodCover, ImageView ivSellerAvatar,
      LinearLayout llAlreadyOrder, LinearLayout llContact, TextView tvCancleOrder,
      TextView tvCollectNum, TextView tvCompleted, TextView tvContact, TextView tvGoodName,
      TextView tvGoodPrice, TextView tvLikeNum, TextView tvOrderStatus, TextView tvReceived,
      TextView tvSellerName, TextView tvUploadRefuse, TextView tvViewConsignment,
      TextView tvViewRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
        this.contactIcon = ivContact;
        this.goodCover = ivGoodCover;
        this.sellerAvatar = ivSellerAvatar;
        this.alreadyOrderLayout = llAlreadyOrder;
        this.contactLayout = llContact;
        this.cancelOrderText = tvCancleOrder;
        this.collectNumText = tvCollectNum;
        this.completedText = tvCompleted;
        this.contactText = tvContact;
        this.goodNameText = tvGoodName;
        this.goodPriceText = tvGoodPrice;
        this.likeNumText = tvLikeNum;
        this.orderStatusText = tvOrderStatus;
        this.receivedText = tvReceived;
        this.sellerNameText = tvSellerName;
        this.uploadRefuseText = tvUploadRefuse;
        this.viewConsignmentText = tvViewConsignment;
        this.viewRefuseText = tvViewRefuse;
    }

  /**
   * Implementations must store the value in mGood and request a rebind, so the seller and good
   * texts refresh.
   */
  public abstract void setGood(@Nullable RedeemGoodMineBought Good);

  @Nullable
  public RedeemGoodMineBought getGood() {
    return mGood;
  }

  @NonNull
  public static ItemRedeemMineBoughtGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedeemMineBoughtGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the layout
    // params on its XML root are not applied.
    return ViewDataBinding.<ItemRedeemMineBoughtGoodBinding>inflateInternal(inflater, R.layout.item_redeem_mine_bought_good, null, false, component);
  }

  @NonNull
  public static ItemRedeemMineBoughtGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, the same route the one-argument inflate takes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedeemMineBoughtGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root before
    // the binding is returned.
    return ViewDataBinding.<ItemRedeemMineBoughtGoodBinding>inflateInternal(inflater, R.layout.item_redeem_mine_bought_good, root, attachToRoot, component);
  }

  public static ItemRedeemMineBoughtGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedeemMineBoughtGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_redeem_mine_bought_good layout for the mapper
    // to build this binding type.
    return (ItemRedeemMineBoughtGoodBinding)bind(component, view, R.layout.item_redeem_mine_bought_good);
  }
}
