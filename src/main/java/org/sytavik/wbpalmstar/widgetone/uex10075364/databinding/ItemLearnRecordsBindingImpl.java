/*
 * Concrete binding for item_learn_records. It finds the layout's views in one pass and hands them
 * to the parent constructor, and executeBindings never writes to a view. mapBindings fills an
 * 18-slot array, with slot 0 the root and slots 1 to 17 found through the id table. The
 * constructor then clears the root's tag, stores itself on root and calls invalidateAll.
 * executeBindings only resets mDirtyFlags, so hasPendingBindings turns false after the first pass.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Adds only the root layout field; every other view belongs to the parent.
 */
public class ItemLearnRecordsBindingImpl extends ItemLearnRecordsBinding {

    /**
     * Null because no included layouts are bound.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the constructor casts. For example, slot 1 is
        // read as the llDate AutoLinearLayout and slot 17 as the rightFlag ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        // id of the view passed on as llDate
        sViewsWithIds.put(2131297438, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.padding_no_date, 3);
        sViewsWithIds.put(R.id.go, 4);
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.end, 6);
        sViewsWithIds.put(R.id.ll_left, 7);
        sViewsWithIds.put(R.id.left_content, 8);
        sViewsWithIds.put(R.id.left_num, 9);
        sViewsWithIds.put(R.id.left_flag, 10);
        sViewsWithIds.put(R.id.center_flag, 11);
        sViewsWithIds.put(R.id.center_content, 12);
        sViewsWithIds.put(R.id.content_num, 13);
        sViewsWithIds.put(R.id.ll_right, 14);
        sViewsWithIds.put(R.id.right_content, 15);
        sViewsWithIds.put(R.id.right_num, 16);
        sViewsWithIds.put(R.id.right_flag, 17);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;

    /**
     * Passes 18 as the slot count, one more than the highest index, 17.
     */
    public ItemLearnRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the parent constructor's parameter list, not slot order; for
     * example, slot 12 comes first because centerContent is the first parameter.
     */
    public ItemLearnRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[1]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[7]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            );
        // Slot 0 is the root itself, kept as rootLayout.
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found from its root view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single bit; executeBindings clears it without touching any view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since no variable is bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are watched, matching the local field count of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole pass; there are no values to compute.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
