/*
 * Collects the views of the offline course info item layout. Six view ids map to slots 1 to 6 of a
 * bindings array, the root LinearLayout takes slot 0, and the constructor hands the six views to
 * the superclass in its parameter order. No variables exist, so binding work reduces to setting
 * and clearing the mDirtyFlags word.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOfflineCourseInfoItemBindingImpl extends FragmentOfflineCourseInfoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots differ from the home item table because there is no videoView here: cover is 2 and
        // address is 6.
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.container, 1);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.cover, 2);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.name, 3);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.begin_date, 4);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.begin_time, 5);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.address, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentOfflineCourseInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the six ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentOfflineCourseInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] goes first because the superclass takes address first; the order mirrors its
        // constructor, not the slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so it
            // sees their last value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: zero local fields were reserved, so no observable can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
