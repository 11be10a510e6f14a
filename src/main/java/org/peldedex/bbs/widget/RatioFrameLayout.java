/*
 * Frame layout whose height follows its measured width by a fixed width:height ratio. The ratio
 * comes from a string attribute such as "3:2" or is set later with setRatio, and the default is
 * 1:1, a square.
 */
package org.peldedex.bbs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * 可调节高和宽的FrameLayout,对应的比例数值通过属性配置，如 "3:2"
 */
public class RatioFrameLayout extends FrameLayout {

    private int mRatioWidth = 1;
    private int mRatioHeight = 1;
    private static final String RATIO_SPLIT = ":";

    public RatioFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);
        String ratioStr = a.getString(0);
        a.recycle();
        // A set value must be two integers joined by a colon, or parsing throws while the view is
        // built; an absent or empty value keeps 1:1.
        if (!TextUtils.isEmpty(ratioStr)) {
            String[] ratios = ratioStr.split(RATIO_SPLIT);
            mRatioWidth = Integer.parseInt(ratios[0]);
            mRatioHeight = Integer.parseInt(ratios[1]);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = View.MeasureSpec.getSize(widthMeasureSpec);
        // Height is width scaled by height/width in floating point and then truncated; for
        // example, ratio 3:2 and width 300 give 2 / 3 * 300 = 200. The incoming height spec is
        // ignored.
        int h = (int) ((float) mRatioHeight * 1.0F / (float) mRatioWidth * (float) w);
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
    }

    public void setRatio(int ratioWidth, int ratioHeight) {
        mRatioWidth = ratioWidth;
        mRatioHeight = ratioHeight;
        requestLayout();//这句话这个是让整个onMeasure方法执行
    }
}
