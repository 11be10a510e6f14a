/*
 * Exposes the views of the dialog_online_lesson_repost layout (an ImageView, an AppCompatSpinner
 * and a Button) as final fields that the constructor sets once. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with this layout's resource id, so
 * callers get a typed binding without looking up views by id. The overloads that take no component
 * pass DataBindingUtil's default component.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class DialogOnlineLessonRepostBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancle;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final Button submit;

    /**
     * The concrete subclass calls this with views it has already located. localFieldCount goes to
     * ViewDataBinding unchanged, and the three views are stored as given, so their order must
     * match the parameter list.
     */
    public DialogOnlineLessonRepostBinding(Object component, View view, int localFieldCount, ImageView cancle, AppCompatSpinner spinner, Button submit) {
        super(component, view, localFieldCount);
        this.cancle = cancle;
        this.spinner = spinner;
        this.submit = submit;
    }

    public static DialogOnlineLessonRepostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOnlineLessonRepostBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that is already inflated. The cast depends on the library returning a
        // binding for the layout id passed here.
        return (DialogOnlineLessonRepostBinding) ViewDataBinding.bind(component, view, R.layout.dialog_online_lesson_repost);
    }

    @NonNull
    public static DialogOnlineLessonRepostBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOnlineLessonRepostBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOnlineLessonRepostBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to viewGroup. With false, viewGroup, if not
        // null, only supplies layout parameters for the root.
        return (DialogOnlineLessonRepostBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_online_lesson_repost, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogOnlineLessonRepostBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false mean the returned root stays detached and gets no layout
        // parameters from a parent.
        return (DialogOnlineLessonRepostBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_online_lesson_repost, null, false, component);
    }
}
