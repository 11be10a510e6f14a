/*
 * Concrete binding for a bought-goods list item. Its constructor maps the tree into a 19-slot
 * array, passes the views to the base class, clears their layout tags and invalidates, so the
 * first rebind fills every bound view. setGood and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, then reads the seller info and item
 * info of the current RedeemGoodMineBought. It writes the seller avatar through CoverImageBinder
 * and fills five text views.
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
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMineBought;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemUserInfo;

import unnamed.CoverImageBinder;

/**
 * 我买到的商品
 */
public class ItemRedeemMineBoughtGoodBindingImpl extends ItemRedeemMineBoughtGoodBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_order_status, 7);
    sViewsWithIds.put(R.id.iv_good_cover, 8);
    sViewsWithIds.put(R.id.ll_already_order, 9);
    sViewsWithIds.put(R.id.ll_contact, 10);
    sViewsWithIds.put(R.id.iv_contact, 11);
    sViewsWithIds.put(R.id.tv_contact, 12);
    sViewsWithIds.put(R.id.tv_view_consignment, 13);
    sViewsWithIds.put(R.id.tv_upload_refuse, 14);
    sViewsWithIds.put(R.id.tv_cancle_order, 15);
    sViewsWithIds.put(R.id.tv_received, 16);
    sViewsWithIds.put(R.id.tv_completed, 17);
    // The views that have ids sit at slots 7 to 18. Slot 0 is the root and slots 1 to 6 are the
    // avatar and the data-bound text views, giving 19 slots.
    sViewsWithIds.put(R.id.tv_view_refuse, 18);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bit 1 means a new good and bit 2 a full invalidation; the initial -1 sets every bit.
   */
  public long mDirtyFlags = -1L;

  public ItemRedeemMineBoughtGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a setGood during the view writes sets bit 1
      // again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RedeemGoodMineBought item = mGood;

    String title = null;
    String collectNum = null;
    String likeNum = null;
    String amount = null;
    String username = null;
    String usercover = null;
    long product = dirtyFlags & 3L;
    if (product != 0L) {
      RedeemUserInfo user = null;
      RedeemGood good = null;
      // If the good or either sub-object is null, the matching texts stay null and the counts stay
      // 0, so a missing item shows "0" in both count views.
      if (item != null) {
        user = item.getSeller_info();
        good = item.getItem_info();
      }

      if (user != null) {
        usercover = user.getHead_url();
        username = user.getUsername();
      }

      int favorites = 0;
      int supports = 0;
      if (good != null) {
        title = good.getTitle();
        favorites = good.getFavorites();
        amount = good.getAmount();
        supports = good.getSupports();
      }
      // Concatenation turns each int into text; for example, 7 favorites becomes "7".
      collectNum = "" + favorites;
      likeNum = "" + supports;
    }
    if (product != 0L) {
      // The avatar URL is null here whenever the seller info or the good is missing.
      CoverImageBinder.loadImage(this.sellerAvatar, usercover);
      TextViewBindingAdapter.setText(this.collectNumText, collectNum);
      TextViewBindingAdapter.setText(this.goodNameText, title);
      TextViewBindingAdapter.setText(this.goodPriceText, amount);
      TextViewBindingAdapter.setText(this.likeNumText, likeNum);
      TextViewBindingAdapter.setText(this.sellerNameText, username);
    }
  }

  @Override
  public void setGood(@Nullable RedeemGoodMineBought Good) {
    this.mGood = Good;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Same variable id that setVariable dispatches on, so property listeners see the change.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, so callers know this binding has no such variable.
    if (5 == variableId) {
      setGood((RedeemGoodMineBought) variable);
    } else {
      return false;
    }
    return true;
  }

  public ItemRedeemMineBoughtGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the seller avatar, and slots 2 to 6 are the seller name, good name, price, like
    // count and collect count texts, matching what executeBindings writes.
    super(bindingComponent, root, 0, (ImageView) bindings[11], (ImageView) bindings[8], (ImageView) bindings[1],
        (LinearLayout) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[15],
        (TextView) bindings[6], (TextView) bindings[17], (TextView) bindings[12], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[16],
        (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[18]);
    this.sellerAvatar.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.collectNumText.setTag(null);
    this.goodNameText.setTag(null);
    this.goodPriceText.setTag(null);
    this.likeNumText.setTag(null);
    this.sellerNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the constructor registered a local field count of
    // 0.
    return false;
  }
}
