/*
 * Holds typed references to the course-detail screen's 25 named views plus a bindable
 * OfflineCourseInfo, and provides static factories that inflate activity_offline_course_info or
 * bind to an existing view of it. The course object is written only through the abstract setData,
 * so the concrete subclass decides how it is stored and when views refresh; getData just returns
 * mData. Factories without a component argument use DataBindingUtil's default component and
 * forward to the deprecated overloads, which cast what ViewDataBinding returns.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import org.peldedex.bbs.widget.MyVideoView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.model.bean.OfflineCourseInfo;
import org.sytavik.wbpalmstar.widgetone.uex10075364.widget.MyScrollView;

public abstract class ActivityOfflineCourseInfoBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlApply;
    @NonNull
    public final RelativeLayout rlApplyCenter;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final TextView tvBeginDate;
    @NonNull
    public final TextView tvBeginTime;
    @NonNull
    public final TextView tvCampus;
    @NonNull
    public final TextView tvCampusName;
    @NonNull
    public final TextView tvCampusTop;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final WebView wvDescription;
    @NonNull
    public final LinearLayout llBigCourse;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llCampus;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final LinearLayout llDirection;
    @NonNull
    public final RelativeLayout llProgress;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final RelativeLayout rlOtherCampus;
    @NonNull
    public final MyScrollView svScroll;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final TextView tvApplyBottom;
    @NonNull
    public final TextView tvApplyCenter;
    @NonNull
    public final MyVideoView videoPlayer;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    public OfflineCourseInfo mData;

    /**
     * Parameters are positional, many share a type, and several are stored under other names:
     * apply goes to rlApply, back to llBack, sv to svScroll, top to clTop, videoView to
     * videoPlayer and viewpager to viewPager. A subclass must pass views in this exact order,
     * because a swap among the TextViews or LinearLayouts compiles but wires the wrong view.
     */
    public ActivityOfflineCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout apply
        , RelativeLayout applyCenter
        , LinearLayout back
        , TextView beginDate
        , TextView beginTime
        , TextView campus
        , TextView campusName
        , TextView campusTop
        , ImageView cover
        , WebView description
        , LinearLayout llBigCourse
        , LinearLayout llBottom
        , LinearLayout llCampus
        , LinearLayout llCenter
        , LinearLayout llDirection
        , RelativeLayout llProgress
        , LinearLayout llShare
        , TextView other
        , RelativeLayout rlOtherCampus
        , MyScrollView sv
        , ConstraintLayout top
        , TextView tvApplyBottom
        , TextView tvApplyCenter
        , MyVideoView videoView
        , ViewPager viewpager
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlApply = apply;
        this.rlApplyCenter = applyCenter;
        this.llBack = back;
        this.tvBeginDate = beginDate;
        this.tvBeginTime = beginTime;
        this.tvCampus = campus;
        this.tvCampusName = campusName;
        this.tvCampusTop = campusTop;
        this.ivCover = cover;
        this.wvDescription = description;
        this.llBigCourse = llBigCourse;
        this.llBottom = llBottom;
        this.llCampus = llCampus;
        this.llCenter = llCenter;
        this.llDirection = llDirection;
        this.llProgress = llProgress;
        this.llShare = llShare;
        this.tvOther = other;
        this.rlOtherCampus = rlOtherCampus;
        this.svScroll = sv;
        this.clTop = top;
        this.tvApplyBottom = tvApplyBottom;
        this.tvApplyCenter = tvApplyCenter;
        this.videoPlayer = videoView;
        this.viewPager = viewpager;
    }

    /**
     * Abstract: the concrete binding supplies storage and refresh; the annotation allows null.
     */
    public abstract void setData(@Nullable OfflineCourseInfo data);
    @Nullable
    public OfflineCourseInfo getData() {
        return mData;
    }

    @NonNull
    public static ActivityOfflineCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfflineCourseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Not attached to any parent; the caller places the returned root, for example as an
        // activity's content view.
        return (ActivityOfflineCourseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_course_info, null, false, component);
    }

    public static ActivityOfflineCourseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOfflineCourseInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_offline_course_info instead of inflating
        // a new tree.
        return (ActivityOfflineCourseInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_offline_course_info);
    }

    @NonNull
    public static ActivityOfflineCourseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfflineCourseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only provides layout
        // parameters.
        return (ActivityOfflineCourseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_course_info, root, attachToRoot, component);
    }
}
