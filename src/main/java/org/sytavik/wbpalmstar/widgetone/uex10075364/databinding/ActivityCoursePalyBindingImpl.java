/*
 * Concrete binding for activity_course_paly. It walks the inflated tree once with mapBindings,
 * puts each view into the array slot that sViewsWithIds assigns, and hands the slots to the parent
 * constructor as typed view fields. It declares no variables and observes no fields, so its rebind
 * cycle only moves a dirty flag. invalidateAll sets the flag to 1 and requests a rebind,
 * executeBindings clears it to 0, and hasPendingBindings reports whether it is still set. Every
 * access to the flag sits inside synchronized(this).
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ActivityCoursePalyBindingImpl extends ActivityCoursePalyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * take slots 1 to 16.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.sub_title, 3);
        sViewsWithIds.put(R.id.seekbar, 4);
        sViewsWithIds.put(R.id.previous, 5);
        sViewsWithIds.put(R.id.rl_paly_or_puase, 6);
        sViewsWithIds.put(R.id.play, 7);
        sViewsWithIds.put(R.id.puase, 8);
        sViewsWithIds.put(R.id.next, 9);
        sViewsWithIds.put(R.id.ll_list, 10);
        sViewsWithIds.put(R.id.list_num, 11);
        sViewsWithIds.put(R.id.ll_info, 12);
        sViewsWithIds.put(R.id.ll_collect, 13);
        sViewsWithIds.put(R.id.collect, 14);
        sViewsWithIds.put(R.id.collect_num, 15);
        sViewsWithIds.put(R.id.ll_share, 16);
    }
    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll then replaces it with 1,
     * because field initializers run after super returns and before the rest of the constructor
     * body.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityCoursePalyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: one root slot plus the sixteen ids mapped above.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityCoursePalyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects and passed in parameter order. For
        // example, R.id.collect was mapped to 14, so bindings[14] becomes collectIcon. A slot
        // holding a view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the layout root, cast here to LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root view so it
        // can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so a first executeBindings is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the library's scheduling runs without this object
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts. Right after construction the flag is 1 and this returns
            // true; after executeBindings it is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted without storing the value, since this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent got a count of 0), so no field change
        // leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
