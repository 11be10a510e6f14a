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
 * Binding for the flow-pool group invitation dialog (dialog_flow_pool_invite_group): the group cover,
 * name and member avatars, the copy button and the close icon.
 */
public abstract class DialogFlowPoolInviteGroupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeView;
    @NonNull
    public final android.widget.ImageView groupCoverView;
    @NonNull
    public final android.widget.TextView groupNameText;
    @NonNull
    public final android.widget.ImageView avatarView0;
    @NonNull
    public final android.widget.ImageView avatarView1;
    @NonNull
    public final android.widget.ImageView avatarView2;
    @NonNull
    public final android.widget.TextView copyText;

    public DialogFlowPoolInviteGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarView0
        , android.widget.ImageView avatarView1
        , android.widget.ImageView avatarView2
        , android.widget.ImageView closeView
        , android.widget.TextView copyText
        , android.widget.ImageView groupCoverView
        , android.widget.TextView groupNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.groupCoverView = groupCoverView;
        this.groupNameText = groupNameText;
        this.avatarView0 = avatarView0;
        this.avatarView1 = avatarView1;
        this.avatarView2 = avatarView2;
        this.copyText = copyText;
    }

    @NonNull
    public static DialogFlowPoolInviteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFlowPoolInviteGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFlowPoolInviteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFlowPoolInviteGroupBinding>inflateInternal(inflater, R.layout.dialog_flow_pool_invite_group, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogFlowPoolInviteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFlowPoolInviteGroupBinding>inflateInternal(inflater, R.layout.dialog_flow_pool_invite_group, null, false, component);
    }

    public static DialogFlowPoolInviteGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFlowPoolInviteGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_flow_pool_invite_group.
        return (DialogFlowPoolInviteGroupBinding)bind(component, view, R.layout.dialog_flow_pool_invite_group);
    }
}
