/*
 * Holds direct references to four views of the joinlearn_activity_leave_word layout: a status bar
 * padding view, an edit text, a submit text view and a word count text view. It also offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both keyed by R.layout.joinlearn_activity_leave_word. A concrete subclass
 * finds the views and supplies them through the constructor.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.peldedex.bbs.base.widget.StatusBarPaddingView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class JoinlearnActivityLeaveWordBinding extends ViewDataBinding {
    @NonNull
    public final EditText content;
    @NonNull
    public final TextView submit;
    @NonNull
    public final StatusBarPaddingView statusBar;
    @NonNull
    public final TextView wordNum;

    /**
     * Arguments arrive in the order bar, content, submit, wordNum, which is not the field
     * declaration order. A subclass must pass views in this parameter order, because submit and
     * wordNum share a type and a swap would still compile.
     */
    public JoinlearnActivityLeaveWordBinding(Object _bindingComponent, View _root, int _localFieldCount, StatusBarPaddingView bar, EditText content, TextView submit, TextView wordNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = bar;
        this.content = content;
        this.submit = submit;
        this.wordNum = wordNum;
    }

    @NonNull
    public static JoinlearnActivityLeaveWordBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the process-wide default binding component, then goes through the overload that
        // inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JoinlearnActivityLeaveWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the same default component as the one-argument form, but the caller chooses the
        // parent and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JoinlearnActivityLeaveWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<JoinlearnActivityLeaveWordBinding>inflateInternal(inflater, R.layout.joinlearn_activity_leave_word, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static JoinlearnActivityLeaveWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the caller must add the returned
        // root view to a view group itself.
        return ViewDataBinding.<JoinlearnActivityLeaveWordBinding>inflateInternal(inflater, R.layout.joinlearn_activity_leave_word, null, false, component);
    }

    public static JoinlearnActivityLeaveWordBinding bind(@NonNull View view) {
        // Delegates with the default component to the deprecated overload, which casts the binding
        // that ViewDataBinding.bind returns for this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JoinlearnActivityLeaveWordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (JoinlearnActivityLeaveWordBinding)bind(bindingComponent, view, R.layout.joinlearn_activity_leave_word);
    }
}
