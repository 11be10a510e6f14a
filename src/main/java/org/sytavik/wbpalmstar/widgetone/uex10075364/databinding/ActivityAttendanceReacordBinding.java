/*
 * Declares the view handles for the attendance record layout: a date label with its container, an
 * image and a list. It also provides static ways to get a binding, either by inflating the layout
 * resource or by binding an already inflated view. The concrete subclass fills the fields through
 * its constructor.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ActivityAttendanceReacordBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final RelativeLayout dateLayout;
    @NonNull
    public final ImageView qaImage;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each field is final and assigned once here. The subclass passes the views in the order date,
     * image, list, container.
     */
    public ActivityAttendanceReacordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView date, ImageView qaImage, RecyclerView recyclerView,
            RelativeLayout dateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.qaImage = qaImage;
        this.recyclerView = recyclerView;
        this.dateLayout = dateLayout;
    }

    @NonNull
    public static ActivityAttendanceReacordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceReacordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAttendanceReacordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_attendance_reacord, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAttendanceReacordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAttendanceReacordBinding>inflateInternal(inflater, R.layout.activity_attendance_reacord, parent, attachToParent, bindingComponent);
    }

    /**
     * The view must come from the attendance record layout, because the overload below casts the
     * result to this type.
     */
    public static ActivityAttendanceReacordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAttendanceReacordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAttendanceReacordBinding)bind(bindingComponent, view, R.layout.activity_attendance_reacord);
    }
}
