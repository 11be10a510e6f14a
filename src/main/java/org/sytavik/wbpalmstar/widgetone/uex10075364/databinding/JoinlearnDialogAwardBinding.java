/*
 * Holds direct references to the 25 image views of the joinlearn_dialog_award layout: one award
 * image, one light image and 23 gold images numbered 1 to 23. Static inflate overloads funnel into
 * ViewDataBinding.inflateInternal, and bind overloads funnel into ViewDataBinding.bind, both keyed
 * by R.layout.joinlearn_dialog_award. A concrete subclass locates the views and passes them
 * through the single constructor. The long parameter list of that constructor fixes which view
 * lands in which field.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class JoinlearnDialogAwardBinding extends ViewDataBinding {
    /**
     * Passed as the first constructor argument, ahead of every gold image.
     */
    @NonNull
    public final ImageView awardImage;
    /**
     * The gold image fields are declared in text order of their names, not numeric order. As a
     * result, goldImage10 through goldImage19 sit between goldImage1 and goldImage2, and the
     * constructor parameters keep this same order.
     */
    @NonNull
    public final ImageView goldImage1;
    @NonNull
    public final ImageView goldImage10;
    @NonNull
    public final ImageView goldImage11;
    @NonNull
    public final ImageView goldImage12;
    @NonNull
    public final ImageView goldImage13;
    @NonNull
    public final ImageView goldImage14;
    @NonNull
    public final ImageView goldImage15;
    @NonNull
    public final ImageView goldImage16;
    @NonNull
    public final ImageView goldImage17;
    @NonNull
    public final ImageView goldImage18;
    @NonNull
    public final ImageView goldImage19;
    @NonNull
    public final ImageView goldImage2;
    @NonNull
    public final ImageView goldImage20;
    @NonNull
    public final ImageView goldImage21;
    @NonNull
    public final ImageView goldImage22;
    @NonNull
    public final ImageView goldImage23;
    @NonNull
    public final ImageView goldImage3;
    @NonNull
    public final ImageView goldImage4;
    @NonNull
    public final ImageView goldImage5;
    @NonNull
    public final ImageView goldImage6;
    @NonNull
    public final ImageView goldImage7;
    @NonNull
    public final ImageView goldImage8;
    @NonNull
    public final ImageView goldImage9;
    /**
     * Passed as the last constructor argument, after all 23 gold images.
     */
    @NonNull
    public final ImageView lightImage;

    /**
     * Parameters follow the text sort of the names: award, gold1, gold10 to gold19, gold2, gold20
     * to gold23, gold3 to gold9, then light. For example, gold10 is the third argument and gold2
     * is the thirteenth. All share the ImageView type, so a caller counting numerically would
     * still compile but fill the wrong fields.
     */
    public JoinlearnDialogAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView award, ImageView gold1, ImageView gold10, ImageView gold11, ImageView gold12, ImageView gold13, ImageView gold14, ImageView gold15, ImageView gold16, ImageView gold17, ImageView gold18, ImageView gold19, ImageView gold2, ImageView gold20, ImageView gold21, ImageView gold22, ImageView gold23, ImageView gold3, ImageView gold4, ImageView gold5, ImageView gold6, ImageView gold7, ImageView gold8, ImageView gold9, ImageView light) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardImage = award;
        this.goldImage1 = gold1;
        this.goldImage10 = gold10;
        this.goldImage11 = gold11;
        this.goldImage12 = gold12;
        this.goldImage13 = gold13;
        this.goldImage14 = gold14;
        this.goldImage15 = gold15;
        this.goldImage16 = gold16;
        this.goldImage17 = gold17;
        this.goldImage18 = gold18;
        this.goldImage19 = gold19;
        this.goldImage2 = gold2;
        this.goldImage20 = gold20;
        this.goldImage21 = gold21;
        this.goldImage22 = gold22;
        this.goldImage23 = gold23;
        this.goldImage3 = gold3;
        this.goldImage4 = gold4;
        this.goldImage5 = gold5;
        this.goldImage6 = gold6;
        this.goldImage7 = gold7;
        this.goldImage8 = gold8;
        this.goldImage9 = gold9;
        this.lightImage = light;
    }

    @NonNull
    public static JoinlearnDialogAwardBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default binding component and inflates with no parent, so the returned root is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JoinlearnDialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the default component but lets the caller pick the parent and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JoinlearnDialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path reaches this call or the two-argument deprecated form, and both use
        // the same layout id.
        return ViewDataBinding.<JoinlearnDialogAwardBinding>inflateInternal(inflater, R.layout.joinlearn_dialog_award, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static JoinlearnDialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot set to false means the caller adds the root to a view
        // group.
        return ViewDataBinding.<JoinlearnDialogAwardBinding>inflateInternal(inflater, R.layout.joinlearn_dialog_award, null, false, component);
    }

    public static JoinlearnDialogAwardBinding bind(@NonNull View view) {
        // Delegates with the default component to the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JoinlearnDialogAwardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base binding that ViewDataBinding.bind returns for this layout id to the award
        // binding type.
        return (JoinlearnDialogAwardBinding)bind(bindingComponent, view, R.layout.joinlearn_dialog_award);
    }
}
