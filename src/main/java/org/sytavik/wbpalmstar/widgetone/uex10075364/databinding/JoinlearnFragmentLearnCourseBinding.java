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
 * Binding for the course index page (joinlearn_fragment_learn_course): its list.
 */
public abstract class JoinlearnFragmentLearnCourseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    public JoinlearnFragmentLearnCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static JoinlearnFragmentLearnCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JoinlearnFragmentLearnCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JoinlearnFragmentLearnCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JoinlearnFragmentLearnCourseBinding>inflateInternal(inflater, R.layout.joinlearn_fragment_learn_course, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static JoinlearnFragmentLearnCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JoinlearnFragmentLearnCourseBinding>inflateInternal(inflater, R.layout.joinlearn_fragment_learn_course, null, false, component);
    }

    public static JoinlearnFragmentLearnCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JoinlearnFragmentLearnCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of joinlearn_fragment_learn_course.
        return (JoinlearnFragmentLearnCourseBinding)bind(component, view, R.layout.joinlearn_fragment_learn_course);
    }
}
