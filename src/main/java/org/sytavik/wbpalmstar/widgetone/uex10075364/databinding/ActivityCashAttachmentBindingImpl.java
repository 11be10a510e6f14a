/*
 * Fills six text views on the cash attachment screen from a CashAttchment: file name, size, price,
 * balance with a fixed suffix, balance after payment and amount to pay. setAttachment sets flag
 * 0x1 and invalidateAll sets 0x2. executeBindings reads and clears both flags before writing all
 * six texts together, while the views at slots 7 to 10 are only located and never written here.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityCashAttachmentBindingImpl extends ActivityCashAttachmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 10 hold views found by id. Slots 1 to 6 are the bound text views, and slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.i_account_manager, 7);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.tv_peldedex_title_name, 8);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.switch_button, 9);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.buy, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    public ActivityCashAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityCashAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange returns false for every input.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each bound view's tag marks it as handled after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces earlier bits, but either bit satisfies mask 0x3 in
                // executeBindings, so the full write still happens.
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
        // Only id 4 is accepted, the same id setAttachment passes to notifyPropertyChanged; other
        // ids return false.
        if (4 == variableId) {
            setAttachment((org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.CashAttchment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttachment(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.CashAttchment Data) {
        // Stores the object, sets flag 0x1 under the lock and requests a rebind, so the six texts
        // update on the next pass.
        this.mAttachment = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a concurrent setter cause another pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.CashAttchment attachment = mAttachment;
        java.lang.String attachmentBalanceRMB0 = null;
        java.lang.String attachmentBalance = null;
        java.lang.String attachmentFilename = null;
        java.lang.String attachmentSize = null;
        java.lang.String attachmentNeedPayView = null;
        java.lang.String attachmentPricePView = null;
        java.lang.String attachmentPayAfterBalance = null;

        // Mask 0x3 covers a new attachment (0x1) and a full refresh (0x2); both lead to the same
        // reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // read attachment
                attachment = mAttachment;

                // With a null attachment every string stays null. Java concatenation then turns
                // the balance line into "null" followed by the suffix. A balance of "8" gives "8"
                // immediately followed by the suffix.
                if (attachment != null) {
                    // read attachment.size
                    attachmentSize = attachment.getSize();
                    // read attachment.balance
                    attachmentBalance = attachment.getBalance();
                    // read attachment.filename
                    attachmentFilename = attachment.getFilename();
                    // read attachment.need_pay_view
                    attachmentNeedPayView = attachment.getNeed_pay_view();
                    // read attachment.price_view
                    attachmentPricePView = attachment.getPrice_view();
                    // read attachment.pay_after_balance
                    attachmentPayAfterBalance = attachment.getPay_after_balance();
                }


                // read (attachment.balance) + ("元 (RMB)")
                attachmentBalanceRMB0 = (attachmentBalance) + ("\u5143 (RMB)");
        }
        // All six texts are written together whenever either flag is set, even if only one
        // getter's value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, attachmentFilename);
            TextViewBindingAdapter.setText(this.mboundView2, attachmentSize);
            TextViewBindingAdapter.setText(this.mboundView3, attachmentPricePView);
            TextViewBindingAdapter.setText(this.mboundView4, attachmentBalanceRMB0);
            TextViewBindingAdapter.setText(this.mboundView5, attachmentPayAfterBalance);
            TextViewBindingAdapter.setText(this.mboundView6, attachmentNeedPayView);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachment
        flag 1 (0x2L): null
    flag mapping end*/
}
