/*
 * Finds the attachment info dialog's eleven child views through an id-to-slot table and passes
 * them to the abstract binding in alphabetical field order. No variables are bound, so the binding
 * cycle only raises and resets one dirty flag. The constructor maps the tree, clears the root
 * LinearLayout's tag, records itself on the root and schedules a first pass.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * DataBinder for: dialog_post_attachment_info.xml
 *
 * Interfaces implemented: {@link DialogPostAttachmentInfoBinding}
 */
public class DialogPostAttachmentInfoBindingImpl extends DialogPostAttachmentInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null; // includes
    /**
     * Slots 1 to 11 follow the views' order in the layout, from tv_name to yes. Slot 0 is the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray(); // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The initial -1 makes the binding report pending work before invalidateAll stores 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_size, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_need_t_pgc, 4);
        sViewsWithIds.put(R.id.tv_need_down_num, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
        sViewsWithIds.put(R.id.tv_have_t_pgc, 7);
        sViewsWithIds.put(R.id.tv_have_down_num, 8);
        sViewsWithIds.put(R.id.no, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.yes, 11);
    }


    public DialogPostAttachmentInfoBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 slots: the root plus the eleven ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }
    public DialogPostAttachmentInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // Slots are rearranged into field order. For example, slot 10 (line) becomes the first
        // view argument and slot 1 (tv_name) the sixth, so changing the id table means updating
        // these casts too.
        super(bindingComponent, root, 0
                , (View) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
        );
            this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can then record this binding on it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Schedules the first executeBindings run, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean result = true;

        // Always answers true and ignores the value, because no variable exists to receive it.
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here ever requests a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the binding pass does; the TextViews keep whatever text other
            // code sets.
            this.mDirtyFlags = 0;
        }
    }
}
