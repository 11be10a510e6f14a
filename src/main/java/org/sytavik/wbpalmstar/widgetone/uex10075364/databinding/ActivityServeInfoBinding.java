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
 * Binding for the service detail screen (activity_serve_info): the service header, its texts, the
 * education, work and certificate lists, the contact block and the pay options.
 */
public abstract class ActivityServeInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.RatingBar ratingBar1;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvUpdateTime;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView ability;
    @NonNull
    public final android.widget.TextView notesToBuy;
    @NonNull
    public final android.widget.TextView tvEdu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEdu;
    @NonNull
    public final android.widget.TextView tvWork;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWork;
    @NonNull
    public final android.widget.TextView tvCer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCer;
    @NonNull
    public final android.widget.TextView tvPersonProfile;
    @NonNull
    public final android.widget.TextView tvProfile;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.LinearLayout llyContactInfo;
    @NonNull
    public final android.widget.TextView tvServiceInformation;
    @NonNull
    public final android.widget.RadioGroup rgPayType;
    @NonNull
    public final android.widget.RadioButton rbWechat;
    @NonNull
    public final android.widget.LinearLayout firstOptionPanel;
    @NonNull
    public final android.widget.LinearLayout secondOptionPanel;
    @NonNull
    public final android.widget.RelativeLayout rlyPay;

    public ActivityServeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ability
        , android.widget.TextView content
        , android.widget.LinearLayout firstOptionPanel
        , android.widget.ImageView ivLogo
        , android.widget.LinearLayout llyContactInfo
        , android.widget.TextView notesToBuy
        , android.widget.RatingBar ratingBar1
        , android.widget.RadioButton rbWechat
        , android.widget.RadioGroup rgPayType
        , android.widget.RelativeLayout rlyPay
        , androidx.recyclerview.widget.RecyclerView rvCer
        , androidx.recyclerview.widget.RecyclerView rvEdu
        , androidx.recyclerview.widget.RecyclerView rvWork
        , android.widget.LinearLayout secondOptionPanel
        , android.widget.TextView tvCer
        , android.widget.TextView tvEdu
        , android.widget.TextView tvEmail
        , android.widget.TextView tvName
        , android.widget.TextView tvPersonProfile
        , android.widget.TextView tvPhone
        , android.widget.TextView tvPrice
        , android.widget.TextView tvProfile
        , android.widget.TextView tvServiceInformation
        , android.widget.TextView tvUpdateTime
        , android.widget.TextView tvWork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvName = tvName;
        this.ratingBar1 = ratingBar1;
        this.tvPrice = tvPrice;
        this.tvUpdateTime = tvUpdateTime;
        this.content = content;
        this.ability = ability;
        this.notesToBuy = notesToBuy;
        this.tvEdu = tvEdu;
        this.rvEdu = rvEdu;
        this.tvWork = tvWork;
        this.rvWork = rvWork;
        this.tvCer = tvCer;
        this.rvCer = rvCer;
        this.tvPersonProfile = tvPersonProfile;
        this.tvProfile = tvProfile;
        this.tvPhone = tvPhone;
        this.tvEmail = tvEmail;
        this.llyContactInfo = llyContactInfo;
        this.tvServiceInformation = tvServiceInformation;
        this.rgPayType = rgPayType;
        this.rbWechat = rbWechat;
        this.firstOptionPanel = firstOptionPanel;
        this.secondOptionPanel = secondOptionPanel;
        this.rlyPay = rlyPay;
    }

    @NonNull
    public static ActivityServeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServeInfoBinding>inflateInternal(inflater, R.layout.activity_serve_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityServeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityServeInfoBinding>inflateInternal(inflater, R.layout.activity_serve_info, null, false, component);
    }

    public static ActivityServeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_serve_info.
        return (ActivityServeInfoBinding)bind(component, view, R.layout.activity_serve_info);
    }
}
