/*
 * Feeds one rating category's allowed score values into a NiceSpinner dropdown, rendering each
 * value as a text row. The activity, slot index and rate entity are kept so that each row's click
 * can update the right slot.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Context;

import java.util.List;

import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DeletePostReason;

import unnamed.CommonAdapter;
import unnamed.ViewHolder;

/**
 * 评分选项的适配器
 */

public class RateOptionAdapter extends CommonAdapter<String> {
    public final SettingPostAct activity;
    public final int rateIndex;
    public final DeletePostReason.RateEntity rateEntity;

    public RateOptionAdapter(SettingPostAct settingPostAct, Context mContext, List<String> mDatas, int layoutId, final int rateIndex, final DeletePostReason.RateEntity rateEntity) {
        super(mContext, mDatas, layoutId);
        this.activity = settingPostAct;
        this.rateIndex = rateIndex;
        this.rateEntity = rateEntity;
    }

    @Override
    public void convert(ViewHolder vh, final String val, int position, boolean h, int layoutId) {
        vh.setText2(R.id.tv_tinted_spinner, val);
        // Each row gets its own listener bound to that row's value; the click handling is in
        // RateOptionClickListener.
        vh.setOnClickListener2(R.id.tv_tinted_spinner, new RateOptionClickListener(this, val));
    }
}
