/*
 * Exposes the attachment info dialog's views as final fields: ten TextViews and one plain View.
 * The static bind and inflate overloads all resolve to R.layout.dialog_post_attachment_info
 * through ViewDataBinding, using DataBindingUtil's default component when the caller passes none.
 * The class holds no variables, so callers fill in the text through the fields directly.
 */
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

public abstract class DialogPostAttachmentInfoBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final TextView no;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvHaveDownNum;
    @NonNull
    public final TextView tvHaveTPgc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNeedDownNum;
    @NonNull
    public final TextView tvNeedTPgc;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView yes;

    /**
     * The parameters run in alphabetical field order, not the order the views appear in the
     * layout, so the subclass has to pick the matching array slot for each one. line is typed only
     * as View, so code using it can call plain View methods only.
     */
    public DialogPostAttachmentInfoBinding(Object component, View view, int localFieldCount, View line, TextView no, TextView tvBalance, TextView tvHaveDownNum, TextView tvHaveTPgc, TextView tvName, TextView tvNeedDownNum, TextView tvNeedTPgc, TextView tvPrice, TextView tvSize, TextView yes) {
        super(component, view, localFieldCount);
        this.line = line;
        this.no = no;
        this.tvBalance = tvBalance;
        this.tvHaveDownNum = tvHaveDownNum;
        this.tvHaveTPgc = tvHaveTPgc;
        this.tvName = tvName;
        this.tvNeedDownNum = tvNeedDownNum;
        this.tvNeedTPgc = tvNeedTPgc;
        this.tvPrice = tvPrice;
        this.tvSize = tvSize;
        this.yes = yes;
    }

    public static DialogPostAttachmentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPostAttachmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated tree. The cast depends on the library returning a binding for
        // the attachment info layout id.
        return (DialogPostAttachmentInfoBinding) ViewDataBinding.bind(component, view, R.layout.dialog_post_attachment_info);
    }

    @NonNull
    public static DialogPostAttachmentInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPostAttachmentInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPostAttachmentInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree is added to viewGroup. Otherwise viewGroup, if
        // present, only supplies layout parameters for the root.
        return (DialogPostAttachmentInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_post_attachment_info, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPostAttachmentInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes null and false, so the caller gets a detached root to place or show itself.
        return (DialogPostAttachmentInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_post_attachment_info, null, false, component);
    }
}
