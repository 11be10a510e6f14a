/*
 * Gives typed access to the single text input of the dialog_course_comment_reply layout, alongside
 * the static factories that inflate the layout or bind an existing root. The factories delegate to
 * ViewDataBinding helpers. Those helpers create the concrete subclass, which passes the located
 * input into the constructor.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class DialogCourseCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  /**
   * Holds the one view this binding exposes.
   */
  public DialogCourseCommentReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static DialogCourseCommentReplyBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes along the default component from DataBindingUtil.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCourseCommentReplyBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCourseCommentReplyBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast narrows inflateInternal's generic return. attachToParent controls whether parent
    // receives the root.
    return (DialogCourseCommentReplyBinding)ViewDataBinding.<DialogCourseCommentReplyBinding>inflateInternal(inflater, R.layout.dialog_course_comment_reply, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogCourseCommentReplyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached, and the caller adds it to the hierarchy.
    return (DialogCourseCommentReplyBinding)ViewDataBinding.<DialogCourseCommentReplyBinding>inflateInternal(inflater, R.layout.dialog_course_comment_reply, null, false, component);
  }

  public static DialogCourseCommentReplyBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCourseCommentReplyBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Attaches this binding type to a root already inflated from the comment-reply layout.
    return (DialogCourseCommentReplyBinding)bind(component, view, R.layout.dialog_course_comment_reply);
  }
}
