/*
 * Gives typed access to the item_redeem_home layout: the views that carry ids, plus one bindable
 * RedeemGood. inflate and bind pass that layout id to ViewDataBinding with the given or default
 * component. The mapper then builds the concrete subclass, which supplies the views to the
 * constructor and implements setGood. getGood reads the field that the subclass writes, so it
 * returns null until setGood has run.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood;

public abstract class ItemRedeemHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final ImageView collectIcon;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final ImageView goodTypeImage;
    @NonNull
    public final ImageView userCoverImage;
    @NonNull
    public final RelativeLayout bottomFlagLayout;
    @NonNull
    public final RelativeLayout coverLayout;
    @NonNull
    public final TextView collectNumText;
    @NonNull
    public final TextView goodDateText;
    @NonNull
    public final TextView subscribeText;

  /**
   * The subclass's setGood writes this field and marks the binding dirty; assigning the public
   * field directly schedules no rebind.
   */
  @Bindable
  public RedeemGood mGood;

  /**
   * Each view argument is stored in the field at the same position; the subclass decides which
   * mapped slot feeds each argument.
   */
  public ItemRedeemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivCollect, ImageView ivCover, ImageView ivFlag,
      ImageView ivGoodType, ImageView ivUserCover, RelativeLayout rlBottomFlag,
      RelativeLayout rlCover, TextView tvCollectNum, TextView tvGoodDate, TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardview;
        this.collectIcon = ivCollect;
        this.coverImage = ivCover;
        this.flagImage = ivFlag;
        this.goodTypeImage = ivGoodType;
        this.userCoverImage = ivUserCover;
        this.bottomFlagLayout = rlBottomFlag;
        this.coverLayout = rlCover;
        this.collectNumText = tvCollectNum;
        this.goodDateText = tvGoodDate;
        this.subscribeText = tvSubscribe;
    }

  /**
   * Implementations must store the value in mGood and request a rebind, so the text views get
   * refreshed.
   */
  public abstract void setGood(@Nullable RedeemGood Good);

  @Nullable
  public RedeemGood getGood() {
    return mGood;
  }

  @NonNull
  public static ItemRedeemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedeemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the layout
    // params on its XML root are not applied.
    return ViewDataBinding.<ItemRedeemHomeBinding>inflateInternal(inflater, R.layout.item_redeem_home, null, false, component);
  }

  @NonNull
  public static ItemRedeemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedeemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root before
    // the binding is returned.
    return ViewDataBinding.<ItemRedeemHomeBinding>inflateInternal(inflater, R.layout.item_redeem_home, root, attachToRoot, component);
  }

  public static ItemRedeemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedeemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_redeem_home layout for the mapper to build
    // this binding type.
    return (ItemRedeemHomeBinding)bind(component, view, R.layout.item_redeem_home);
  }
}
