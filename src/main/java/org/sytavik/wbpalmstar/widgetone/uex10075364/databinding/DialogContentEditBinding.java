/*
 * Gives typed access to the views of the dialog_content_edit layout: a text input, a divider view,
 * a submit image and a title label. Callers either inflate the layout through the static factories
 * or bind an existing root. Both routes go through ViewDataBinding helpers, which construct the
 * concrete subclass. That subclass feeds the located views into the constructor, where they become
 * final fields.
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

public abstract class DialogContentEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView title;

  /**
   * Assigns the four views exactly as passed. Here the parameter names match the field names.
   */
  public DialogContentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, View line, ImageView submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.line = line;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static DialogContentEditBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component on the caller's behalf.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContentEditBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContentEditBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, parent still sets the root's layout parameters, but the root is
    // not added to it.
    return (DialogContentEditBinding)ViewDataBinding.<DialogContentEditBinding>inflateInternal(inflater, R.layout.dialog_content_edit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogContentEditBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters come from a container, and the caller must attach
    // the root itself.
    return (DialogContentEditBinding)ViewDataBinding.<DialogContentEditBinding>inflateInternal(inflater, R.layout.dialog_content_edit, null, false, component);
  }

  public static DialogContentEditBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentEditBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated root of this layout instead of inflating a new one.
    return (DialogContentEditBinding)bind(component, view, R.layout.dialog_content_edit);
  }
}
