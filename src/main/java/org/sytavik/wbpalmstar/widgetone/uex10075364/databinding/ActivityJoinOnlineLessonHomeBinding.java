/*
 * Exposes the ten views of activity_join_online_lesson_home as final typed fields: six EditText
 * inputs, two Spinners, an ImageView and a Button. It also provides the static factories that
 * build or attach this binding. Calls made without a component supply
 * DataBindingUtil.getDefaultComponent() and fall through to the deprecated overloads. Those pass
 * R.layout.activity_join_online_lesson_home to ViewDataBinding.bind or inflateInternal. The
 * constructor only stores the views the Impl looks up, so its parameter order and the Impl's super
 * call are coupled.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ActivityJoinOnlineLessonHomeBinding extends ViewDataBinding {
  /**
   * Filled from the view with id clazz (slot 8). The fields are listed alphabetically, not in slot
   * order.
   */
  @NonNull
  public final EditText clazzInput;

  /**
   * Spinners come from ids edu (slot 6) and entry_date (slot 7).
   */
  @NonNull
  public final Spinner eduSpinner;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final Spinner entryDateSpinner;

  @NonNull
  public final EditText majorInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  /**
   * Filled from id qa, slot 1, the first mapped view.
   */
  @NonNull
  public final ImageView qaImage;

  @NonNull
  public final EditText studentIdInput;

  @NonNull
  public final Button submitButton;

  /**
   * A new view must be added both here and at the matching position of the Impl's super call;
   * _localFieldCount arrives as 0.
   */
  public ActivityJoinOnlineLessonHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText clazzInput, Spinner eduSpinner, EditText emailInput,
      Spinner entryDateSpinner, EditText majorInput, EditText nameInput, EditText phoneInput,
      ImageView qaImage, EditText studentIdInput, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clazzInput = clazzInput;
    this.eduSpinner = eduSpinner;
    this.emailInput = emailInput;
    this.entryDateSpinner = entryDateSpinner;
    this.majorInput = majorInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.qaImage = qaImage;
    this.studentIdInput = studentIdInput;
    this.submitButton = submitButton;
  }

  /**
   * Attaches to a view already inflated from activity_join_online_lesson_home, using the default
   * component.
   */
  public static ActivityJoinOnlineLessonHomeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinOnlineLessonHomeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed is always activity_join_online_lesson_home.
    return (ActivityJoinOnlineLessonHomeBinding)bind(component, view, R.layout.activity_join_online_lesson_home);
  }

  @NonNull
  public static ActivityJoinOnlineLessonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not applied until the caller
    // places the view.
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinOnlineLessonHomeBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, layout parameters are resolved against it, and attachToRoot chooses whether
    // the tree is added to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinOnlineLessonHomeBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityJoinOnlineLessonHomeBinding)inflateInternal(inflater, R.layout.activity_join_online_lesson_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJoinOnlineLessonHomeBinding inflateWithoutRoot(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves the same as inflateWithComponent with a null parent and attachToRoot false.
    return (ActivityJoinOnlineLessonHomeBinding)inflateInternal(inflater, R.layout.activity_join_online_lesson_home, null, false, component);
  }
}
