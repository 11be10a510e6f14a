/*
 * Holds typed references to the four TextViews of the dialog_privacy_agreement layout: agree,
 * cancel, privacy and serve, each a final field set once by the constructor. An instance comes
 * either from binding an already inflated tree or from inflating the layout. Each static entry
 * point ends in the library's bind or inflateInternal with this layout id, and the result is cast
 * to this type. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated component-taking methods.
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

public abstract class DialogPrivacyAgreementBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreeButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView privacyButton;

    @NonNull
    public final TextView serveButton;

    /**
     * The order is agree, cancel, privacy, serve. All four share the TextView type, so if a
     * subclass passes them swapped, the code still compiles but wires the wrong button to each
     * field. _localFieldCount goes to the superclass unchanged.
     */
    public DialogPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAgree, TextView btnCancle, TextView btnPrivacy, TextView btnServe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = btnAgree;
        this.cancelButton = btnCancle;
        this.privacyButton = btnPrivacy;
        this.serveButton = btnServe;
    }

    /**
     * Expects the root of an inflated dialog_privacy_agreement tree; the cast relies on the
     * library returning the binding registered for that layout id.
     */
    public static DialogPrivacyAgreementBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyAgreementBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogPrivacyAgreementBinding)bind(bindingComponent, view, R.layout.dialog_privacy_agreement);
    }

    @NonNull
    public static DialogPrivacyAgreementBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivacyAgreementBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPrivacyAgreementBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogPrivacyAgreementBinding)inflateInternal(inflater, R.layout.dialog_privacy_agreement, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogPrivacyAgreementBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogPrivacyAgreementBinding)inflateInternal(inflater, R.layout.dialog_privacy_agreement, null, false, bindingComponent);
    }
}
