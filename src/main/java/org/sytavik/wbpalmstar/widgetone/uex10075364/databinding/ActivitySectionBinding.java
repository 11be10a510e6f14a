/*
 * Typed binding base for the section screen. It holds a progress RelativeLayout, a LinearLayout, a
 * TabLayout and a ViewPager, all supplied through the constructor. The static inflate and bind
 * methods resolve the layout activity_section. The short overloads add the default binding
 * component and forward to the deprecated ones, which call the library and cast the result.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySectionBinding extends ViewDataBinding {

    /**
     * Like the other view fields, this is final and assigned once in the constructor.
     */
    @NonNull
    public final android.widget.RelativeLayout progress;

    /**
     * This field is set from the constructor parameter rlMianForum.
     */
    @NonNull
    public final android.widget.LinearLayout mainForum;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * This field is set from the constructor parameter vp.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Parameter names differ from the field names (rlMianForum becomes mainForum and vp becomes
     * viewPager). A subclass must therefore match by position: progress, then the LinearLayout,
     * the TabLayout and the ViewPager.
     */
    public ActivitySectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout progress, android.widget.LinearLayout rlMianForum
        , com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.mainForum = rlMianForum;
        this.tabLayout = tabLayout;
        this.viewPager = vp;
    }

    //static methods

    @NonNull
    public static ActivitySectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root view is not attached to any ViewGroup.
        return (ActivitySectionBinding)inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.activity_section, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivitySectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySectionBinding)inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.activity_section, root, attachToRoot, bindingComponent);
    }
    public static ActivitySectionBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component and delegates to the deprecated overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySectionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_section. The layout id tells the library
        // which binding class to create.
        return (ActivitySectionBinding)bind(bindingComponent, view, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.activity_section);
    }
}
