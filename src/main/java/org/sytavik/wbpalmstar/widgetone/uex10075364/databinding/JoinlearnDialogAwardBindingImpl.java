/*
 * Concrete binding for the award dialog layout. It walks the inflated tree once to collect the
 * root and the 25 id-tagged image views into an array. It then passes them to the parent
 * constructor in the parent's parameter order. No expressions are bound, so the dirty-flag cycle
 * only sets a flag in invalidateAll, clears it in executeBindings and reports it in
 * hasPendingBindings.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class JoinlearnDialogAwardBindingImpl extends JoinlearnDialogAwardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers do not follow the gold numbering. light is slot 1, award is 2, gold_1 is 3,
        // gold_6 is 4 and gold_10 is 24, while slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.light, 1);
        sViewsWithIds.put(R.id.award, 2);
        sViewsWithIds.put(R.id.gold_1, 3);
        sViewsWithIds.put(R.id.gold_6, 4);
        sViewsWithIds.put(R.id.gold_3, 5);
        sViewsWithIds.put(R.id.gold_11, 6);
        sViewsWithIds.put(R.id.gold_16, 7);
        sViewsWithIds.put(R.id.gold_19, 8);
        sViewsWithIds.put(R.id.gold_8, 9);
        sViewsWithIds.put(R.id.gold_21, 10);
        sViewsWithIds.put(R.id.gold_2, 11);
        sViewsWithIds.put(R.id.gold_4, 12);
        sViewsWithIds.put(R.id.gold_12, 13);
        sViewsWithIds.put(R.id.gold_9, 14);
        sViewsWithIds.put(R.id.gold_13, 15);
        sViewsWithIds.put(R.id.gold_14, 16);
        sViewsWithIds.put(R.id.gold_5, 17);
        sViewsWithIds.put(R.id.gold_7, 18);
        sViewsWithIds.put(R.id.gold_15, 19);
        sViewsWithIds.put(R.id.gold_17, 20);
        sViewsWithIds.put(R.id.gold_18, 21);
        sViewsWithIds.put(R.id.gold_22, 22);
        sViewsWithIds.put(R.id.gold_23, 23);
        sViewsWithIds.put(R.id.gold_10, 24);
        sViewsWithIds.put(R.id.gold_20, 25);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout mboundView0;

    public JoinlearnDialogAwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots are needed: the root plus the 25 ids mapped above. This count must change
        // whenever an id is added to or removed from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public JoinlearnDialogAwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot mapped for the view the parent expects at that position. For
        // example, the third argument is goldImage10, so it takes bindings[24]. The last argument,
        // light, takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here. hasPendingBindings returns true for any nonzero
                // value.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so true is returned without using the id or the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
