/*
 * Declares the view fields and the bindable appointment info for the
 * item_offline_course_appointment layout, plus static factories that inflate or bind that layout.
 * Each inflate or bind overload without a binding component fills in DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and casts the result.
 * The concrete subclass supplies the views through the constructor and implements
 * setAppointmentInfo, whose value getAppointmentInfo then returns.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.peldedex.bbs.widget.MyVideoView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourseAppointmentInfo;

public abstract class ItemOfflineCourseAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView fullNameText;

  @NonNull
  public final LinearLayout getDirectionLayout;

  @NonNull
  public final ImageView iconFullNameImage;

  @NonNull
  public final ImageView iconPhoneImage;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView userCoverImage;

  @NonNull
  public final ConstraintLayout userHeadLayout;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final MyVideoView videoView;

  @Bindable
  public OfflineCourseAppointmentInfo mAppointmentInfo;

  /**
   * The views arrive already located by the subclass and cannot be replaced afterwards, since
   * every field is final; _localFieldCount is passed to the parent unchanged.
   */
  public ItemOfflineCourseAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, ImageView flagImage, TextView fullNameText,
      LinearLayout getDirectionLayout, ImageView iconFullNameImage, ImageView iconPhoneImage,
      TextView moreText, TextView phoneText, LinearLayout shareLayout, ImageView userCoverImage,
      ConstraintLayout userHeadLayout, TextView userNameText, MyVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.flagImage = flagImage;
    this.fullNameText = fullNameText;
    this.getDirectionLayout = getDirectionLayout;
    this.iconFullNameImage = iconFullNameImage;
    this.iconPhoneImage = iconPhoneImage;
    this.moreText = moreText;
    this.phoneText = phoneText;
    this.shareLayout = shareLayout;
    this.userCoverImage = userCoverImage;
    this.userHeadLayout = userHeadLayout;
    this.userNameText = userNameText;
    this.videoView = videoView;
  }

  /**
   * Null is accepted: the subclass then binds every text to null and hides the flag image, both
   * tip labels and the more text.
   */
  public abstract void setAppointmentInfo(
      @Nullable OfflineCourseAppointmentInfo appointmentInfo);

  @Nullable
  public OfflineCourseAppointmentInfo getAppointmentInfo() {
    return mAppointmentInfo;
  }

  @NonNull
  public static ItemOfflineCourseAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false only uses root for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfflineCourseAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfflineCourseAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id selecting this binding class.
    return (ItemOfflineCourseAppointmentBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_offline_course_appointment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemOfflineCourseAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemOfflineCourseAppointmentBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_offline_course_appointment, root, attachToRoot, bindingComponent);
  }

  public static ItemOfflineCourseAppointmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineCourseAppointmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemOfflineCourseAppointmentBinding)ViewDataBinding.bind(bindingComponent, view,
        R.layout.item_offline_course_appointment);
  }
}
