/*
 * Declares the view references and the ProjectInfoDesc model used by the project-description row,
 * plus static entry points that either inflate item_project_info_desc or wrap a view already
 * inflated from it. The constructor only stores the views it is given; filling them from the model
 * is done by a subclass through setProjectInfoDesc. The shorter inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads that take a component
 * explicitly.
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
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model.ProjectInfoDesc;

public abstract class ItemProjectInfoDescBinding extends ViewDataBinding {

  /**
   * Shown or hidden together with the bid-count text, depending on whether the model reports bids.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * The placeholder labels and line views are only referenced; no model value is ever written into
   * them.
   */
  @NonNull
  public final TextView tvPlaceholderAttachment;

  @NonNull
  public final TextView tvPlaceholderCreator;

  @NonNull
  public final TextView tvPlaceholderDate;

  @NonNull
  public final TextView tvPlaceholderDesc;

  @NonNull
  public final TextView tvPlaceholderName;

  @NonNull
  public final TextView tvPlaceholderPrice;

  /**
   * Holds the last model passed to setProjectInfoDesc and is null until then; executeBindings and
   * getProjectInfoDesc both read it.
   */
  @Bindable
  public ProjectInfoDesc mProjectInfoDesc;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public ItemProjectInfoDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divide, View line1, View line2, View line3,
      View line4, View line5, TextView tvAttachment, TextView tvDesc, TextView tvName,
      TextView tvPlaceholderAttachment, TextView tvPlaceholderCreator,
      TextView tvPlaceholderDate, TextView tvPlaceholderDesc,
      TextView tvPlaceholderName, TextView tvPlaceholderPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.tvAttachment = tvAttachment;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPlaceholderAttachment = tvPlaceholderAttachment;
    this.tvPlaceholderCreator = tvPlaceholderCreator;
    this.tvPlaceholderDate = tvPlaceholderDate;
    this.tvPlaceholderDesc = tvPlaceholderDesc;
    this.tvPlaceholderName = tvPlaceholderName;
    this.tvPlaceholderPrice = tvPlaceholderPrice;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind, and the views
   * are then refreshed in executeBindings.
   */
  public abstract void setProjectInfoDesc(@Nullable ProjectInfoDesc projectInfoDesc);

  @Nullable
  public ProjectInfoDesc getProjectInfoDesc() {
    return mProjectInfoDesc;
  }

  @NonNull
  public static ItemProjectInfoDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProjectInfoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectInfoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and adding the view is
    // left to the caller.
    return (ItemProjectInfoDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_info_desc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProjectInfoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProjectInfoDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_info_desc, null, false, component);
  }

  public static ItemProjectInfoDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectInfoDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemProjectInfoDescBinding) ViewDataBinding.bind(component, view, R.layout.item_project_info_desc);
  }
}
