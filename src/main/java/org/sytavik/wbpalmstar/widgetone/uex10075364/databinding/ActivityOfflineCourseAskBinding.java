/*
 * Abstract binding for the activity_offline_course_ask layout, holding final references to
 * seventeen views, among them a WebView, a RecyclerView and a MyVideoView. It also holds one
 * bindable OfflineCourseAsk variable. Static inflate and bind overloads resolve the binding
 * through R.layout.activity_offline_course_ask, using DataBindingUtil's default component when
 * none is passed. The variable is read through getOfflineCourseAsk and written through an abstract
 * setter that a subclass implements.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.peldedex.bbs.widget.MyVideoView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.model.bean.OfflineCourseAsk;

public abstract class ActivityOfflineCourseAskBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView campus;

  @NonNull
  public final TextView campusName;

  @NonNull
  public final RelativeLayout consultation;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final WebView description;

  @NonNull
  public final LinearLayout llCampus;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llLocale;

  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView locale;

  @NonNull
  public final RelativeLayout phone;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlOtherCampus;

  @NonNull
  public final MyVideoView videoView;

  @Bindable
  public OfflineCourseAsk mOfflineCourseAsk;

  /**
   * The seventeen views arrive in alphabetical field order and are stored once. _localFieldCount
   * is passed to the base class, which uses it to size its tracking of observable fields.
   */
  public ActivityOfflineCourseAskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appointmentDate, LinearLayout back, TextView campus,
      TextView campusName, RelativeLayout consultation, ImageView cover, WebView description,
      LinearLayout llCampus, LinearLayout llDirection, LinearLayout llLocale,
      RelativeLayout llProgress, LinearLayout llShare, TextView locale, RelativeLayout phone,
      RecyclerView recycler, RelativeLayout rlOtherCampus, MyVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentDate = appointmentDate;
    this.back = back;
    this.campus = campus;
    this.campusName = campusName;
    this.consultation = consultation;
    this.cover = cover;
    this.description = description;
    this.llCampus = llCampus;
    this.llDirection = llDirection;
    this.llLocale = llLocale;
    this.llProgress = llProgress;
    this.llShare = llShare;
    this.locale = locale;
    this.phone = phone;
    this.recycler = recycler;
    this.rlOtherCampus = rlOtherCampus;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityOfflineCourseAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineCourseAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.<ActivityOfflineCourseAskBinding>inflateInternal(inflater, R.layout.activity_offline_course_ask, null, false, component);
  }

  @NonNull
  public static ActivityOfflineCourseAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineCourseAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineCourseAskBinding>inflateInternal(inflater, R.layout.activity_offline_course_ask, root, attachToRoot, component);
  }

  /**
   * The view must come from activity_offline_course_ask; the base bind is keyed by that layout id.
   */
  public static ActivityOfflineCourseAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineCourseAskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOfflineCourseAskBinding)bind(component, view, R.layout.activity_offline_course_ask);
  }

  @Nullable
  public OfflineCourseAsk getOfflineCourseAsk() {
    return mOfflineCourseAsk;
  }

  /**
   * The subclass decides how a new value is stored and applied to the views; the getter only reads
   * mOfflineCourseAsk.
   */
  public abstract void setOfflineCourseAsk(@Nullable OfflineCourseAsk aOfflineCourseAsk);
}
