/*
 * Holds typed references to the dialog_project_comment layout's views: an EditText for content, a
 * plain divider View, a submit ImageView and a title TextView, each final and set once. An
 * instance comes from binding an inflated tree or from inflating the layout. Every static entry
 * point ends in the library's bind or inflateInternal with this layout id, and the result is cast
 * to this type. The component-free overloads pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated variants.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class DialogProjectCommentBinding extends ViewDataBinding {

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final View lineView;

    @NonNull
    public final ImageView submitView;

    @NonNull
    public final TextView titleView;

    /**
     * The argument order is content, line, submit, title. The parameter types differ, so most
     * swaps fail to compile. However, the line parameter is a plain View and accepts any of the
     * others, so a mistake there would still compile.
     */
    public DialogProjectCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contentEdit, View view, ImageView ivSubmit, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.lineView = view;
        this.submitView = ivSubmit;
        this.titleView = titleView;
    }

    /**
     * Expects the root of an inflated dialog_project_comment tree; the returned type depends on
     * the library mapping that layout id to this binding.
     */
    public static DialogProjectCommentBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProjectCommentBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogProjectCommentBinding)bind(bindingComponent, view, R.layout.dialog_project_comment);
    }

    @NonNull
    public static DialogProjectCommentBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProjectCommentBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProjectCommentBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogProjectCommentBinding)inflateInternal(inflater, R.layout.dialog_project_comment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogProjectCommentBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogProjectCommentBinding)inflateInternal(inflater, R.layout.dialog_project_comment, null, false, bindingComponent);
    }
}
