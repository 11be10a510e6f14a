/*
 * Concrete binding for base_dialog_bind_phone. A six-slot array is filled from the view tree once,
 * at construction, and passed as typed fields to the parent. Nothing is stored or observed, so
 * executeBindings only clears the dirty flag that invalidateAll sets; each access to the flag
 * locks the instance.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class BaseDialogBindPhoneBindingImpl extends BaseDialogBindPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1; these entries decide which slot each constructor
        // cast reads.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.msg, 2);
        sViewsWithIds.put(R.id.no, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.yes, 5);
    }

    public BaseDialogBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BaseDialogBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes to rootLayout; lineView takes slot 4 (R.id.line) and
        // titleText takes slot 1 (R.id.title).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag is cleared through the parent field rootLayout; setRootTag then links
        // this binding to root, and invalidateAll sets the flag to 1 and requests the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
