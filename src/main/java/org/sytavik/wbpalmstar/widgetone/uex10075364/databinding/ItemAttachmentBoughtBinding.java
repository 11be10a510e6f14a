/*
 * Base type for the bought-attachment row: it holds eight view references, the bindable FileObject
 * and static factories that inflate or bind the item_attachment_bought layout. Each factory casts
 * the binding returned by ViewDataBinding, and the subclass supplies setFileInfo, which stores the
 * file and schedules the views to refresh from it.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.peldedex.bbs.objects.FileObject;

public abstract class ItemAttachmentBoughtBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAttachment;
    @NonNull
    public final android.widget.LinearLayout llCncDownload;
    @NonNull
    public final android.widget.LinearLayout llEduDownload;
    @NonNull
    public final android.widget.LinearLayout llGroup;
    @NonNull
    public final android.widget.LinearLayout llJoinWechat;
    @NonNull
    public final android.widget.LinearLayout llSize;
    @NonNull
    public final android.widget.TextView tvOpen;
    @NonNull
    public final android.widget.TextView tvPostName;
    @Bindable
    public FileObject mFileInfo;

    public ItemAttachmentBoughtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAttachment, android.widget.LinearLayout llCncDownload
        , android.widget.LinearLayout llEduDownload, android.widget.LinearLayout llGroup
        , android.widget.LinearLayout llJoinWechat, android.widget.LinearLayout llSize
        , android.widget.TextView tvOpen, android.widget.TextView tvPostName
    ) {
        // The local field count goes to ViewDataBinding unchanged; the views arrive already looked
        // up by the subclass and are only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAttachment = ivAttachment;
        this.llCncDownload = llCncDownload;
        this.llEduDownload = llEduDownload;
        this.llGroup = llGroup;
        this.llJoinWechat = llJoinWechat;
        this.llSize = llSize;
        this.tvOpen = tvOpen;
        this.tvPostName = tvPostName;
    }
    /**
     * The subclass stores the file, marks it dirty and requests a rebind; getFileInfo returns
     * whatever was last stored, possibly null.
     */
    public abstract void setFileInfo(@Nullable org.peldedex.bbs.objects.FileObject FileInfo);
    @Nullable
    public org.peldedex.bbs.objects.FileObject getFileInfo() {
        return mFileInfo;
    }
    @NonNull
    public static ItemAttachmentBoughtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAttachmentBoughtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_attachment_bought under root, attaching it only when
        // attachToRoot is true, and returns the binding tied to the new view.
        return (ItemAttachmentBoughtBinding)ViewDataBinding.inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.item_attachment_bought, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAttachmentBoughtBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the two-argument form below, with the default component filled in.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAttachmentBoughtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attach, so the view comes back detached and no parent
        // layout params are applied.
        return (ItemAttachmentBoughtBinding)ViewDataBinding.inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.item_attachment_bought, null, false, component);
    }
    public static ItemAttachmentBoughtBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttachmentBoughtBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view instead of inflating a new one; the result is cast to this type,
        // so view must come from item_attachment_bought.
        return (ItemAttachmentBoughtBinding)bind(component, view, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.item_attachment_bought);
    }
}
