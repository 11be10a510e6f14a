/*
 * Holds the views of a recommendation row. The superclass gets the image, divider line, container
 * and two text views, and this class keeps the root RelativeLayout. Construction maps the inflated
 * tree into a six-slot array, hands the slots on and schedules one bind pass. No data reaches the
 * views; the dirty flag is only set and cleared so that the framework can tell when a pass is
 * pending.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemAttachmentRecommendBindingImpl extends ItemAttachmentRecommendBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so ids start at slot 1; with the root these five ids fill the six
        // slots requested below.
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.tv_post_name, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemAttachmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one past the highest slot in sViewsWithIds, so mapBindings has room for
        // slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAttachmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor parameters, not the slot
        // numbers: image, line, container, name, post name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; while it is set, hasPendingBindings reports
                // true until executeBindings clears it.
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
            // Nothing is bound, so a pass only clears the flag. The field initializer sets every
            // bit, but it runs before the constructor body, whose invalidateAll then replaces the
            // value with 0x1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
