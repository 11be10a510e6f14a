/*
 * Holds typed references to the day-choice screen's five named views, the check boxes am and pm
 * plus back, reset and submit. It gives static factories that inflate activity_offline_course_day
 * or bind to a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding and cast
 * the result.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ActivityOfflineCourseDayBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox am;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final CheckBox pm;
    @NonNull
    public final TextView reset;
    @NonNull
    public final TextView submit;

    /**
     * am and pm are both CheckBox, and reset and submit are both TextView, so passing either pair
     * swapped compiles but wires the wrong view; callers must follow the parameter order.
     */
    public ActivityOfflineCourseDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox am
        , LinearLayout back
        , CheckBox pm
        , TextView reset
        , TextView submit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.am = am;
        this.back = back;
        this.pm = pm;
        this.reset = reset;
        this.submit = submit;
    }

    @NonNull
    public static ActivityOfflineCourseDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfflineCourseDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must place the returned root, for example as an
        // activity's content view.
        return (ActivityOfflineCourseDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_course_day, null, false, component);
    }

    public static ActivityOfflineCourseDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOfflineCourseDayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOfflineCourseDayBinding)ViewDataBinding.bind(component, view, R.layout.activity_offline_course_day);
    }

    @NonNull
    public static ActivityOfflineCourseDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfflineCourseDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the tree is not
        // added to it.
        return (ActivityOfflineCourseDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_course_day, root, attachToRoot, component);
    }
}
