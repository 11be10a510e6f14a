/*
 * Exposes the six views of the offline course post item layout, including a MyVideoView and a
 * campus label, as public final fields, and provides static factories. inflateView and
 * inflateViewAttached create the layout, while bindView wraps an existing view. Each short form
 * fills in DataBindingUtil's default component and defers to its deprecated component-taking twin.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.peldedex.bbs.widget.MyVideoView;

public abstract class FragmentOfflineCoursePostItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView beginDate;

  @NonNull
  public final TextView campus;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final MyVideoView videoView;

  /**
   * The fields are final, so each keeps the view passed here for as long as the binding lives.
   */
  public FragmentOfflineCoursePostItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView beginDate, TextView campus, CardView container, ImageView cover,
      TextView name, MyVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginDate = beginDate;
    this.campus = campus;
    this.container = container;
    this.cover = cover;
    this.name = name;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentOfflineCoursePostItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was set as the app-wide default, which may be
    // null.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineCoursePostItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The type argument makes inflateInternal return this class without a cast at the call site.
    return ViewDataBinding.<FragmentOfflineCoursePostItemBinding>inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.fragment_offline_course_post_item, null, false, component);
  }

  @NonNull
  public static FragmentOfflineCoursePostItemBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineCoursePostItemBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; in that case there is no parent to attach to, and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentOfflineCoursePostItemBinding>inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.fragment_offline_course_post_item, root, attachToRoot, component);
  }

  public static FragmentOfflineCoursePostItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineCoursePostItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Unlike the inflate methods, this creates no views; it looks up the ones already inside view.
    return bind(component, view, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.fragment_offline_course_post_item);
  }
}
