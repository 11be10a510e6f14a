/*
 * Declares the binding for the listen-audio list item layout. It holds the four views that callers
 * reach directly, the bound chapter, and static helpers that inflate that layout or bind an
 * existing view of it. The concrete subclass does the binding work, and the helpers obtain it
 * through the library's inflateInternal and bind calls. Each helper without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the matching component variant.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter;

/**
 * Abstract view holder: callers use these public fields and setChapter, while the subclass fills
 * the views from mChapter.
 */
public abstract class JoinlearnItemListenAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivLastRead;

  @NonNull
  public final TextView learnStatus;

  @NonNull
  public final ImageView playFlag;

  @NonNull
  public final TextView title;

  /**
   * Read by the subclass in executeBindings and returned by getChapter; assigning it directly sets
   * no dirty bit, so the views only refresh through setChapter.
   */
  @Bindable
  public CourseChapter mChapter;

  /**
   * The view arguments are passed in this fixed order, and the subclass casts each one from its
   * own binding slot before handing it over.
   */
  public JoinlearnItemListenAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivLastRead, TextView learnStatus, ImageView playFlag,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLastRead = ivLastRead;
    this.learnStatus = learnStatus;
    this.playFlag = playFlag;
    this.title = title;
  }

  /**
   * Implementations store the chapter and schedule a rebind; null is accepted and renders the
   * unread, not-finished state.
   */
  public abstract void setChapter(@Nullable CourseChapter chapter);

  @Nullable
  public CourseChapter getChapter() {
    return mChapter;
  }

  @NonNull
  public static JoinlearnItemListenAudioBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoinlearnItemListenAudioBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent at once; for list items
    // this is normally false.
    return inflateAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemListenAudioBinding inflateAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<JoinlearnItemListenAudioBinding>inflateInternal(inflater, R.layout.joinlearn_item_listen_audio, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemListenAudioBinding inflateComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JoinlearnItemListenAudioBinding>inflateInternal(inflater, R.layout.joinlearn_item_listen_audio, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static JoinlearnItemListenAudioBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinlearnItemListenAudioBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (JoinlearnItemListenAudioBinding)bind(component, view, R.layout.joinlearn_item_listen_audio);
  }
}
