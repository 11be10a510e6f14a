/*
 * Concrete collect-list row binding that fills a good's title and amount, its owner's avatar and
 * username, and a buy badge from one RedeemGood. setGood stores the good, sets bit 0x1 in
 * mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it reads the good and its nested
 * user_info and writes five views in one pass. Six views are found by binding tag and have their
 * tags cleared. Cover and cancel-collect are found by id and are never written here.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemUserInfo;

import unnamed.CoverImageBinder;

public class ItemRedeemGoodCollectBindingImpl extends ItemRedeemGoodCollectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 6 and 7 hold the views found by id; slots 0 to 5 hold the tagged views.
    sViewsWithIds.put(2131297214, 6);
    sViewsWithIds.put(R.id.tv_cancle_collect, 7);
  }
  // views
  @NonNull

  public final LinearLayout rootLayout;
  /**
   * Avatar, username and badge exist only in this class, since the abstract binding has no fields
   * for them.
   */
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final TextView usernameView;
  @NonNull
  public final ImageView buyBadge;

  /**
   * All bits are set at start, so hasPendingBindings is true before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public ItemRedeemGoodCollectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: six tagged views plus two found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ItemRedeemGoodCollectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass order is cover, cancel-collect, name, price, so slots 6, 7, 3 and 4 are
    // passed in that order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Each tagged view gets setTag(null) once mapBindings has used its binding tag.
    this.avatar = (ImageView) bindings[1];
    this.avatar.setTag(null);
    this.usernameView = (TextView) bindings[2];
    this.usernameView.setTag(null);
    this.buyBadge = (ImageView) bindings[5];
    this.buyBadge.setTag(null);
    this.nameView.setTag(null);
    this.priceView.setTag(null);
    setRootTag(root);
    // Requests the first bind, so the row is filled even if setGood is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 5 is the only one accepted; any other id returns false.
    if (5 == variableId) {
      setGood((RedeemGood) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGood(@Nullable RedeemGood Good) {
    this.mGood = Good;
    synchronized(this) {
      // The flag is set before requestRebind, so the scheduled bind sees the change.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding's variable 5 are told before the views refresh.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing together means a setGood during the bind leaves a new flag for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String goodAmount = null;
    boolean buyBadgeVisibleAndGoodAllowBuyEq0 = false;
    int goodAllowBuy = 0;
    String stringTitle = null;
    RedeemUserInfo userInfo = null;
    String userInfoHeadUrl = null;
    String userInfoUsername = null;
    RedeemGood good = mGood;

    // Either the setGood bit or the invalidateAll bit triggers a full reread of the good.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null good leaves allowBuy at 0, the texts null and userInfo null.
        if (good != null) {
          // read good.allow_buy
          goodAllowBuy = good.getAllow_buy();
          // read good.title
          stringTitle = good.getTitle();
          // read good.amount
          goodAmount = good.getAmount();
          // read good.user_info
          userInfo = good.getUser_info();
        }


        // read (good.allow_buy) == (0)
        buyBadgeVisibleAndGoodAllowBuyEq0 = (goodAllowBuy) == (0);
        if((dirtyFlags & 0x3L) != 0) {
          if(buyBadgeVisibleAndGoodAllowBuyEq0) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        // user_info is null-checked on its own; when it is missing, the avatar URL and username
        // stay null.
        if (userInfo != null) {
          // read good.user_info.head_url
          userInfoHeadUrl = userInfo.getHead_url();
          // read good.user_info.username
          userInfoUsername = userInfo.getUsername();
        }
    }
    if((dirtyFlags & 0x3L) != 0) {

      // CoverImageBinder.loadImage receives the avatar view and the head URL, which is null when
      // the good or its user_info is null.
      CoverImageBinder.loadImage(this.avatar, userInfoHeadUrl);
      TextViewBindingAdapter.setText(this.usernameView, userInfoUsername);
      // The badge is VISIBLE only when allow_buy equals 0. allow_buy 1 gives GONE, and a null good
      // falls back to 0, so the badge shows.
      this.buyBadge.setVisibility(((buyBadgeVisibleAndGoodAllowBuyEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
      // title and amount go straight to the name and price views, with no formatting applied.
      TextViewBindingAdapter.setText(this.nameView, stringTitle);
      TextViewBindingAdapter.setText(this.priceView, goodAmount);
    }
  }

}
