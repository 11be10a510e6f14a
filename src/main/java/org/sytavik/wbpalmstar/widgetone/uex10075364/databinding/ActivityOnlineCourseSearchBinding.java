/*
 * Typed binding base for the online course search layout. It exposes no views or variables beyond
 * the root kept by the library base class. Its static methods resolve the layout
 * activity_online_course_search and cast the result. The short forms add the default binding
 * component and forward to the deprecated long forms, which call the library.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnlineCourseSearchBinding extends ViewDataBinding {

    /**
     * Takes no view arguments, because the subclass maps only the root view and binds nothing.
     */
    public ActivityOnlineCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //static methods

    @NonNull
    public static ActivityOnlineCourseSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This has the same effect as inflating with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnlineCourseSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOnlineCourseSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root view is not attached to any ViewGroup.
        return (ActivityOnlineCourseSearchBinding)inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.activity_online_course_search, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityOnlineCourseSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot through unchanged to the library's inflation of this
        // layout.
        return (ActivityOnlineCourseSearchBinding)inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.activity_online_course_search, root, attachToRoot, bindingComponent);
    }
    public static ActivityOnlineCourseSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnlineCourseSearchBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout, using the layout id to pick the binding.
        return (ActivityOnlineCourseSearchBinding)bind(bindingComponent, view, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.activity_online_course_search);
    }
}
