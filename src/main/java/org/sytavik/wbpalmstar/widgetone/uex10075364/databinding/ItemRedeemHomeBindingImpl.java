/*
 * Concrete binding for the home list item. The constructor maps the tree into a 16-slot array and
 * keeps the five data-bound text views along with the views that have ids. It then invalidates, so
 * the first pass writes every text. setGood and invalidateAll set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, derives
 * strings from the current RedeemGood and its user info, and writes them to the five text views.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemUserInfo;

public class ItemRedeemHomeBindingImpl extends ItemRedeemHomeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_subscribe, 6);
    sViewsWithIds.put(R.id.cardview, 7);
    sViewsWithIds.put(R.id.rl_cover, 8);
    sViewsWithIds.put(R.id.iv_cover, 9);
    sViewsWithIds.put(R.id.iv_flag, 10);
    sViewsWithIds.put(R.id.rl_bottom_flag, 11);
    sViewsWithIds.put(R.id.iv_good_type, 12);
    sViewsWithIds.put(R.id.tv_good_date, 13);
    sViewsWithIds.put(R.id.iv_collect, 14);
    // mapBindings places the views that have ids at slots 6 to 15. Slot 0 is the root and slots 1
    // to 5 hold the data-bound text views, so the array needs 16 entries.
    sViewsWithIds.put(R.id.iv_user_cover, 15);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView usernameText;
  @NonNull
  public final TextView shippingText;

  /**
   * Bit 1 marks a new good and bit 2 a full invalidation; the initial -1 sets every bit, so the
   * binding is pending from construction.
   */
  public long mDirtyFlags = -1L;

  public ItemRedeemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so a setGood that arrives while the views are
      // being written sets bit 1 again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RedeemGood item = mGood;

    String _title = null;
    String _price = null;
    String _username = null;
    String _collectNum = null;
    String _shipping = null;
    // Mask 3 covers both the good bit and the invalidate bit; either one causes every text to be
    // recomputed.
    long product = dirtyFlags & 3L;
    if (product != 0L) {
      boolean _isOfficial;
      int _amount = 0;
      int postFeeType = 0;
      RedeemUserInfo user = null;
      // With a null good, title, price and username stay null, the favorites count stays 0, and
      // the fee type stays 0, which picks the second shipping label.
      if (item != null) {
        _title = item.getTitle();
        _amount = item.getFavorites();
        user = item.getUser_info();
        postFeeType = item.getPost_fee_type();
        _price = item.getAmount();
      }
      // For example, 12 favorites gives "12" followed by the fixed suffix, and a null good gives
      // "0" plus the suffix.
      _collectNum = _amount + "人想要";
      // Only a post fee type of 1 selects the first shipping label; type 2 or 0 gives the second.
      _isOfficial = postFeeType == 1;
      if (product != 0L) {
        dirtyFlags |= _isOfficial ? 8L : 4L;
      }
      if (user != null) {
        _username = user.getUsername();
      }
      _shipping = _isOfficial ? "包邮" : "货到付款";
    }
    if ((dirtyFlags & 3L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, _title);
      TextViewBindingAdapter.setText(this.priceText, _price);
      TextViewBindingAdapter.setText(this.usernameText, _username);
      TextViewBindingAdapter.setText(this.shippingText, _shipping);
      TextViewBindingAdapter.setText(this.collectNumText, _collectNum);
    }
  }

  @Override
  public void setGood(@Nullable RedeemGood Good) {
    this.mGood = Good;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Uses the same variable id that setVariable accepts, so property listeners learn that the
    // good changed.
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
    // Only this id is handled; any other id returns false and leaves the binding unchanged.
    if (5 == variableId) {
      setGood((RedeemGood) variable);
    } else {
      return false;
    }
    return true;
  }

  public ItemRedeemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the favorites text view, passed up as collectNumText; slots 1, 2, 4 and 5 become
    // the title, price, username and shipping fields below.
    super(bindingComponent, root, 0, (CardView) bindings[7], (ImageView) bindings[14], (ImageView) bindings[9],
        (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[15],
        (RelativeLayout) bindings[11], (RelativeLayout) bindings[8], (TextView) bindings[3],
        (TextView) bindings[13], (TextView) bindings[6]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.priceText = (TextView) bindings[2];
    this.priceText.setTag(null);
    this.usernameText = (TextView) bindings[4];
    this.usernameText.setTag(null);
    this.shippingText = (TextView) bindings[5];
    this.shippingText.setTag(null);
    this.collectNumText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
