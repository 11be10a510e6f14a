/*
 * Concrete binding for activity_offline_course_all that resolves twelve child views into a 13-slot
 * array and hands them to the parent constructor. Slot indices follow the id map's order, not the
 * constructor's parameter order, so the constructor reorders them by index. The layout has no
 * variables, so the only state is a dirty bit that is set on creation and cleared by
 * executeBindings.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ActivityOfflineCourseAllBindingImpl extends ActivityOfflineCourseAllBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered from 1 in the order the ids are put; slot 0 is reserved for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.filter, 2);
        sViewsWithIds.put(R.id.ll_progress, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.ll_empty, 5);
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(R.id.apm, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.ll_nearby, 9);
        sViewsWithIds.put(R.id.addr, 10);
        sViewsWithIds.put(R.id.empty_hint, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityOfflineCourseAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals the 12 mapped ids plus the root at index 0; a smaller count would leave no
        // slot for the highest index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityOfflineCourseAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by index to match the parent's alphabetical parameters. For
        // example, addr is slot 10 and comes first, apm is slot 7 and comes second, and back is
        // slot 1 and comes third.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[12]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits; invalidateAll narrows them to 0x1 and
        // schedules the first binding pass.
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
        // With no declared variables, every id is accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit under the lock keeps hasPendingBindings consistent when it is called
        // from another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
