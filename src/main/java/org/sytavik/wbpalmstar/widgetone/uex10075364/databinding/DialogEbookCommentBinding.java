/*
 * Gives typed access to the views of the dialog_ebook_comment layout: a text input, a divider, an
 * AppCompat rating bar, a submit image, a title and a rating label. The static factories either
 * inflate that layout or bind a root already inflated from it. Both go through ViewDataBinding
 * helpers, which create the concrete subclass. That subclass supplies all six views to the
 * constructor for storage as final fields.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class DialogEbookCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView ratingText;

  /**
   * Stores six views. The tvRating argument becomes the ratingText field, and the rest keep their
   * parameter names.
   */
  public DialogEbookCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, View line, AppCompatRatingBar ratingBar, ImageView submit, TextView title,
      TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.line = line;
    this.ratingBar = ratingBar;
    this.submit = submit;
    this.title = title;
    this.ratingText = tvRating;
  }

  @NonNull
  public static DialogEbookCommentBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so callers only pass the inflater, parent and attach flag.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEbookCommentBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEbookCommentBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // If attachToParent is true, the root is added to parent. Otherwise parent only lends layout
    // parameters.
    return (DialogEbookCommentBinding)ViewDataBinding.<DialogEbookCommentBinding>inflateInternal(inflater, R.layout.dialog_ebook_comment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogEbookCommentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with parent null and attach false, so the root is returned unattached and has no
    // container layout parameters.
    return (DialogEbookCommentBinding)ViewDataBinding.<DialogEbookCommentBinding>inflateInternal(inflater, R.layout.dialog_ebook_comment, null, false, component);
  }

  public static DialogEbookCommentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEbookCommentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing root of the ebook-comment layout and casts the shared bind result to this
    // type.
    return (DialogEbookCommentBinding)bind(component, view, R.layout.dialog_ebook_comment);
  }
}
