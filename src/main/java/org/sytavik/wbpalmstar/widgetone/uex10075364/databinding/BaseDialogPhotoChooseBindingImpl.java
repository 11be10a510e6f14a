/*
 * Concrete binding for base_dialog_photo_choose. Construction maps the tree into four slots,
 * passes three of them to the parent and keeps the root LinearLayout here. The dirty flag is the
 * only binding state: invalidateAll sets it to 1 and requests a pass, executeBindings resets it to
 * 0, and hasPendingBindings reads it, each under the instance lock.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class BaseDialogPhotoChooseBindingImpl extends BaseDialogPhotoChooseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; R.id.cancle at slot 3 is the view that ends up in cancelText.
        sViewsWithIds.put(R.id.local, 1);
        sViewsWithIds.put(R.id.camera, 2);
        sViewsWithIds.put(R.id.cancle, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public BaseDialogPhotoChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BaseDialogPhotoChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Camera from slot 2, cancel from slot 3 and local from slot 1, in the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No views to update, so a pass only resets the flag.
                mDirtyFlags = 0L;
        }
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
