/*
 * Keeps references to a close image and a content text view from the dialog_svip_agreement layout
 * and supplies static inflate and bind helpers for it. The helpers that take an explicit component
 * are deprecated, and the plain ones pass DataBindingUtil's default component to them, so both
 * paths end in the same library call with this layout id.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class DialogSvipAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentText;

  /**
   * Called by the concrete subclass with the views it found by id; both fields are set once and
   * never change.
   */
  public DialogSvipAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentText = contentText;
  }

  @NonNull
  public static DialogSvipAgreementBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root (when given) is
    // used only for layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSvipAgreementBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSvipAgreementBinding>inflateInternal(inflater, R.layout.dialog_svip_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSvipAgreementBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSvipAgreementBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<DialogSvipAgreementBinding>inflateInternal(inflater, R.layout.dialog_svip_agreement, null, false, component);
  }

  public static DialogSvipAgreementBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSvipAgreementBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view came from for the cast to hold.
    return (DialogSvipAgreementBinding)bind(component, view, R.layout.dialog_svip_agreement);
  }
}
