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
 * Binding for the joinlearn_fragment_learn_records layout, giving direct access to its views.
 */
abstract public class JoinlearnFragmentLearnRecordsBinding extends ViewDataBinding {
    /**
     * Always set from the view at binding index 1 by the subclass, so it is never null once
     * constructed.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * Binds the given view using the given binding component.
     *
     * @param view        The root view of the layout.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The binding for the view.
     */
    @Deprecated
    public static JoinlearnFragmentLearnRecordsBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout. A view from another layout
        // makes the lookup return a different binding type and the cast fails.
        return (JoinlearnFragmentLearnRecordsBinding)bind(bindingComponent, view, R.layout.joinlearn_fragment_learn_records);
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
    public static JoinlearnFragmentLearnRecordsBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with attachToRoot false means the root's layout params from the
        // XML are not resolved against any parent.
        return (JoinlearnFragmentLearnRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.joinlearn_fragment_learn_records,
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
    public static JoinlearnFragmentLearnRecordsBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // When attachToParent is true, parent must be non-null. The inflated root is added to it
        // as part of inflation.
        return (JoinlearnFragmentLearnRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.joinlearn_fragment_learn_records, parent,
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
    public static JoinlearnFragmentLearnRecordsBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. Callers needing custom binding adapters should
        // use the component overload instead.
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
    public static JoinlearnFragmentLearnRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned binding's root has no parent yet. The caller must add it to a hierarchy
        // itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given view using the default binding component.
     *
     * @param view        The root view of the layout.
     * @return The binding for the view.
     */
    public static JoinlearnFragmentLearnRecordsBinding bind(@NonNull View view) {
        // Same as bindWithComponent with the default component. It has the same requirement that
        // the view came from this layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The implementation
     * passes 0 because nothing here is observed.
     */
    public JoinlearnFragmentLearnRecordsBinding(Object bindingComponent, View root, int localFieldCount
        ,androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
    }
}
