/*
 * Declares the typed view fields of the offline-course item layout and the static entry points
 * that bind or inflate item_offline_course_all. Each overload ends in either ViewDataBinding.bind,
 * for a tree already inflated, or ViewDataBinding.inflateInternal. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The constructor stores the twelve views a subclass
 * finds in the tree, including a CardView container and a MyVideoView.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Abstract; a generated subclass locates the views and implements the binding itself.
 */
public abstract class ItemOfflineCourseAllBinding extends ViewDataBinding {
    /** Binds the fields to the already inflated view {@code root} using the default component. */
    public static ItemOfflineCourseAllBinding bindView(@NonNull View root) {
        // Delegates with the default component, so it behaves like bindViewWithComponent with that
        // component.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    /** Binds the fields to the already inflated view {@code root} using the given component. */
    @Deprecated
    public static ItemOfflineCourseAllBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The layout id lets the framework pick the binding class that matches this layout.
        return ViewDataBinding.bind(bindingComponent, root, R.layout.item_offline_course_all);
    }
    /** Inflates {@code item_offline_course_all} and starts binding. */
    @NonNull
    public static ItemOfflineCourseAllBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, through the default component.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates {@code item_offline_course_all} into {@code root}, attaching it when
     * {@code attachToRoot} is true, and starts binding.
     */
    @NonNull
    public static ItemOfflineCourseAllBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding only the default component.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates {@code item_offline_course_all} and starts binding. */
    @Deprecated
    @NonNull
    public static ItemOfflineCourseAllBinding inflateViewWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Root supplies layout parameters; the tree is added to it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_course_all, root, attachToRoot, component);
    }
    /** Inflates {@code item_offline_course_all} and starts binding. */
    @Deprecated
    @NonNull
    public static ItemOfflineCourseAllBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned view is detached and its root layout parameters are
        // not resolved against a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_course_all, null, false, component);
    }

    /**
     * Parameters must arrive in this order, because each one is assigned to the field of the same
     * name.
     */
    public ItemOfflineCourseAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull android.widget.TextView addr
        ,@NonNull android.widget.TextView address
        ,@NonNull android.widget.TextView apm
        ,@NonNull android.widget.TextView beginDate
        ,@NonNull android.widget.TextView beginTime
        ,@NonNull androidx.cardview.widget.CardView container
        ,@NonNull android.widget.ImageView cover
        ,@NonNull android.widget.TextView date
        ,@NonNull android.widget.LinearLayout head
        ,@NonNull android.widget.LinearLayout llNearby
        ,@NonNull android.widget.TextView name
        ,@NonNull org.peldedex.bbs.widget.MyVideoView videoView
    ) {
        // Passes the local field count through before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.addr = addr;
        this.address = address;
        this.apm = apm;
        this.beginDate = beginDate;
        this.beginTime = beginTime;
        this.container = container;
        this.cover = cover;
        this.date = date;
        this.head = head;
        this.llNearby = llNearby;
        this.name = name;
        this.videoView = videoView;
    }
    @NonNull
    public final android.widget.TextView addr;
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.TextView apm;
    @NonNull
    public final android.widget.TextView beginDate;
    @NonNull
    public final android.widget.TextView beginTime;
    /**
     * The card that wraps the item.
     */
    @NonNull
    public final androidx.cardview.widget.CardView container;
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.LinearLayout head;
    @NonNull
    public final android.widget.LinearLayout llNearby;
    @NonNull
    public final android.widget.TextView name;
    /**
     * Custom video view class from the org.peldedex.bbs.widget package, held like the other views.
     */
    @NonNull
    public final org.peldedex.bbs.widget.MyVideoView videoView;
}
