/*
 * Binds a list item whose root LinearLayout holds twelve id-bearing child views and no bindable
 * variables, so a binding pass only clears flags. The two-argument constructor lets mapBindings
 * collect the views into a 13-slot array, and the second constructor hands them to the parent by
 * index. invalidateAll then schedules a pass whose executeBindings just resets mDirtyFlags.
 * hasPendingBindings reports that pass as pending until it runs.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemOfflineCourseAllBindingImpl extends ItemOfflineCourseAllBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 holds the root, so numbering
        // starts at 1 and mapBindings below needs 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.apm, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.ll_nearby, 4);
        sViewsWithIds.put(R.id.addr, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.cover, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.begin_date, 10);
        sViewsWithIds.put(R.id.begin_time, 11);
        sViewsWithIds.put(R.id.address, 12);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemOfflineCourseAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemOfflineCourseAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The arguments follow the parent
        // constructor's parameter order, not slot order: slot 5 goes first and slot 12 second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (org.peldedex.bbs.widget.MyVideoView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it;
        // invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means a full rebind; plain assignment replaces the
                // all-ones starting value of mDirtyFlags.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags here; clearing them is what turns hasPendingBindings false
            // after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
