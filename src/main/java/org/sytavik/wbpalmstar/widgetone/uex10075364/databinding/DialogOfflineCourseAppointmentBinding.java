package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Binding for the dialog_offline_course_appointment layout (an offline course appointment). Nothing reads its views yet, so it keeps
 * the root only.
 */
public abstract class DialogOfflineCourseAppointmentBinding extends ViewDataBinding {


    public DialogOfflineCourseAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogOfflineCourseAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOfflineCourseAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOfflineCourseAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOfflineCourseAppointmentBinding>inflateInternal(inflater, R.layout.dialog_offline_course_appointment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogOfflineCourseAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogOfflineCourseAppointmentBinding>inflateInternal(inflater, R.layout.dialog_offline_course_appointment, null, false, component);
    }

    public static DialogOfflineCourseAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOfflineCourseAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_offline_course_appointment.
        return (DialogOfflineCourseAppointmentBinding)bind(component, view, R.layout.dialog_offline_course_appointment);
    }
}
