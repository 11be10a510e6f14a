package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.adapter.JobFragmentPagerAdapter;
import org.peldedex.bbs.fragment.CompanyBringInPostFragment;
import org.peldedex.bbs.fragment.CompanyBringInResumeFragment;
import org.peldedex.bbs.fragment.PersonalPostFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

/**
 * 我的招聘/求职 (“我的”页的入口, extra "type"): 1 企业招聘 — 已发布、已暂停的职位, 草稿, 收到的和收藏的简历;
 * 2 求职中心 — 我申请的和收藏的职位. 每项一页, 点标签或滑动切换.
 */
public class BringInActivity extends BaseAct {
    public static final int TYPE_COMPANY = 1;
    public static final int TYPE_PERSONAL = 2;

    public ViewPager pager;
    public RadioGroup tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bring_in);
        List<Fragment> fragments = new ArrayList<Fragment>();
        List<String> titles = new ArrayList<String>();
        if (getIntent().getIntExtra("type", TYPE_PERSONAL) == TYPE_COMPANY) {
            ((TextView) findViewById(R.id.tv_bring_in_title)).setText("企业招聘");
            fragments.add(CompanyBringInPostFragment.newInstance(0));
            titles.add("已发布职位");
            fragments.add(CompanyBringInPostFragment.newInstance(1));
            titles.add("已暂停职位");
            fragments.add(CompanyBringInPostFragment.newInstance(2));
            titles.add("草稿");
            fragments.add(CompanyBringInResumeFragment.newInstance(0));
            titles.add("收到的简历");
            fragments.add(CompanyBringInResumeFragment.newInstance(1));
            titles.add("收藏的简历");
        } else {
            ((TextView) findViewById(R.id.tv_bring_in_title)).setText("求职中心");
            fragments.add(PersonalPostFragment.newInstance(0));
            titles.add("我的申请");
            fragments.add(PersonalPostFragment.newInstance(1));
            titles.add("我的收藏");
        }
        tabs = (RadioGroup) findViewById(R.id.rg_bring_in_tabs);
        for (int i = 0; i < titles.size(); i++) {
            RadioButton tab = new RadioButton(this);
            tab.setId(View.generateViewId());
            tab.setTag(i);
            tab.setText(titles.get(i));
            tabs.addView(tab, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        pager = (ViewPager) findViewById(R.id.vp_bring_in);
        pager.setAdapter(new JobFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) tabs.getChildAt(position)).setChecked(true);
            }
        });
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pager.setCurrentItem((Integer) group.findViewById(checkedId).getTag());
            }
        });
        ((RadioButton) tabs.getChildAt(0)).setChecked(true);
        findViewById(R.id.iv_bring_in_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
