/*
 * Holds typed references to four views of the item_attachment_no_copyright layout and to the
 * FileObject they display, with static helpers to inflate the layout or bind to a view already
 * built from it. Setting the FileObject goes through the abstract setFileObject; the concrete
 * subclass records the value in mFileObject and refreshes the bound texts, and getFileObject
 * returns that field. Inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before calling the overload that takes one.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.peldedex.bbs.objects.FileObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ItemAttachmentNoCopyrightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvApplyGroup;

  @NonNull
  public final TextView tvOpenWechat;

  @NonNull
  public final TextView tvPostName;

  /**
   * Read by getFileObject and by the subclass at rebind time; assigning it directly does not mark
   * the binding dirty, so the views keep their previous text.
   */
  @Bindable
  public FileObject mFileObject;

  public ItemAttachmentNoCopyrightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, TextView tvApplyGroup, TextView tvOpenWechat,
      TextView tvPostName) {
    // The caller passes the views already located in the inflated tree, and each is stored once in
    // a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvApplyGroup = tvApplyGroup;
    this.tvOpenWechat = tvOpenWechat;
    this.tvPostName = tvPostName;
  }

  /**
   * Implementations store the value and queue a rebind; null is accepted.
   */
  public abstract void setFileObject(@Nullable FileObject Info);

  @Nullable
  public FileObject getFileObject() {
    return mFileObject;
  }

  @NonNull
  public static ItemAttachmentNoCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentNoCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree, which the caller has to
    // attach.
    return ViewDataBinding.<ItemAttachmentNoCopyrightBinding>inflateInternal(inflater, R.layout.item_attachment_no_copyright, null, false, component);
  }

  @NonNull
  public static ItemAttachmentNoCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentNoCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentNoCopyrightBinding>inflateInternal(inflater, R.layout.item_attachment_no_copyright, root, attachToRoot, component);
  }

  public static ItemAttachmentNoCopyrightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentNoCopyrightBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_attachment_no_copyright, because the binding is
    // looked up by that layout id before the cast.
    return (ItemAttachmentNoCopyrightBinding)bind(component, view, R.layout.item_attachment_no_copyright);
  }
}
