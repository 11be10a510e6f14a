/*
 * Concrete binding for the publish-good item. The constructor maps the view tree into a
 * fourteen-slot array, passes the slots to the superclass and schedules a first bind. setGood and
 * invalidateAll record work in mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings takes and clears those bits, reads mGood and its user info, and writes the
 * title, price, two counters, seller name and avatar. Any bit in 0x3 refreshes all six views
 * together, so there is no per-field update.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMinePublish;

import unnamed.CoverImageBinder;

public class ItemRedeemMinePublishGoodBindingImpl extends ItemRedeemMinePublishGoodBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a slot in the bindings array but have no bound expression are located by
        // id through this table; slots 7 to 13 are filled this way, for example slot 8 becomes
        // goodCover and slot 9 bottomMinePublish.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_status, 7);
        sViewsWithIds.put(2131297214, 8);
        sViewsWithIds.put(R.id.ll_bottom_mine_publish, 9);
        sViewsWithIds.put(R.id.tv_good_edit, 10);
        sViewsWithIds.put(R.id.tv_shelf_status, 11);
        sViewsWithIds.put(R.id.tv_good_delete, 12);
        sViewsWithIds.put(R.id.tv_good_share, 13);
    }
    /**
     * The layout's own root, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemRedeemMinePublishGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot per index 0 to 13; every cast in the next constructor
        // reads one of those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemRedeemMinePublishGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // always returns false. Argument order must match the superclass constructor: goodCover is
        // bindings[8], sellerAvatar bindings[1], orderStatus bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the root and on the six views that executeBindings writes; views
        // found through sViewsWithIds keep their tags.
        this.sellerAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collectNum.setTag(null);
        this.goodName.setTag(null);
        this.goodPrice.setTag(null);
        this.likeNum.setTag(null);
        this.sellerName.setTag(null);
        // Associates the root with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first bind. It also replaces the all-ones starting value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 is dropped, which is harmless
                // because executeBindings treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setGood or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setGood passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false. A variable of the wrong type fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setGood((org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMinePublish) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGood(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMinePublish Good) {
        // The field is written before the dirty bit, so a rebind triggered by this call already
        // sees the new value.
        this.mGood = Good;
        synchronized(this) {
            // OR keeps a 0x2 set by a concurrent invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 5 before the rebind request; the views are updated later, in
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made inside a good object after setGood are not shown
        // until setGood or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setGood that arrives during this pass
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodUserInfoGetHeadUrl = null;
        java.lang.String collectNumGoodGetFavoritesInt0 = null;
        java.lang.String goodGetTitle = null;
        java.lang.String likeNumGoodGetSupportsInt1 = null;
        int goodGetFavoritesInt0 = 0;
        RedeemGoodMinePublish good = mGood;
        java.lang.String goodPriceGoodGetAmount = null;
        java.lang.String sellerNameGoodUserInfoGetUsername = null;
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemUserInfo goodUserInfo = null;
        int likeNumGoodGetSupportsInt1Int1 = 0;

        // Both bits, 0x1 (good) and 0x2 (invalidate all), lead to the same full recomputation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null good every local keeps its default: the strings stay null and the
                // ints stay 0. For example, favorites 12 and supports 3 give "12" and "3", and a
                // null good gives "0" and "0".
                if (good != null) {
                    // read good.title
                    goodGetTitle = good.getTitle();
                    // read good.favorites
                    goodGetFavoritesInt0 = good.getFavorites();
                    // read good.user_info
                    goodUserInfo = good.getUser_info();
                    // read good.supports
                    likeNumGoodGetSupportsInt1Int1 = good.getSupports();
                    // read good.amount
                    goodPriceGoodGetAmount = good.getAmount();
                }


                // read (good.favorites) + ("")
                collectNumGoodGetFavoritesInt0 = ("") + (goodGetFavoritesInt0);
                // read (good.supports) + ("")
                likeNumGoodGetSupportsInt1 = ("") + (likeNumGoodGetSupportsInt1Int1);


                // Missing user info leaves the seller name and avatar URL null, while the other
                // fields still come from good.
                if (goodUserInfo != null) {
                    // read good.user_info.username
                    sellerNameGoodUserInfoGetUsername = goodUserInfo.getUsername();
                    // read good.user_info.head_url
                    goodUserInfoGetHeadUrl = goodUserInfo.getHead_url();
                }
        }
        // The same mask guards the writes, so values are pushed only when they were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The head URL, possibly null, is handed to CoverImageBinder.loadImage together with
            // the avatar ImageView.
            CoverImageBinder.loadImage(this.sellerAvatar, goodUserInfoGetHeadUrl);
            TextViewBindingAdapter.setText(this.collectNum, collectNumGoodGetFavoritesInt0);
            TextViewBindingAdapter.setText(this.goodName, goodGetTitle);
            TextViewBindingAdapter.setText(this.goodPrice, goodPriceGoodGetAmount);
            TextViewBindingAdapter.setText(this.likeNum, likeNumGoodGetSupportsInt1);
            TextViewBindingAdapter.setText(this.sellerName, sellerNameGoodUserInfoGetUsername);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x2 before the
     * first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): good
        flag 1 (0x2L): null
    flag mapping end*/
}
