/*
 * Maps the item_post_list_offline_course view tree into an eight-slot array, hands seven of the
 * views to the parent constructor and keeps the root LinearLayout as mboundView0. No view reads
 * mData, so a rebind does nothing except clear mDirtyFlags. The constructor's invalidateAll sets
 * the flags to 0x2 and schedules a rebind, and executeBindings resets them to 0.
 * hasPendingBindings reports whether that reset has happened yet.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemPostListOfflineCourseBindingImpl extends ItemPostListOfflineCourseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_unlocation_neaby, 1);
        sViewsWithIds.put(R.id.ll_open_location, 2);
        sViewsWithIds.put(R.id.open_location_hint, 3);
        sViewsWithIds.put(R.id.ll_nearby, 4);
        sViewsWithIds.put(R.id.campus, 5);
        // Slots 5 and 6 feed campusText and allText; the constructor passes slot 6 first because
        // allText is the parent's first view parameter.
        sViewsWithIds.put(R.id.all, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemPostListOfflineCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7, which holds the ViewPager; a smaller count would
        // make the cast of bindings[7] fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemPostListOfflineCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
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
        // Any id other than 4 returns false and leaves mData unchanged.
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
        // Stores the value only; mDirtyFlags keeps its state and no rebind is requested.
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
     * All bits set until invalidateAll at the end of the constructor replaces them with 0x2; each
     * later write is made under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
