/*
 * Exposes final, typed references to 33 views of the joinlearn_activity_joinlearn_info layout,
 * together with static factories that produce them. No data variables are declared, so this
 * binding serves only as a view lookup: callers use its fields instead of searching the tree by
 * id. The factories chain the same way as the other bindings here. Default-component overloads
 * delegate to deprecated component-taking ones, which pass the fixed layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.peldedex.bbs.base.widget.NoScrollViewPager;
import org.peldedex.bbs.base.widget.StatusBarPaddingView;
import org.peldedex.bbs.widget.AutoRadioGroup;
import org.peldedex.bbs.widget.VideoProgressView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class JoinlearnActivityJoinlearnInfoBinding extends ViewDataBinding {

  /**
   * Assigned from the constructor parameter audiotime; the field and the parameter differ only in
   * letter case.
   */
  @NonNull
  public final TextView audioTime;

  /**
   * Typed as CircleImageView, so callers get that widget's own methods without a cast.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final StatusBarPaddingView bar;

  @NonNull
  public final AutoLinearLayout bottom;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView chapter;

  @NonNull
  public final TextView cname;

  @NonNull
  public final TextView cname2;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final ImageView iKnow;

  /**
   * Typed as AutoRadioGroup rather than a plain RadioGroup.
   */
  @NonNull
  public final AutoRadioGroup idStickynavlayoutIndicator;

  @NonNull
  public final AutoRelativeLayout idStickynavlayoutTopview;

  @NonNull
  public final NoScrollViewPager idStickynavlayoutViewpager;

  @NonNull
  public final NestedScrollView itemDetailContainer;

  @NonNull
  public final ImageView lastRead;

  @NonNull
  public final AutoLinearLayout llAtlas;

  @NonNull
  public final AutoLinearLayout llBottomPlay;

  @NonNull
  public final AutoLinearLayout llHead;

  @NonNull
  public final AutoLinearLayout llInfo;

  @NonNull
  public final AutoLinearLayout llSearch;

  @NonNull
  public final AutoLinearLayout llShare;

  /**
   * Declared as plain View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View paddingView;

  @NonNull
  public final ImageView playProgress;

  /**
   * rb01 and rb02 share one type, so a swap in the constructor call would still compile and leave
   * each field holding the other button.
   */
  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final AutoRelativeLayout rlGuid;

  @NonNull
  public final TextView subscibeNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AutoLinearLayout topButton;

  /**
   * Assigned from the constructor parameter spelled videoProgess.
   */
  @NonNull
  public final VideoProgressView videoProgress;

  /**
   * Parameters must arrive in exactly the order the subclass casts its bindings array. Moving or
   * inserting one without changing that call shifts every later view into the wrong field. Where
   * the types then disagree, construction fails with ClassCastException. For example, the first
   * view parameter, audiotime, is fed from bindings[26], the slot the id table gives to
   * R.id.audiotime.
   */
  public JoinlearnActivityJoinlearnInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView audiotime, CircleImageView avatar, ImageView back,
      StatusBarPaddingView bar, AutoLinearLayout bottom, ImageView btn, TextView chapter,
      TextView cname, TextView cname2, ImageView cover, Toolbar detailToolbar, ImageView iKnow,
      AutoRadioGroup idStickynavlayoutIndicator, AutoRelativeLayout idStickynavlayoutTopview,
      NoScrollViewPager idStickynavlayoutViewpager, NestedScrollView itemDetailContainer,
      ImageView lastRead, AutoLinearLayout llAtlas, AutoLinearLayout llBottomPlay,
      AutoLinearLayout llHead, AutoLinearLayout llInfo, AutoLinearLayout llSearch,
      AutoLinearLayout llShare, View paddingview, ImageView playProgress, RadioButton rb01,
      RadioButton rb02, AutoRelativeLayout rlGuid, TextView subscibeNum, TextView title,
      CollapsingToolbarLayout toolbarLayout, AutoLinearLayout topButton,
      VideoProgressView videoProgess) {
    // Java requires the base constructor to run first, so the view fields are assigned only after
    // ViewDataBinding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTime = audiotime;
    this.avatar = avatar;
    this.back = back;
    this.bar = bar;
    this.bottom = bottom;
    this.btn = btn;
    this.chapter = chapter;
    this.cname = cname;
    this.cname2 = cname2;
    this.cover = cover;
    this.detailToolbar = detailToolbar;
    this.iKnow = iKnow;
    this.idStickynavlayoutIndicator = idStickynavlayoutIndicator;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.idStickynavlayoutViewpager = idStickynavlayoutViewpager;
    this.itemDetailContainer = itemDetailContainer;
    this.lastRead = lastRead;
    this.llAtlas = llAtlas;
    this.llBottomPlay = llBottomPlay;
    this.llHead = llHead;
    this.llInfo = llInfo;
    this.llSearch = llSearch;
    this.llShare = llShare;
    this.paddingView = paddingview;
    this.playProgress = playProgress;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rlGuid = rlGuid;
    this.subscibeNum = subscibeNum;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.topButton = topButton;
    this.videoProgress = videoProgess;
  }

  @NonNull
  public static JoinlearnActivityJoinlearnInfoBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Resolves through the two-argument overload, giving a detached tree with no parent.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoinlearnActivityJoinlearnInfoBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnActivityJoinlearnInfoBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout id. Root and attachToRoot follow LayoutInflater's rules for
    // parenting and layout params.
    return ViewDataBinding.<JoinlearnActivityJoinlearnInfoBinding>inflateInternal(inflater, R.layout.joinlearn_activity_joinlearn_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JoinlearnActivityJoinlearnInfoBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<JoinlearnActivityJoinlearnInfoBinding>inflateInternal(inflater, R.layout.joinlearn_activity_joinlearn_info, null, false, component);
  }

  public static JoinlearnActivityJoinlearnInfoBinding bindFromView(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinlearnActivityJoinlearnInfoBinding bindFromView(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type returned by bind to this layout's binding type.
    return (JoinlearnActivityJoinlearnInfoBinding)bind(component, view, R.layout.joinlearn_activity_joinlearn_info);
  }
}
