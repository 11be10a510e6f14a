/*
 * Holds typed references to the five views of activity_feedback: four EditText inputs and a
 * TextView used as the submit control. It also provides static factories that inflate that layout
 * or bind to a view already inflated from it. The non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component overloads. Those
 * call ViewDataBinding.bind or inflateInternal with R.layout.activity_feedback. The constructor
 * stores whatever views ActivityFeedbackBindingImpl passes, in parameter order.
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

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText qqInput;

  /**
   * A TextView, not a Button, filled from the view with id submit (slot 5).
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText telInput;

  /**
   * The parameter order must match the Impl's super call, which passes slots 1, 4, 2, 5 and 3 for
   * content, email, qq, submit and tel.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentInput, EditText emailInput, EditText qqInput, TextView submitButton,
      EditText telInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.emailInput = emailInput;
    this.qqInput = qqInput;
    this.submitButton = submitButton;
    this.telInput = telInput;
  }

  /**
   * Attaches to a view already inflated from activity_feedback, using the default component.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed is always activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not applied until the caller
    // adds the view to a parent.
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root's layout parameters are resolved against it, and attachToRoot
    // decides whether the tree is added to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFeedbackBinding)inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves the same as inflateWithComponent with a null parent and attachToRoot false.
    return (ActivityFeedbackBinding)inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }
}
