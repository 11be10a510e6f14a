/*
 * Holds typed references to the views of the item_attachment_buy_succeed layout and to the
 * FileObject shown in them. It also offers static ways to inflate that layout or to attach to a
 * view already built from it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes one, which passes the
 * layout id to ViewDataBinding. Setting the FileObject goes through the abstract setFileObject, so
 * the concrete subclass can mark itself dirty and refresh its text views.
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

import org.peldedex.bbs.objects.FileObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ItemAttachmentBuySucceedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final LinearLayout llAttachmentDownloadDesc;

  @NonNull
  public final LinearLayout llCncDownload;

  @NonNull
  public final LinearLayout llEduDownload;

  @NonNull
  public final LinearLayout llGetPgc;

  @NonNull
  public final LinearLayout llJoinWechat;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenAttachment;

  @NonNull
  public final TextView tvPostName;

  /**
   * Last value given to setFileObject, read back by getFileObject and by the subclass during a
   * rebind; writing this public field directly does not mark the binding dirty, so the views keep
   * their old text.
   */
  @Bindable
  public FileObject mFileObject;

  public ItemAttachmentBuySucceedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAttachment, LinearLayout llAttachmentDownloadDesc,
      LinearLayout llCncDownload, LinearLayout llEduDownload, LinearLayout llGetPgc,
      LinearLayout llJoinWechat, LinearLayout llSize, TextView tvOpen, TextView tvOpenAttachment,
      TextView tvPostName) {
    // The caller has already located and cast each view, so they are only stored here; none of
    // them is ever replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttachment = ivAttachment;
    this.llAttachmentDownloadDesc = llAttachmentDownloadDesc;
    this.llCncDownload = llCncDownload;
    this.llEduDownload = llEduDownload;
    this.llGetPgc = llGetPgc;
    this.llJoinWechat = llJoinWechat;
    this.llSize = llSize;
    this.tvOpen = tvOpen;
    this.tvOpenAttachment = tvOpenAttachment;
    this.tvPostName = tvPostName;
  }

  /**
   * Implementations store the value in mFileObject and queue a rebind; null is accepted and leaves
   * every string taken from the FileObject null at the next pass.
   */
  public abstract void setFileObject(@Nullable FileObject Info);

  @Nullable
  public FileObject getFileObject() {
    return mFileObject;
  }

  @NonNull
  public static ItemAttachmentBuySucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBuySucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree, which the caller must add
    // to a container through getRoot().
    return ViewDataBinding.<ItemAttachmentBuySucceedBinding>inflateInternal(inflater, R.layout.item_attachment_buy_succeed, null, false, component);
  }

  @NonNull
  public static ItemAttachmentBuySucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBuySucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAttachmentBuySucceedBinding>inflateInternal(inflater, R.layout.item_attachment_buy_succeed, root, attachToRoot, component);
  }

  public static ItemAttachmentBuySucceedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentBuySucceedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_attachment_buy_succeed, since the binding
    // is looked up by that layout id.
    return (ItemAttachmentBuySucceedBinding)bind(component, view, R.layout.item_attachment_buy_succeed);
  }
}
