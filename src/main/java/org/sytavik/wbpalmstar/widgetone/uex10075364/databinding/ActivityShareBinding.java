package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Binding of activity_share: the four share buttons (WeChat, Moments, link, group).
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCircle;

  @NonNull
  public final TextView btnGroup;

  @NonNull
  public final TextView btnLink;

  @NonNull
  public final TextView btnWeixin;

  public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCircle, TextView btnGroup, TextView btnLink, TextView btnWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCircle = btnCircle;
    this.btnGroup = btnGroup;
    this.btnLink = btnLink;
    this.btnWeixin = btnWeixin;
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return (ActivityShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_share);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityShareBinding)inflateInternal(inflater, R.layout.activity_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityShareBinding)inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
