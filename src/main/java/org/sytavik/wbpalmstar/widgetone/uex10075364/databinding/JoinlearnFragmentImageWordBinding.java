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
 * Binding for the text-and-image course page (joinlearn_fragment_image_word): the two tab icons, the
 * update count, the sort toggle and the pager.
 */
public abstract class JoinlearnFragmentImageWordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView radioButtonOne;
    @NonNull
    public final android.widget.ImageView radioButtonTwo;
    @NonNull
    public final android.widget.TextView updateNumView;
    @NonNull
    public final android.widget.LinearLayout sortLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public JoinlearnFragmentImageWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView radioButtonOne
        , android.widget.ImageView radioButtonTwo
        , android.widget.LinearLayout sortLayout
        , android.widget.TextView updateNumView
        , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.updateNumView = updateNumView;
        this.sortLayout = sortLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static JoinlearnFragmentImageWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JoinlearnFragmentImageWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JoinlearnFragmentImageWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JoinlearnFragmentImageWordBinding>inflateInternal(inflater, R.layout.joinlearn_fragment_image_word, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static JoinlearnFragmentImageWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JoinlearnFragmentImageWordBinding>inflateInternal(inflater, R.layout.joinlearn_fragment_image_word, null, false, component);
    }

    public static JoinlearnFragmentImageWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JoinlearnFragmentImageWordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of joinlearn_fragment_image_word.
        return (JoinlearnFragmentImageWordBinding)bind(component, view, R.layout.joinlearn_fragment_image_word);
    }
}
