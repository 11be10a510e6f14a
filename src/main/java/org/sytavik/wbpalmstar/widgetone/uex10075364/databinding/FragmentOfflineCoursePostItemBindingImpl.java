/*
 * Maps the views of the offline course post item layout into a bindings array: six ids go to slots
 * 1 to 6 and the root LinearLayout to slot 0. They are passed to the superclass constructor in its
 * field order. With no variables or observed fields, the binding cycle is a dirty flag set to 1 by
 * invalidateAll and cleared by executeBindings.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOfflineCoursePostItemBindingImpl extends FragmentOfflineCoursePostItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.container, 1);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.videoView, 2);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.cover, 3);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.name, 4);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.begin_date, 5);
        // Ids 1 to 5 use the same slots as the home item table; campus takes slot 6 and there is
        // no slot 7.
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.campus, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentOfflineCoursePostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the six table ids plus the root, so the highest index read below is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentOfflineCoursePostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // beginDate comes from bindings[5] and campus from bindings[6], matching the superclass
        // parameters beginDate, campus, container, cover, name, videoView.
        super(bindingComponent, root, 0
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
        // Replaces the all-ones start value of mDirtyFlags with 1 and schedules a rebind, which
        // executeBindings answers by clearing it.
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
            return variableSet;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
