/*
 * Declares the binding for a bidding rank row that exposes four text views (amount, date, rank and
 * username) and has no data variable. The constructor stores the views in that order. The inflate
 * and bind overloads load or attach the item_bidding_rank layout, and those without a component
 * argument pass DataBindingUtil's default component to the overload that takes one.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ItemBiddingRankBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvUsername;

    /**
     * Every view is a TextView, so a subclass that swaps two arguments still compiles but wires
     * the wrong view; the order is amount, date, rank, username.
     */
    public ItemBiddingRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAmount, TextView tvDate, TextView tvRank, TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvRank = tvRank;
        this.tvUsername = tvUsername;
    }
    @NonNull
    public static ItemBiddingRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBiddingRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBiddingRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemBiddingRankBinding>inflateInternal(inflater, R.layout.item_bidding_rank, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemBiddingRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the row has no parent layout parameters until it is
        // attached.
        return ViewDataBinding.<ItemBiddingRankBinding>inflateInternal(inflater, R.layout.item_bidding_rank, null, false, component);
    }
    public static ItemBiddingRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBiddingRankBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view coming from item_bidding_rank, since that layout id decides
        // which binding class is created.
        return (ItemBiddingRankBinding)bind(component, view, R.layout.item_bidding_rank);
    }
}
