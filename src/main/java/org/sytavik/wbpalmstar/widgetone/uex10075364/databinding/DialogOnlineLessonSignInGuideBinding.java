/*
 * Exposes the sign-in guide dialog's views as final fields and adds one bindable Integer, mData,
 * which the subclass uses to decide which views are visible. Reads go through getData. Writes must
 * go through the abstract setData, so the subclass can mark the binding dirty and schedule a
 * rebind. The static bind and inflate overloads resolve to
 * R.layout.dialog_online_lesson_sign_in_guide through ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class DialogOnlineLessonSignInGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView affirm;
    @NonNull
    public final ImageView cancle;
    @NonNull
    public final TextView cipher;
    @NonNull
    public final ImageView finsh;
    @NonNull
    public final ImageView jump;
    @NonNull
    public final ImageView next;
    @NonNull
    public final TextView seatNum;
    @NonNull
    public final Button signIn;
    /**
     * Null is allowed. The subclass unboxes it with safeUnbox, so null behaves like 0 when
     * visibilities are chosen.
     */
    @Bindable
    public Integer mData;

    /**
     * The eight views arrive in alphabetical field order, from affirm to signIn. The subclass maps
     * its slot numbers onto this order, so adding or renaming a field changes which slot must go
     * where.
     */
    public DialogOnlineLessonSignInGuideBinding(Object component, View view, int localFieldCount, ImageView affirm, ImageView cancle, TextView cipher, ImageView finsh, ImageView jump, ImageView next, TextView seatNum, Button signIn) {
        super(component, view, localFieldCount);
        this.affirm = affirm;
        this.cancle = cancle;
        this.cipher = cipher;
        this.finsh = finsh;
        this.jump = jump;
        this.next = next;
        this.seatNum = seatNum;
        this.signIn = signIn;
    }

    public static DialogOnlineLessonSignInGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOnlineLessonSignInGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding for the guide layout id passed here.
        return (DialogOnlineLessonSignInGuideBinding) ViewDataBinding.bind(component, view, R.layout.dialog_online_lesson_sign_in_guide);
    }

    @NonNull
    public static DialogOnlineLessonSignInGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOnlineLessonSignInGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOnlineLessonSignInGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to viewGroup. With false, viewGroup only provides the
        // root's layout parameters.
        return (DialogOnlineLessonSignInGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_online_lesson_sign_in_guide, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogOnlineLessonSignInGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the root is returned detached.
        return (DialogOnlineLessonSignInGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_online_lesson_sign_in_guide, null, false, component);
    }

    @Nullable
    public Integer getData() {
        // Returns the raw field, which may be null even though the views treat null as 0.
        return this.mData;
    }

    /**
     * Abstract so that every assignment also flags the binding dirty. Writing mData directly would
     * leave the views unchanged until something else forces a rebind.
     */
    public abstract void setData(@Nullable Integer data);
}
