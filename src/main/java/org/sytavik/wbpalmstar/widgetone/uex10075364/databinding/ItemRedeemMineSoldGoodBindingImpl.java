/*
 * Concrete binding for the sold-good item. The constructor maps the layout into eighteen slots,
 * passes them up in constructor order and schedules a first bind. setGood and invalidateAll set
 * bits in mDirtyFlags under synchronized(this). executeBindings takes and clears those bits and
 * refreshes six views from three sources: the price from the order's pay amount, the title and
 * both counters from item_info, and the seller name and avatar from seller_info. Each source is
 * null-checked separately, so one missing part blanks only its own views.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMineSold;

import unnamed.CoverImageBinder;

public class ItemRedeemMineSoldGoodBindingImpl extends ItemRedeemMineSoldGoodBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve through this.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for views that carry no binding expression: eleven ids fill slots 7 to
        // 17, for example slot 11 becomes contactIcon and slot 13 cancelOrder.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_status, 7);
        sViewsWithIds.put(2131297214, 8);
        sViewsWithIds.put(R.id.ll_already_order, 9);
        sViewsWithIds.put(R.id.ll_contact, 10);
        sViewsWithIds.put(R.id.iv_contact, 11);
        sViewsWithIds.put(R.id.tv_contact, 12);
        sViewsWithIds.put(R.id.tv_cancle_order, 13);
        sViewsWithIds.put(R.id.tv_view_address, 14);
        sViewsWithIds.put(R.id.tv_upload_consignment, 15);
        sViewsWithIds.put(R.id.tv_view_refuse, 16);
        sViewsWithIds.put(R.id.tv_view_consignment, 17);
    }
    /**
     * Root LinearLayout from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemRedeemMineSoldGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemRedeemMineSoldGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked. Each cast picks the slot for the
        // matching superclass parameter, for example contactIcon from bindings[11], goodCover from
        // bindings[8] and sellerName from bindings[2]; changing the order here would assign views
        // to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags on the root and the six data-bound views; the views located through
        // sViewsWithIds are left as they are.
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
        // First bind request; it also overwrites the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 is replaced; the refresh is the same
                // because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5, the one setGood announces, is accepted; other ids return false. A non-null
        // value of another type throws ClassCastException at the cast.
        if (5 == variableId) {
            setGood((org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMineSold) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGood(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMineSold Good) {
        // Written before setting the dirty bit, so the scheduled pass reads this value.
        this.mGood = Good;
        synchronized(this) {
            // OR preserves a 0x2 that invalidateAll may have set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Views are not touched here; they change when the requested rebind runs executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside the bound object appear only after another setGood
        // or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen atomically. A setGood during the pass sets a new bit and
            // schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodItemInfoGetTitle = null;
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemUserInfo goodSellerInfo = null;
        java.lang.String likeNumGoodItemInfoGetSupportsInt1 = null;
        java.lang.String collectNumGoodItemInfoGetFavoritesInt0 = null;
        int goodItemInfoGetSupportsInt1 = 0;
        RedeemGoodMineSold good = mGood;
        java.lang.String goodPayAmount = null;
        int goodItemInfoGetFavoritesInt0 = 0;
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood goodItemInfo = null;
        java.lang.String sellerNameGoodSellerInfoGetUsername = null;
        java.lang.String goodSellerInfoGetHeadUrl = null;

        // Either bit leads to a full recomputation of all six values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null good leaves all three sources null, so every string stays null and both
                // counts stay 0.
                if (good != null) {
                    // read good.pay_amount
                    goodPayAmount = good.getPay_amount();
                    // read good.seller_info
                    goodSellerInfo = good.getSeller_info();
                    // read good.item_info
                    goodItemInfo = good.getItem_info();
                }


                // read (good.seller_info) != (null)
                boolean goodSellerInfoJavaLangObjectNull = (goodSellerInfo) != (null);


                // Seller name and avatar depend only on seller_info; if it is null they stay null
                // while price and item fields still show.
                if (goodSellerInfoJavaLangObjectNull) {




                    // read good.seller_info.head_url
                    goodSellerInfoGetHeadUrl = goodSellerInfo.getHead_url();
                    // read good.seller_info.username
                    sellerNameGoodSellerInfoGetUsername = goodSellerInfo.getUsername();
                }


                // With item_info null the title stays null and both counters become "0", even
                // though the price can still come from pay_amount. For example, item_info with
                // favorites 7 and supports 2 yields "7" and "2".
                if (goodItemInfo != null) {
                    // read good.item_info.title
                    goodItemInfoGetTitle = goodItemInfo.getTitle();
                    // read good.item_info.favorites
                    goodItemInfoGetFavoritesInt0 = goodItemInfo.getFavorites();
                    // read good.item_info.supports
                    goodItemInfoGetSupportsInt1 = goodItemInfo.getSupports();
                }


                // read (good.item_info.favorites) + ("")
                collectNumGoodItemInfoGetFavoritesInt0 = ("") + (goodItemInfoGetFavoritesInt0);
                // read (good.item_info.supports) + ("")
                likeNumGoodItemInfoGetSupportsInt1 = ("") + (goodItemInfoGetSupportsInt1);
        }
        // Same mask as the computation, so the writes use values just derived.
        if ((dirtyFlags & 0x3L) != 0) {

            // The seller head URL, null when seller_info or good is missing, is passed to
            // CoverImageBinder.loadImage.
            CoverImageBinder.loadImage(this.sellerAvatar, goodSellerInfoGetHeadUrl);
            TextViewBindingAdapter.setText(this.collectNum, collectNumGoodItemInfoGetFavoritesInt0);
            TextViewBindingAdapter.setText(this.goodName, goodItemInfoGetTitle);
            TextViewBindingAdapter.setText(this.goodPrice, goodPayAmount);
            TextViewBindingAdapter.setText(this.likeNum, likeNumGoodItemInfoGetSupportsInt1);
            TextViewBindingAdapter.setText(this.sellerName, sellerNameGoodSellerInfoGetUsername);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll reduces this to 0x2 before any
     * pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): good
        flag 1 (0x2L): null
    flag mapping end*/
}
