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
 * Binding for the joinlearn_fragment_listen_audio layout, giving direct access to its views.
 */
abstract public class JoinlearnFragmentListenAudioBinding extends ViewDataBinding {
    /**
     * All ten view fields are assigned once in the constructor from fixed binding indices and are
     * final.
     */
    @NonNull
    public final org.peldedex.bbs.base.widget.StatusBarPaddingView statusBar;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llBar;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llSort;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llTopSort;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout loadMoreLoadingView;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final android.widget.TextView loadingText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView updateNum;

    /**
     * Binds the given view using the given binding component.
     *
     * @param view        The root view of the layout.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The binding for the view.
     */
    @Deprecated
    public static JoinlearnFragmentListenAudioBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Fails with a cast error if the view was not inflated from
        // joinlearn_fragment_listen_audio.
        return (JoinlearnFragmentListenAudioBinding)bind(bindingComponent, view, R.layout.joinlearn_fragment_listen_audio);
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
    public static JoinlearnFragmentListenAudioBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so XML layout params on the root are not applied until the caller
        // attaches it.
        return (JoinlearnFragmentListenAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.joinlearn_fragment_listen_audio,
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
    public static JoinlearnFragmentListenAudioBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // attachToParent true requires a non-null parent. Otherwise the view is returned detached.
        return (JoinlearnFragmentListenAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.joinlearn_fragment_listen_audio, parent,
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
    public static JoinlearnFragmentListenAudioBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience over inflateWithRootAndComponent using the default component.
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
    public static JoinlearnFragmentListenAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component. The caller adds binding.getRoot() to a
        // parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given view using the default binding component.
     *
     * @param view        The root view of the layout.
     * @return The binding for the view.
     */
    public static JoinlearnFragmentListenAudioBinding bind(@NonNull View view) {
        // The view must be the root of this layout or the cast in bindWithComponent fails.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parameter order must match the casts in the implementation's super call. Swapping two
     * views of the same type compiles but binds the wrong widgets.
     */
    public JoinlearnFragmentListenAudioBinding(Object bindingComponent, View root, int localFieldCount
        ,org.peldedex.bbs.base.widget.StatusBarPaddingView statusBar
        ,com.zhy.autolayout.AutoLinearLayout llBar
        ,com.zhy.autolayout.AutoLinearLayout llSort
        ,com.zhy.autolayout.AutoLinearLayout llTopSort
        ,com.zhy.autolayout.AutoLinearLayout loadMoreLoadingView
        ,android.widget.ProgressBar loadingProgress
        ,android.widget.TextView loadingText
        ,androidx.recyclerview.widget.RecyclerView recycler
        ,android.widget.TextView title
        ,android.widget.TextView updateNum
    ) {
        // No observable fields are tracked by this binding, so localFieldCount is 0 from the
        // subclass.
        super(bindingComponent, root, localFieldCount);
        this.statusBar = statusBar;
        this.llBar = llBar;
        this.llSort = llSort;
        this.llTopSort = llTopSort;
        this.loadMoreLoadingView = loadMoreLoadingView;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.recycler = recycler;
        this.title = title;
        this.updateNum = updateNum;
    }
}
