/*
 * Hosts two MyPostFrag pages, built with arguments 0 and 1, in a ViewPager driven by a two-button
 * radio group. The radio group and the pager mirror each other: checking a button moves the pager,
 * and selecting a page checks the matching button.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import org.peldedex.bbs.fragment.MyPostFrag;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

public class MyPostsActivity extends BaseAct {

	public ArrayList<Fragment>	fragments;
	/** 初始化数据 **/
	public final void initData() {
		initHelper();
		// Built before setListener runs, because the pager adapter's getCount and getItem read
		// this list.
		fragments = new ArrayList<>();
		fragments.add(MyPostFrag.newInstance(0));
		fragments.add(MyPostFrag.newInstance(1));
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_posts);
		initData();
		setListener();
	}
	/** 设置监听 **/
	public final void setListener() {
		mHolder.setRadioListener(R.id.rg, new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any checked button other than rb_0 maps to page 1.
				if (mHolder.getRadioCheckId(R.id.rg) == R.id.rb_0) {
					mHolder.setViewPagerItem(R.id.vp, 0);
				}else {
					mHolder.setViewPagerItem(R.id.vp, 1);
				}
			}
		});
		mHolder.setViewPagerLinstener(R.id.vp, new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Position 0 checks rb_0 and every other position checks rb_1, matching the radio
				// listener above.
				if (position == 0) {
					mHolder.setRadioCheck(R.id.rb_0);
				}else {
					mHolder.setRadioCheck(R.id.rb_1);
				}
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		// getItem hands back the prebuilt instances rather than creating new fragments.
		mHolder.setViewPagerAdapter(R.id.vp, new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			
			@Override
			public int getCount() {
				return fragments.size();
			}
			
			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}
		});
		mHolder.getView(R.id.back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
