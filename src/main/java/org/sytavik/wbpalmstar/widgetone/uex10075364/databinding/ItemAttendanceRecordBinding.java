/*
 * Declares the binding for an attendance record row. It holds four views with ids as final fields
 * and keeps one Attendance in mAttendance for the subclass to render. Callers either inflate the
 * item_attendance_record layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it, so every path ends in
 * inflateInternal or bind with the same layout id. setAttendance is left to the subclass, which
 * flags the change and requests a rebind.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.model.bean.Attendance;

public abstract class ItemAttendanceRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout rlOp;
    @NonNull
    public final ImageView statusFlag;
    @NonNull
    public final TextView statusTxt;
    /**
     * getAttendance returns this value unchanged; it stays null until an attendance is set.
     */
    @Bindable
    public Attendance mAttendance;

    /**
     * _localFieldCount is the number of observable local fields the subclass watches; the
     * attendance row passes 0.
     */
    public ItemAttendanceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, RelativeLayout rlOp, ImageView statusFlag, TextView statusTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rlOp = rlOp;
        this.statusFlag = statusFlag;
        this.statusTxt = statusTxt;
    }
    /**
     * Implementations store the value and schedule a rebind; the views update on the next
     * executeBindings, not during this call.
     */
    public abstract void setAttendance(@Nullable Attendance attendance);
    @Nullable
    public Attendance getAttendance() {
        return mAttendance;
    }
    @NonNull
    public static ItemAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, following
        // LayoutInflater's rules; with true, the row is added to root.
        return ViewDataBinding.<ItemAttendanceRecordBinding>inflateInternal(inflater, R.layout.item_attendance_record, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the row has no parent layout parameters until a caller attaches
        // it.
        return ViewDataBinding.<ItemAttendanceRecordBinding>inflateInternal(inflater, R.layout.item_attendance_record, null, false, component);
    }
    public static ItemAttendanceRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttendanceRecordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding class is created for the view, so the view should
        // come from item_attendance_record.
        return (ItemAttendanceRecordBinding)bind(component, view, R.layout.item_attendance_record);
    }
}
