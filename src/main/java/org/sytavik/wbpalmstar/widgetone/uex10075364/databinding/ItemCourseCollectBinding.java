/*
 * Declares the binding for a course chapter row. It holds a last-read text view and a title text
 * view, and keeps one CourseChapter in mChapter. The subclass implements setChapter and renders
 * the chapter. This class supplies the getter and the inflate and bind overloads for the
 * item_course_collect layout; the overloads without a component forward DataBindingUtil's default
 * component.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter;

public abstract class ItemCourseCollectBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivLastRead;
    @NonNull
    public final TextView tvTitle;
    /**
     * getChapter returns this value unchanged; it is null until a chapter is set.
     */
    @Bindable
    public CourseChapter mChapter;

    /**
     * The last-read view comes first and the parameter named title is stored as tvTitle; both are
     * TextViews, so swapped arguments would still compile.
     */
    public ItemCourseCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ivLastRead, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLastRead = ivLastRead;
        this.tvTitle = title;
    }
    /**
     * Implementations store the chapter and schedule a rebind; the title, counts and color change
     * on the next executeBindings.
     */
    public abstract void setChapter(@Nullable CourseChapter chapter);
    @Nullable
    public CourseChapter getChapter() {
        return mChapter;
    }
    @NonNull
    public static ItemCourseCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseCollectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseCollectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemCourseCollectBinding>inflateInternal(inflater, R.layout.item_course_collect, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemCourseCollectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCourseCollectBinding>inflateInternal(inflater, R.layout.item_course_collect, null, false, component);
    }
    public static ItemCourseCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseCollectBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should come from item_course_collect, since that layout id decides which
        // binding class the cast receives.
        return (ItemCourseCollectBinding)bind(component, view, R.layout.item_course_collect);
    }
}
