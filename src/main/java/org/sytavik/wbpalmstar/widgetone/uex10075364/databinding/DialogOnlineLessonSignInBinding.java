/*
 * Exposes the sign-in dialog's views as final fields: a close image, two EditTexts for seat number
 * and cipher, and a sign-in button. The static bind and inflate overloads all resolve to
 * R.layout.dialog_online_lesson_sign_in through ViewDataBinding. The variants without a component
 * fill in DataBindingUtil's default component, so most callers need only a view or a
 * LayoutInflater.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class DialogOnlineLessonSignInBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancle;
    @NonNull
    public final EditText cipher;
    @NonNull
    public final EditText seatNum;
    @NonNull
    public final Button signIn;

    /**
     * The parameters follow alphabetical field order, so cipher comes before seatNum, while the
     * subclass's id table puts seat_num first. The subclass therefore passes its slots out of
     * numeric order to match this signature.
     */
    public DialogOnlineLessonSignInBinding(Object component, View view, int localFieldCount, ImageView cancle, EditText cipher, EditText seatNum, Button signIn) {
        super(component, view, localFieldCount);
        this.cancle = cancle;
        this.cipher = cipher;
        this.seatNum = seatNum;
        this.signIn = signIn;
    }

    public static DialogOnlineLessonSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOnlineLessonSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the library returns a binding for the sign-in layout id
        // given here.
        return (DialogOnlineLessonSignInBinding) ViewDataBinding.bind(component, view, R.layout.dialog_online_lesson_sign_in);
    }

    @NonNull
    public static DialogOnlineLessonSignInBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOnlineLessonSignInBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOnlineLessonSignInBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated tree becomes a child of viewGroup. If it is false,
        // viewGroup only shapes the root's layout parameters.
        return (DialogOnlineLessonSignInBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_online_lesson_sign_in, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogOnlineLessonSignInBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return (DialogOnlineLessonSignInBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_online_lesson_sign_in, null, false, component);
    }
}
