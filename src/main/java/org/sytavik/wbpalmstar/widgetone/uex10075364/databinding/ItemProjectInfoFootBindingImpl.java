/*
 * Maps the footer layout's views into the fields of ItemProjectInfoFootBinding and binds nothing
 * else: with no variables, executeBindings only clears the dirty flag. That single flag still
 * drives hasPendingBindings and the rebind cycle in the same way as in the other row bindings.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemProjectInfoFootBindingImpl extends ItemProjectInfoFootBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 each hold one input view; slots 1, 3 and 6 are keyed by literal id values
        // and feed etPrice, etPhone and etReason in the constructor.
        sViewsWithIds.put(2131296808, 1);
        sViewsWithIds.put(R.id.et_time, 2);
        sViewsWithIds.put(2131296805, 3);
        sViewsWithIds.put(R.id.et_qq, 4);
        sViewsWithIds.put(R.id.cbCheckBox, 5);
        sViewsWithIds.put(2131296836, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Only bit 0x1, full invalidation, is ever set.
     */
    public long mDirtyFlags = -1L;

    public ItemProjectInfoFootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemProjectInfoFootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order: cbCheckBox 5, etPhone 3, etPrice 1, etQq 4, etReason 6, etTime 2,
        // submit 7.
        super(bindingComponent, root, 0, (CheckBox) bindings[5], (EditText) bindings[3]
                , (EditText) bindings[1], (EditText) bindings[4], (EditText) bindings[6]
                , (EditText) bindings[2], (TextView) bindings[7]);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written, so a rebind leaves whatever the user typed
            // in the edit texts untouched.
            mDirtyFlags = 0;
        }
    }
}
