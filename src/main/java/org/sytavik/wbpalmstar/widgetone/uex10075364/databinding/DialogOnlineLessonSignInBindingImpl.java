/*
 * Finds the sign-in dialog's views through an id-to-slot table and hands them to the abstract
 * binding in its parameter order. With no variables in the layout, the binding cycle reduces to
 * one dirty flag. The constructor sets it through invalidateAll and requests a rebind, and
 * executeBindings resets it without changing any view.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * DataBinder for: dialog_online_lesson_sign_in.xml
 *
 * Interfaces implemented: {@link DialogOnlineLessonSignInBinding}
 */
public class DialogOnlineLessonSignInBindingImpl extends DialogOnlineLessonSignInBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null; // includes
    /**
     * Slots 1 to 4 in layout order; slot 0 is left for the root LinearLayout read in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray(); // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from the moment the object exists.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cancle, 1);
        sViewsWithIds.put(R.id.seat_num, 2);
        sViewsWithIds.put(R.id.cipher, 3);
        sViewsWithIds.put(R.id.sign_in, 4);
    }


    public DialogOnlineLessonSignInBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 slots: the root at index 0 and the four ids listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    public DialogOnlineLessonSignInBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // Slot 3 (cipher) is passed before slot 2 (seat_num) to fit the superclass order. Swapping
        // the two casts would store each EditText in the other field without any error, since both
        // are EditTexts.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (Button) bindings[4]
        );
            this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it for later lookups.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Ensures a first executeBindings pass is scheduled right after construction.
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
            // Any nonzero flag, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean result = true;

        // Accepts every variable id and ignores the value; the layout declares nothing to set.
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass here; the views keep whatever state the
            // layout or other code gave them.
            this.mDirtyFlags = 0;
        }
    }
}
