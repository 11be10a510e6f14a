/*
 * Holds the three views of activity_join_online_lesson_index: EditTexts from ids host and pwd, and
 * a Button from id next. It also provides the static factories that inflate that layout or attach
 * to an existing view. The factories without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_join_online_lesson_index. The
 * views are assigned once in the constructor, in the order the Impl passes them.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ActivityJoinOnlineLessonIndexBinding extends ViewDataBinding {
  @NonNull
  public final EditText hostInput;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText pwdInput;

  /**
   * Parameter order must match the Impl's super call, which passes slots 1, 3 and 2 for host, next
   * and pwd.
   */
  public ActivityJoinOnlineLessonIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText hostInput, Button nextButton, EditText pwdInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostInput = hostInput;
    this.nextButton = nextButton;
    this.pwdInput = pwdInput;
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ActivityJoinOnlineLessonIndexBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinOnlineLessonIndexBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJoinOnlineLessonIndexBinding)bind(component, view, R.layout.activity_join_online_lesson_index);
  }

  @NonNull
  public static ActivityJoinOnlineLessonIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not applied yet.
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinOnlineLessonIndexBinding inflateWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, layout parameters are resolved against it, and attachToRoot decides whether
    // the tree is added to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinOnlineLessonIndexBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityJoinOnlineLessonIndexBinding)inflateInternal(inflater, R.layout.activity_join_online_lesson_index, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJoinOnlineLessonIndexBinding inflateWithoutRoot(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves the same as inflateWithComponent with a null parent and attachToRoot false.
    return (ActivityJoinOnlineLessonIndexBinding)inflateInternal(inflater, R.layout.activity_join_online_lesson_index, null, false, component);
  }
}
