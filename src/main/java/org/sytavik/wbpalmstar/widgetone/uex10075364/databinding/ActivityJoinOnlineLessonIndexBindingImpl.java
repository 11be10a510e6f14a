/*
 * Concrete binding for activity_join_online_lesson_index. mapBindings fills a four-slot array from
 * the id table, and the constructor casts the slots into the parent's three typed fields. With no
 * variables or observed fields, binding is a dirty flag under synchronized(this): set to 1 by
 * invalidateAll, cleared by executeBindings, tested by hasPendingBindings.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ActivityJoinOnlineLessonIndexBindingImpl extends ActivityJoinOnlineLessonIndexBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // host, pwd and next take slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.host, 1);
        sViewsWithIds.put(R.id.pwd, 2);
        sViewsWithIds.put(R.id.next, 3);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityJoinOnlineLessonIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus three mapped ids.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityJoinOnlineLessonIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // next was mapped to 3, so bindings[3] is the second argument and becomes nextButton.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Slot 0 is the layout root, cast to LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so a first rebind is pending.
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
            // Returns true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, since there are no variable fields.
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
            // Nothing is bound to the views; the flag is the only state.
            mDirtyFlags = 0;
        }
    }
}
