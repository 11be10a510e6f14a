/*
 * Copies an Attendance's xingming and anhao strings into two text views of the attendance row.
 * setAttendance stores the value, sets dirty bit 0x1, notifies listeners and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the object's
 * lock and, if either bit is set, reads both getters and writes the results. The setter,
 * invalidateAll, hasPendingBindings and executeBindings share that lock, so a flag raised during a
 * pass is kept for the next one.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.model.bean.Attendance;

public class ItemAttendanceRecordBindingImpl extends ItemAttendanceRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 3 to 5. Slot 0 is the root container and slots 1 and 2 are the two text
        // views reached without ids, which makes the six slots requested below.
        sViewsWithIds.put(R.id.rl_op, 3);
        sViewsWithIds.put(R.id.status_flag, 4);
        sViewsWithIds.put(R.id.status_txt, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemAttendanceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAttendanceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is also the container field, so its tag is cleared here before setRootTag
        // stores this binding on it.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested in executeBindings, so both text views are
                // rewritten even when no attendance was set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves the attendance as
        // it was.
        if (4 == variableId) {
            setAttendance((Attendance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendance(@Nullable Attendance Data) {
        // There is no equality check, so setting the same object again still raises the flag,
        // notifies and rebinds.
        this.mAttendance = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the id of this layout's binding variable
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attendanceXingming = null;
        java.lang.String attendanceAnhao = null;
        // The field is read once into a local, so both getters see the same object even if
        // setAttendance runs during the pass.
        Attendance attendance = mAttendance;

        // For example, flags of 0x1 after setAttendance or 0x2 after invalidateAll pass this test;
        // 0 after an earlier pass skips all work.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null attendance both strings stay null, and those nulls are what the text
                // views receive.
                if (attendance != null) {
                    // read attendance.xingming
                    attendanceXingming = attendance.getXingming();
                    // read attendance.anhao
                    attendanceAnhao = attendance.getAnhao();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, attendanceXingming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, attendanceAnhao);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
