/*
 * Concrete binding for the dated learn-records item: it locates the 17 id-bearing views plus the
 * root and passes them to the parent constructor. It also keeps a dirty flag that marks a pending
 * rebind. No variables or expressions are bound, so invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. All three take a lock on
 * this.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoRelativeLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class JoinlearnItemLearnRecordsDateBindingImpl extends JoinlearnItemLearnRecordsDateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared.
        sIncludes = null;
        // Same id-to-slot table as the plain records item, with date added at slot 17. Slot 0 is
        // the root, so 18 slots are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.go, 1);
        sViewsWithIds.put(R.id.rl_1, 2);
        sViewsWithIds.put(R.id.iv_1, 3);
        sViewsWithIds.put(R.id.lock_1, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.sort_1, 6);
        sViewsWithIds.put(R.id.rl_2, 7);
        sViewsWithIds.put(R.id.iv_2, 8);
        sViewsWithIds.put(R.id.lock_2, 9);
        sViewsWithIds.put(R.id.tv_2, 10);
        sViewsWithIds.put(R.id.sort_2, 11);
        sViewsWithIds.put(R.id.rl_3, 12);
        sViewsWithIds.put(R.id.iv_3, 13);
        sViewsWithIds.put(R.id.lock_3, 14);
        sViewsWithIds.put(R.id.tv_3, 15);
        sViewsWithIds.put(R.id.sort_3, 16);
        sViewsWithIds.put(R.id.date, 17);
    }
    // views
    @NonNull
    public final AutoRelativeLayout mboundView0;

    public JoinlearnItemLearnRecordsDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 must cover the highest slot, 17; with fewer slots there would be no
        // place for the date view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public JoinlearnItemLearnRecordsDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 17 goes first because date is the parent's first parameter. The rest follow the
        // First/Second/Third order; for example, slot 13 (iv_3) becomes ivThird.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (AutoRelativeLayout) bindings[2]
            , (AutoRelativeLayout) bindings[7]
            , (AutoRelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // Clears the root layout view's tag; setRootTag then tags root for this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x1 is the only bit in use, so no other pending bit can
                // be lost.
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
        // The layout declares no variables, so both arguments go unused.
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
            // Only clears the flag; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end
    */
}
