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
 * Binding for the flow-pool question dialog (dialog_flow_pool_question): the question, its answer
 * count and avatars, the yes and no choices and the close icon.
 */
public abstract class DialogFlowPoolQuestionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.TextView questionText;
    @NonNull
    public final android.widget.TextView answersText;
    @NonNull
    public final android.widget.ImageView avatar0;
    @NonNull
    public final android.widget.ImageView avatar1;
    @NonNull
    public final android.widget.ImageView avatar2;
    @NonNull
    public final android.widget.LinearLayout yesLayout;
    @NonNull
    public final android.widget.LinearLayout noLayout;

    public DialogFlowPoolQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView answersText
        , android.widget.ImageView avatar0
        , android.widget.ImageView avatar1
        , android.widget.ImageView avatar2
        , android.widget.ImageView closeIcon
        , android.widget.LinearLayout noLayout
        , android.widget.TextView questionText
        , android.widget.LinearLayout yesLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.questionText = questionText;
        this.answersText = answersText;
        this.avatar0 = avatar0;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.yesLayout = yesLayout;
        this.noLayout = noLayout;
    }

    @NonNull
    public static DialogFlowPoolQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFlowPoolQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFlowPoolQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFlowPoolQuestionBinding>inflateInternal(inflater, R.layout.dialog_flow_pool_question, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogFlowPoolQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFlowPoolQuestionBinding>inflateInternal(inflater, R.layout.dialog_flow_pool_question, null, false, component);
    }

    public static DialogFlowPoolQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFlowPoolQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_flow_pool_question.
        return (DialogFlowPoolQuestionBinding)bind(component, view, R.layout.dialog_flow_pool_question);
    }
}
