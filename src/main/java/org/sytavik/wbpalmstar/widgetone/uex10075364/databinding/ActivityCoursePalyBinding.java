/*
 * Declares typed references to the sixteen views of activity_course_paly and the static entry
 * points that inflate that layout or attach to a view already inflated from it. Each factory ends
 * in either ViewDataBinding.bind or inflateInternal with R.layout.activity_course_paly. The
 * variants without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component overloads, which do the real work. The constructor only stores the views it is handed.
 * ActivityCoursePalyBindingImpl finds those views and passes them in a fixed order, so this
 * parameter list and that argument list must change together.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ActivityCoursePalyBinding extends ViewDataBinding {
  /**
   * Filled from the view with id collect, which the Impl maps to slot 14; like every field here it
   * is final and set once in the constructor.
   */
  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView collectNumText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView listNumText;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView previousButton;

  /**
   * Filled from the view with id puase (slot 8), while playPauseLayout below comes from
   * rl_paly_or_puase (slot 6).
   */
  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final RelativeLayout playPauseLayout;

  /**
   * Filled from the view with id seekbar, slot 4 of the Impl's array.
   */
  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the Impl passes 0.
   * The views arrive in this exact parameter order, so adding or reordering a view means editing
   * this signature and the Impl's super call together.
   */
  public ActivityCoursePalyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectIcon, TextView collectNumText, ImageView coverImage,
      TextView listNumText, LinearLayout collectLayout, LinearLayout infoLayout,
      LinearLayout listLayout, LinearLayout shareLayout, ImageView nextButton, ImageView playButton,
      ImageView previousButton, ImageView pauseButton, RelativeLayout playPauseLayout,
      SeekBar progressSeekBar, TextView subTitleText, TextView titleText) {
    // super has to run before the final fields can be assigned; each is then set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectIcon = collectIcon;
    this.collectNumText = collectNumText;
    this.coverImage = coverImage;
    this.listNumText = listNumText;
    this.collectLayout = collectLayout;
    this.infoLayout = infoLayout;
    this.listLayout = listLayout;
    this.shareLayout = shareLayout;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.previousButton = previousButton;
    this.pauseButton = pauseButton;
    this.playPauseLayout = playPauseLayout;
    this.progressSeekBar = progressSeekBar;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  /**
   * Attaches to a view already inflated from activity_course_paly, using the default binding
   * component.
   */
  public static ActivityCoursePalyBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursePalyBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast holds because the id passed
    // is always activity_course_paly.
    return (ActivityCoursePalyBinding)bind(component, view, R.layout.activity_course_paly);
  }

  @NonNull
  public static ActivityCoursePalyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
    // apply the root's layout_ attributes until the caller adds the view somewhere.
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoursePalyBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root's layout parameters be resolved against it, and attachToRoot decides
    // whether the new tree is added to that parent.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursePalyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation of this layout ends here, with the same layout id and casting as
    // bind.
    return (ActivityCoursePalyBinding)inflateInternal(inflater, R.layout.activity_course_paly, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCoursePalyBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves the same as inflateWithComponent with a null parent and attachToRoot false.
    return (ActivityCoursePalyBinding)inflateInternal(inflater, R.layout.activity_course_paly, null, false, component);
  }
}
