/*
 * Holds typed references to the six named views of the campus-choice screen, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to the deprecated overload, which does the work through ViewDataBinding and casts the result to
 * this type.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ActivityOfflineCourseChooseCampusBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout back;
    @NonNull
    public final EditText city;
    @NonNull
    public final LinearLayout llNearby;
    @NonNull
    public final RelativeLayout llProgress;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView title;

    /**
     * Stores the views in the order given; back and llNearby are both LinearLayout, so passing
     * them swapped compiles but wires the wrong view, and callers must keep the parameter order.
     */
    public ActivityOfflineCourseChooseCampusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout back
        , EditText city
        , LinearLayout llNearby
        , RelativeLayout llProgress
        , RecyclerView recycler
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.city = city;
        this.llNearby = llNearby;
        this.llProgress = llProgress;
        this.recycler = recycler;
        this.title = title;
    }

    @NonNull
    public static ActivityOfflineCourseChooseCampusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfflineCourseChooseCampusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attaching, so the returned root has no parent and the
        // caller must place it, for example as an activity's content view.
        return (ActivityOfflineCourseChooseCampusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_course_choose_campus, null, false, component);
    }

    public static ActivityOfflineCourseChooseCampusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOfflineCourseChooseCampusBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_offline_course_choose_campus instead of
        // inflating a new tree.
        return (ActivityOfflineCourseChooseCampusBinding)ViewDataBinding.bind(component, view, R.layout.activity_offline_course_choose_campus);
    }

    @NonNull
    public static ActivityOfflineCourseChooseCampusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfflineCourseChooseCampusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return (ActivityOfflineCourseChooseCampusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_course_choose_campus, root, attachToRoot, component);
    }
}
