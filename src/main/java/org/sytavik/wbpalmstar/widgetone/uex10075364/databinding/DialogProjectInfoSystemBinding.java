/*
 * Holds typed references to the dialog_project_info_system layout's views: cancel, message, see
 * and title TextViews, plus a divider View, each final and set once by the constructor. Instances
 * come from binding an already inflated tree or from inflating the layout. All static entry points
 * end in the library's bind or inflateInternal with this layout id and cast the result to this
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated component-taking methods.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class DialogProjectInfoSystemBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView msgView;

    @NonNull
    public final TextView seeView;

    @NonNull
    public final TextView titleView;

    /**
     * The order is cancel, line, msg, see, title. Four of the parameters are TextViews and the
     * line is a plain View, so a subclass that swaps arguments still compiles but binds the wrong
     * view to a field.
     */
    public DialogProjectInfoSystemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancle, View view, TextView tvMsg, TextView tvSee, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = tvCancle;
        this.lineView = view;
        this.msgView = tvMsg;
        this.seeView = tvSee;
        this.titleView = tvTitle;
    }

    /**
     * The view should be the root of an inflated dialog_project_info_system tree; the cast relies
     * on the library returning the binding registered for that layout id.
     */
    public static DialogProjectInfoSystemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProjectInfoSystemBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogProjectInfoSystemBinding)bind(bindingComponent, view, R.layout.dialog_project_info_system);
    }

    @NonNull
    public static DialogProjectInfoSystemBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProjectInfoSystemBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProjectInfoSystemBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogProjectInfoSystemBinding)inflateInternal(inflater, R.layout.dialog_project_info_system, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogProjectInfoSystemBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogProjectInfoSystemBinding)inflateInternal(inflater, R.layout.dialog_project_info_system, null, false, bindingComponent);
    }
}
