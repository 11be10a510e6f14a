/*
 * Locates the repost dialog's views once, through a table from view ids to array slots, and passes
 * them to the abstract binding. The layout binds no variables, so the binding cycle tracks a
 * single dirty bit. The constructor maps the tree, clears the root's tag, records itself on the
 * root and marks itself dirty. executeBindings later resets the flag without touching any view.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * DataBinder for: dialog_online_lesson_repost.xml
 *
 * Interfaces implemented: {@link DialogOnlineLessonRepostBinding}
 */
public class DialogOnlineLessonRepostBindingImpl extends DialogOnlineLessonRepostBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null; // includes
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not listed;
     * the constructor reads the root LinearLayout from it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray(); // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts as -1, with every bit set, so the binding counts as pending even before invalidateAll
     * runs. Afterwards only the value 1 or 0 is ever stored.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cancle, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }


    public DialogOnlineLessonRepostBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 4 is the array size: slot 0 for the root plus slots 1 to 3 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    public DialogOnlineLessonRepostBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (AppCompatSpinner) bindings[2]
                , (Button) bindings[3]
        );
            this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared here. setRootTag then records this binding on the root,
        // so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Setting the dirty flag and requesting a rebind makes executeBindings run at least once
        // after construction.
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
            // Stays true until executeBindings resets the flag to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean result = true;

        // Returns true for any variable id without storing the value, because the layout has no
        // variable to receive it.
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed field change requires a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag, since there are no expressions to apply to the views.
            this.mDirtyFlags = 0;
        }
    }
}
