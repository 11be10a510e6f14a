/*
 * Declares the typed binding for the course map layout, exposing a back container and a map view
 * as fields. A subclass supplies both views through the constructor. The static inflate and bind
 * methods resolve the layout activity_offline_course_map and cast the library's result to this
 * type. The short overloads add the default binding component and forward to the longer deprecated
 * ones, which call the library directly.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOfflineCourseMapBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout back;
    /**
     * This field is filled from the constructor parameter named map, which matches the layout id
     * map used by the subclass.
     */
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the shown
     * subclass passes 0.
     */
    public ActivityOfflineCourseMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout back
        , com.baidu.mapapi.map.MapView map
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.mapView = map;
    }
    //static methods

    @NonNull
    public static ActivityOfflineCourseMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfflineCourseMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfflineCourseMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view is not attached to any ViewGroup.
        return (ActivityOfflineCourseMapBinding)inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.activity_offline_course_map, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityOfflineCourseMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot through unchanged to the library's inflation of this
        // layout.
        return (ActivityOfflineCourseMapBinding)inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.activity_offline_course_map, root, attachToRoot, bindingComponent);
    }
    public static ActivityOfflineCourseMapBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOfflineCourseMapBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from this layout. The layout id tells the library
        // which binding to create for it.
        return (ActivityOfflineCourseMapBinding)bind(bindingComponent, view, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.activity_offline_course_map);
    }
}
