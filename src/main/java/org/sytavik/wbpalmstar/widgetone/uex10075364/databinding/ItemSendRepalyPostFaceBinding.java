/*
 * Declares the face row binding: an ImageView and an AutoLinearLayout root, both set once in the
 * constructor, plus static factories tied to R.layout.item_send_repaly_post_face. Each inflate and
 * bind overload without a component argument fills in DataBindingUtil's default component and
 * forwards to its deprecated counterpart. That counterpart calls into ViewDataBinding to inflate
 * the layout or wrap an existing view, then casts the result to this type.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoLinearLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ItemSendRepalyPostFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView face;

  @NonNull
  public final AutoLinearLayout rootLayout;

  /**
   * The parameter named root is the AutoLinearLayout stored in rootLayout; _root is the view
   * handed to ViewDataBinding, and _localFieldCount sizes its observed-field table.
   */
  public ItemSendRepalyPostFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView face, AutoLinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.face = face;
    this.rootLayout = root;
  }

  @NonNull
  public static ItemSendRepalyPostFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendRepalyPostFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemSendRepalyPostFaceBinding>inflateInternal(inflater, R.layout.item_send_repaly_post_face, null, false, component);
  }

  @NonNull
  public static ItemSendRepalyPostFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendRepalyPostFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as it is created.
    return ViewDataBinding.<ItemSendRepalyPostFaceBinding>inflateInternal(inflater, R.layout.item_send_repaly_post_face, root, attachToRoot, component);
  }

  public static ItemSendRepalyPostFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendRepalyPostFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast expects a view built from this layout.
    return (ItemSendRepalyPostFaceBinding)bind(component, view, R.layout.item_send_repaly_post_face);
  }
}
