/*
 * Declares the typed view handle for the chapter-info layout: one final field per id-keyed view,
 * plus the two bindable values courseTitle and data, whose setters
 * JoinlearnActivityChapterInfoBindingImpl supplies. A caller gets an instance from one of the
 * static inflate overloads, all of which end in ViewDataBinding.inflateInternal with
 * joinlearn_activity_chapter_info, or from bind on a view that is already inflated. The shorter
 * overloads fill in DataBindingUtil's default component. The constructor only stores the views it
 * receives, so the order of its arguments alone fixes which view lands in which field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.peldedex.bbs.base.widget.ProgressWebView;
import org.peldedex.bbs.base.widget.StatusBarPaddingView;
import org.peldedex.bbs.widget.VideoProgressView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.ChapterInfo;
import org.sytavik.wbpalmstar.widgetone.uex10075364.widget.MyScrollView;

public abstract class JoinlearnActivityChapterInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioTime;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final StatusBarPaddingView bar;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView chapter;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout lastSv;

  @NonNull
  public final ImageView listPic;

  @NonNull
  public final LinearLayout llBottomPlay;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llLeaveWord;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final View padding1;

  @NonNull
  public final View padding2;

  @NonNull
  public final ImageView playFlag;

  @NonNull
  public final ImageView playProgress;

  @NonNull
  public final TextView read;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout rlRead;

  @NonNull
  public final LinearLayout rlSubscibe;

  @NonNull
  public final TextView subscibe;

  @NonNull
  public final MyScrollView sv;

  @NonNull
  public final CircleImageView teacherAvatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final VideoProgressView videoProgress;

  @NonNull
  public final ProgressWebView webView;

  /**
   * Returned by getCourseTitle and assigned only through the subclass's setCourseTitle.
   */
  @Bindable
  public String courseTitle;

  /**
   * The chapter model that the subclass reads in executeBindings; it must be changed through
   * setData so that a dirty bit is set and a rebind is requested.
   */
  @Bindable
  public ChapterInfo data;

  /**
   * Parameters are positional, so a subclass must pass views in exactly this order, and some names
   * differ from their fields: audiotime feeds audioTime, videoProgess feeds videoProgress and wv
   * feeds webView.
   */
  public JoinlearnActivityChapterInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView audiotime, CircleImageView avatar, StatusBarPaddingView bar,
      ImageView btn, TextView chapter, ImageView ivCollect, LinearLayout lastSv, ImageView listPic,
      LinearLayout llBottomPlay, LinearLayout llCollect, LinearLayout llEdit,
      LinearLayout llLeaveWord, LinearLayout llPlay, View padding1, View padding2, ImageView playFlag,
      ImageView playProgress, TextView read, RecyclerView recycler, LinearLayout rlRead,
      LinearLayout rlSubscibe, TextView subscibe, MyScrollView sv, CircleImageView teacherAvatar,
      TextView title, TextView tvCollect, VideoProgressView videoProgess,
      ProgressWebView wv) {
    // _localFieldCount is the number of observable fields the base class tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTime = audiotime;
    this.avatar = avatar;
    this.bar = bar;
    this.btn = btn;
    this.chapter = chapter;
    this.ivCollect = ivCollect;
    this.lastSv = lastSv;
    this.listPic = listPic;
    this.llBottomPlay = llBottomPlay;
    this.llCollect = llCollect;
    this.llEdit = llEdit;
    this.llLeaveWord = llLeaveWord;
    this.llPlay = llPlay;
    this.padding1 = padding1;
    this.padding2 = padding2;
    this.playFlag = playFlag;
    this.playProgress = playProgress;
    this.read = read;
    this.recycler = recycler;
    this.rlRead = rlRead;
    this.rlSubscibe = rlSubscibe;
    this.subscibe = subscibe;
    this.sv = sv;
    this.teacherAvatar = teacherAvatar;
    this.title = title;
    this.tvCollect = tvCollect;
    this.videoProgress = videoProgess;
    this.webView = wv;
  }

  /**
   * Abstract so that the subclass decides whether assigning the title also schedules a rebind.
   */
  public abstract void setCourseTitle(@Nullable String courseTitle);

  @Nullable
  public String getCourseTitle() {
    return courseTitle;
  }

  public abstract void setData(@Nullable ChapterInfo data);

  @Nullable
  public ChapterInfo getData() {
    return data;
  }

  @NonNull
  public static JoinlearnActivityChapterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view is neither attached nor
    // given layout params by a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnActivityChapterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.joinlearn_activity_chapter_info, null, false, component);
  }

  @NonNull
  public static JoinlearnActivityChapterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated tree is added to root, and when it
    // is false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnActivityChapterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.joinlearn_activity_chapter_info, root, attachToRoot, component);
  }

  public static JoinlearnActivityChapterInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from joinlearn_activity_chapter_info, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinlearnActivityChapterInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and narrows the result to
    // this type.
    return (JoinlearnActivityChapterInfoBinding)bind(component, view, R.layout.joinlearn_activity_chapter_info);
  }
}
