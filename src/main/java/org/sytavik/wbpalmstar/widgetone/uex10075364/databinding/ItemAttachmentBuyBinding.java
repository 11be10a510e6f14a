/*
 * Base type for the buy-attachment row: ten view references, two bindable values, a FileObject and
 * an AttachmentUtil, and static factories for the item_attachment_buy layout. Factories cast the
 * binding returned by ViewDataBinding, and the subclass supplies both setters.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;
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

import unnamed.AttachmentUtil;

public abstract class ItemAttachmentBuyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAttachment;
    @NonNull
    public final LinearLayout llGetBbsCoin;
    @NonNull
    public final LinearLayout llGetPgc;
    @NonNull
    public final LinearLayout llRenewal;
    @NonNull
    public final LinearLayout llSize;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvDiscountPgc;
    @NonNull
    public final TextView tvJoinSvip;
    @NonNull
    public final TextView tvPostName;
    @NonNull
    public final TextView tvSvipDesc;
    @Bindable
    public FileObject mFileInfo;
    @Bindable
    public AttachmentUtil mUtil;

    public ItemAttachmentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAttachment, LinearLayout llGetBbsCoin, LinearLayout llGetPgc, LinearLayout llRenewal
        , LinearLayout llSize, TextView tvBuy, TextView tvDiscountPgc, TextView tvJoinSvip
        , TextView tvPostName, TextView tvSvipDesc
    ) {
        // Passes the local field count up unchanged; the ten views are kept as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAttachment = ivAttachment;
        this.llGetBbsCoin = llGetBbsCoin;
        this.llGetPgc = llGetPgc;
        this.llRenewal = llRenewal;
        this.llSize = llSize;
        this.tvBuy = tvBuy;
        this.tvDiscountPgc = tvDiscountPgc;
        this.tvJoinSvip = tvJoinSvip;
        this.tvPostName = tvPostName;
        this.tvSvipDesc = tvSvipDesc;
    }
    /**
     * Setters are left to the subclass; each getter returns the value last stored, null until one
     * is set.
     */
    public abstract void setFileInfo(@Nullable FileObject FileInfo);
    @Nullable
    public FileObject getFileInfo() {
        return mFileInfo;
    }
    public abstract void setUtil(@Nullable AttachmentUtil Util);
    @Nullable
    public AttachmentUtil getUtil() {
        return mUtil;
    }
    @NonNull
    public static ItemAttachmentBuyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAttachmentBuyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_attachment_buy under root, attaching only when attachToRoot is true, and
        // returns the binding tied to the new view.
        return (ItemAttachmentBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attachment_buy, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAttachmentBuyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as below with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAttachmentBuyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the view is returned detached.
        return (ItemAttachmentBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attachment_buy, null, false, component);
    }
    public static ItemAttachmentBuyBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttachmentBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view should come from item_attachment_buy.
        return (ItemAttachmentBuyBinding)bind(component, view, R.layout.item_attachment_buy);
    }
}
