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
 * Binding for the chapter list of a course (joinlearn_fragment_image_or_word): the list and its
 * load-more row.
 */
public abstract class JoinlearnFragmentImageOrWordBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.LinearLayout loadMoreLoadingView;

    public JoinlearnFragmentImageOrWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout loadMoreLoadingView
        , androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.loadMoreLoadingView = loadMoreLoadingView;
    }

    @NonNull
    public static JoinlearnFragmentImageOrWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JoinlearnFragmentImageOrWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JoinlearnFragmentImageOrWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JoinlearnFragmentImageOrWordBinding>inflateInternal(inflater, R.layout.joinlearn_fragment_image_or_word, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static JoinlearnFragmentImageOrWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JoinlearnFragmentImageOrWordBinding>inflateInternal(inflater, R.layout.joinlearn_fragment_image_or_word, null, false, component);
    }

    public static JoinlearnFragmentImageOrWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JoinlearnFragmentImageOrWordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of joinlearn_fragment_image_or_word.
        return (JoinlearnFragmentImageOrWordBinding)bind(component, view, R.layout.joinlearn_fragment_image_or_word);
    }
}
