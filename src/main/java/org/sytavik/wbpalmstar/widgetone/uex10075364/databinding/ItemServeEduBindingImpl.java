/*
 * Binds one education record to a row of three text views. setEdu stores it, sets dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits under lock, reads four getters
 * and writes the school name, the bynf value and a combined "xueli / zhuanye" line. invalidateAll
 * sets bit 0x2, and both bits pass the 0x3 test, so either one triggers all three writes. All
 * fields read from a null edu are null, so the combined line becomes "null / null".
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemServeEduBindingImpl extends ItemServeEduBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemServeEduBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the bynf view, 2 the school view and 3 the
        // major view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemServeEduBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to majorView and slot 2 to schoolView, matching the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.majorView.setTag(null);
        this.schoolView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first bind runs with no edu set, so the major line shows "null / null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with the full-refresh bit.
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
        // Only variable id 4 is routed to setEdu; other ids change nothing and return false.
        if (4 == variableId) {
            setEdu((org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeEdu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEdu(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeEdu Data) {
        this.mEdu = Data;
        synchronized(this) {
            // OR keeps a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside a ServeEdu is observed; changed data needs another setEdu call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a setEdu call that arrives during the bind
            // from being lost.
            mDirtyFlags = 0;
        }
        java.lang.String eduXxmc = null;
        java.lang.String eduBynf = null;
        java.lang.String eduXueli = null;
        java.lang.String eduZhuanye = null;
        java.lang.String userEduViewXueliEduZhuanyeString = null;
        // Read once, so all four getters come from the same record.
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeEdu edu = mEdu;

        // Example: xueli "A" and zhuanye "B" build "A / " and then "A / B"; each missing value
        // becomes "null" in the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // read edu
                if (edu != null) {
                    // read edu.xxmc
                    eduXxmc = edu.getXxmc();
                    // read edu.bynf
                    eduBynf = edu.getBynf();
                    // read edu.xueli
                    eduXueli = edu.getXueli();
                    // read edu.zhuanye
                    eduZhuanye = edu.getZhuanye();
                }


                // read (edu.xueli) + (" / ")
                userEduViewXueliEduZhuanyeString = (eduXueli) + (" / ");


                // read ((edu.xueli) + (" / ")) + (edu.zhuanye)
                userEduViewXueliEduZhuanyeString = (userEduViewXueliEduZhuanyeString) + (eduZhuanye);
        }
        // The same 0x3 test gates the writes, so the views change only on a full or edu-driven
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.majorView, userEduViewXueliEduZhuanyeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolView, eduXxmc);
            // The bynf value is shown unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, eduBynf);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): edu
        flag 1 (0x2L): null
    flag mapping end*/
}
