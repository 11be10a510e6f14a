/*
 * Holds the views of the offline course home item layout. A static table gives seven view ids
 * array slots 1 to 7, the constructor collects those views into that array and passes them to the
 * superclass, and slot 0 holds the root. With no variables, rebinding only moves mDirtyFlags
 * between 1 and 0.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOfflineCourseHomeItemBindingImpl extends FragmentOfflineCourseHomeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's index in the bindings array, so videoView lands in bindings[2]
        // and address in bindings[7].
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.container, 1);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.videoView, 2);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.cover, 3);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.name, 4);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.begin_date, 5);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.begin_time, 6);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.address, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentOfflineCourseHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the seven table ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentOfflineCourseHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not the index order, so bindings[7] is
        // passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (org.peldedex.bbs.widget.MyVideoView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so construction ends
        // with the flags at 1 and a rebind requested.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variableId as set without storing anything, since executeBindings
            // reads no variable.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; no view is given a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
