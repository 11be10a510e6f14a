/*
 * Binds the offline course home item layout, a root LinearLayout plus six views that the
 * constructor reads from a seven-slot array built by mapBindings. No view takes a value from
 * mData, so binding only moves mDirtyFlags between states. invalidateAll sets the flags to 0x2 and
 * schedules a rebind, and executeBindings clears them to 0, after which hasPendingBindings returns
 * false.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemOfflineCourseHomeBindingImpl extends ItemOfflineCourseHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root, so
        // slots 1 to 6 cover the views mapBindings must find by id.
        sViewsWithIds.put(R.id.ll_unlocation_neaby, 1);
        sViewsWithIds.put(R.id.ll_open_location, 2);
        sViewsWithIds.put(R.id.open_location_hint, 3);
        sViewsWithIds.put(R.id.ll_nearby, 4);
        sViewsWithIds.put(R.id.city, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemOfflineCourseHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemOfflineCourseHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor, not slot order: slot 5 (R.id.city)
        // goes first and slot 6 (R.id.viewpager) goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (4 == variableId) {
            setData((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.Object Data) {
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2; every change
     * happens under the lock on this.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
