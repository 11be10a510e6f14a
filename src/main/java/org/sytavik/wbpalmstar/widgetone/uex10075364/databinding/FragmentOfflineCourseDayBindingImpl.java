/*
 * Concrete binding for the seven-day layout. mapBindings fills a 22-slot array from the view tree
 * using the static id-to-slot table, and the constructor hands 21 of those slots to the superclass
 * in its parameter order. Slot 0, the root LinearLayout, is kept in this class. State is one
 * dirty-flag long locked on this object. Because the layout binds nothing, executeBindings just
 * clears that flag.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class FragmentOfflineCourseDayBindingImpl extends FragmentOfflineCourseDayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Week ids take slots 1 to 7. After that, background and day ids alternate: bgN is slot
        // 2N+6 and dayN is slot 2N+7. For example, bg3 is 12 and day3 is 13.
        sViewsWithIds.put(R.id.week1, 1);
        sViewsWithIds.put(R.id.week2, 2);
        sViewsWithIds.put(R.id.week3, 3);
        sViewsWithIds.put(R.id.week4, 4);
        sViewsWithIds.put(R.id.week5, 5);
        sViewsWithIds.put(R.id.week6, 6);
        sViewsWithIds.put(R.id.week7, 7);
        sViewsWithIds.put(R.id.bg1, 8);
        sViewsWithIds.put(R.id.day1, 9);
        sViewsWithIds.put(R.id.bg2, 10);
        sViewsWithIds.put(R.id.day2, 11);
        sViewsWithIds.put(R.id.bg3, 12);
        sViewsWithIds.put(R.id.day3, 13);
        sViewsWithIds.put(R.id.bg4, 14);
        sViewsWithIds.put(R.id.day4, 15);
        sViewsWithIds.put(R.id.bg5, 16);
        sViewsWithIds.put(R.id.day5, 17);
        sViewsWithIds.put(R.id.bg6, 18);
        sViewsWithIds.put(R.id.day6, 19);
        sViewsWithIds.put(R.id.bg7, 20);
        sViewsWithIds.put(R.id.day7, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentOfflineCourseDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot is 21 (day7), so the array needs 22 entries, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentOfflineCourseDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Backgrounds are the even slots 8 to 20, day labels the odd slots 9 to 21, and week
        // labels slots 1 to 7. This is the order the superclass constructor expects. The 0 means
        // no observable fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The superclass has no field for the root, so it is stored here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then record this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set. After this call only bit 0x1 is set, and
                // any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout. Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to run, binding only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
