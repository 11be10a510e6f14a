package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter;

/**
 * Binding for the joinlearn_item_joinlearn_chapter layout, giving direct access to its views
 * and the bound chapter.
 */
abstract public class JoinlearnItemJoinlearnChapterBinding extends ViewDataBinding {
    /**
     * Filled from slot 9 (the collect id). Named collectIcon although the layout id and
     * constructor parameter are collect.
     */
    @NonNull
    public final android.widget.ImageView collectIcon;
    @NonNull
    public final android.widget.TextView collectNum;
    @NonNull
    public final android.widget.TextView lastRead;
    /**
     * Slot 8 is rl_collect, cast to AutoLinearLayout. The layout view must match that type despite
     * the rl prefix.
     */
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout collectLayout;
    /**
     * May be null. The implementation then renders placeholder text such as "0收藏" and "第null讲
     * null".
     */
    @Bindable
    public CourseChapter mChapter;

    /**
     * Binds the given view using the given binding component.
     *
     * @param view        The root view of the layout.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The binding for the view.
     */
    @Deprecated
    public static JoinlearnItemJoinlearnChapterBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Throws a cast error if the view is not the root of joinlearn_item_joinlearn_chapter.
        return (JoinlearnItemJoinlearnChapterBinding)bind(bindingComponent, view, R.layout.joinlearn_item_joinlearn_chapter);
    }

    /**
     * Inflates the layout without a parent and binds it using the given binding component.
     *
     * @param inflater The LayoutInflater that is used to inflate the view.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The bound view.
     */
    @Deprecated
    @NonNull
    public static JoinlearnItemJoinlearnChapterBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // For list items, prefer the parent overload so the item root's layout params are applied.
        return (JoinlearnItemJoinlearnChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.joinlearn_item_joinlearn_chapter,
                null, false, bindingComponent);
    }

    /**
     * Inflates the layout into the given parent and binds it using the given binding component.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The parent into which the binding is inflated.
     * @param attachToParent Whether to attach the inflated view to the parent node.
     * @param bindingComponent The bindingComponent to pass to the binding.
     * @return The newly created binding object.
     */
    @Deprecated
    @NonNull
    public static JoinlearnItemJoinlearnChapterBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // In adapters, pass attachToParent false. RecyclerView attaches item views itself.
        return (JoinlearnItemJoinlearnChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.joinlearn_item_joinlearn_chapter, parent,
                attachToParent, bindingComponent);
    }

    /**
     * Inflates the layout into the given root using the default binding component.
     *
     * @param inflater The LayoutInflater that is used to inflate the views.
     * @param root The parent of the inflated view.
     * @param attachToRoot Whether the inflated view will be attached to root.
     * @return The bound view.
     */
    @NonNull
    public static JoinlearnItemJoinlearnChapterBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component wrapper over inflateWithRootAndComponent.
        return inflateWithRootAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the hierarchy.
     * @return The bound view.
     */
    @NonNull
    public static JoinlearnItemJoinlearnChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given view using the default binding component.
     *
     * @param view        The root view of the layout.
     * @return The binding for the view.
     */
    public static JoinlearnItemJoinlearnChapterBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parameter names follow layout ids (collect, ivLastRead, rlCollect) while fields use other
     * names. The mapping is collect to collectIcon, ivLastRead to lastRead and rlCollect to
     * collectLayout.
     */
    public JoinlearnItemJoinlearnChapterBinding(Object bindingComponent, View root, int localFieldCount
        ,android.widget.ImageView collect
        ,android.widget.TextView collectNum
        ,android.widget.TextView ivLastRead
        ,com.zhy.autolayout.AutoLinearLayout rlCollect
    ) {
        super(bindingComponent, root, localFieldCount);
        this.collectIcon = collect;
        this.collectNum = collectNum;
        this.lastRead = ivLastRead;
        this.collectLayout = rlCollect;
    }

    /**
     * Gets the chapter.
     * @return the value of the variable or {@code null} if not defined.
     */
    @Nullable
    public CourseChapter getChapter() {
        // Returns the last value given to setChapter, or null before any call.
        return mChapter;
    }

    /**
     * Sets the given value to the mChapter variable.
     */
    public abstract void setChapter(@Nullable CourseChapter chapter);

}
