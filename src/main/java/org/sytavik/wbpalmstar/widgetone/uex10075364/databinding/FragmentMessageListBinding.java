/*
 * Exposes the five views of the fragment_message_list layout as final fields: an empty-state
 * TextView and LinearLayout, a ProgressBar, a RecyclerView and a SmartRefreshLayout. A subclass
 * fills them once through the constructor. The inflateMessageList and bindMessageList overloads
 * are the entry points. Those without a component pass DataBindingUtil.getDefaultComponent() on,
 * and the others cast the binding that ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * returns for R.layout.fragment_message_list.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class FragmentMessageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMsgText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Five views are assigned by position: emptyMsg to emptyMsgText, emptyRl to emptyLayout,
   * progress to progressBar, recycler to recyclerView and refresh to refreshLayout. Swapping two
   * arguments of differing type will not compile, but the order still has to match the subclass's
   * casts.
   */
  public FragmentMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMsg, LinearLayout emptyRl, ProgressBar progress, RecyclerView recycler,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMsgText = emptyMsg;
    this.emptyLayout = emptyRl;
    this.progressBar = progress;
    this.recyclerView = recycler;
    this.refreshLayout = refresh;
  }

  @NonNull
  public static FragmentMessageListBinding inflateMessageList(@NonNull LayoutInflater inflater) {
    // Dispatches to the (inflater, Object) form, since the default component is a
    // DataBindingComponent, and so inflates detached with a null parent.
    return inflateMessageList(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageListBinding inflateMessageList(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged, adding only the default
    // component.
    return inflateMessageList(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageListBinding inflateMessageList(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, only supplies layout parameters for the inflated
    // tree.
    return (FragmentMessageListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageListBinding inflateMessageList(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMessageListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_list, null, false, component);
  }

  public static FragmentMessageListBinding bindMessageList(@NonNull View view) {
    return bindMessageList(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageListBinding bindMessageList(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_message_list instead of inflating a fresh tree.
    return (FragmentMessageListBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_message_list);
  }
}
