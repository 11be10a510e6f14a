package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.umeng.analytics.MobclickAgent;

import org.peldedex.bbs.fragment.TestCalendarFragment;

import unnamed.AnalyticsConfig;

/**
 * Hosts a single TestCalendarFragment in R.id.content.
 */
public class TestCalendarActivity extends FragmentActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		// Must come before super.onCreate and setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The calendar starts afresh below each time, so the old fragments are not restored: its
		// month pages, made with their month and handler, can't be remade from a saved state.
		super.onCreate(null);

		setContentView(R.layout.activity_test_calendar);
		FragmentManager fm = this.getSupportFragmentManager();
		try 
		{
			// Allows the commit even if state has already been saved; if this throws, the plain
			// commit below is tried once.
			fm.beginTransaction().replace(R.id.content, new TestCalendarFragment()).commitAllowingStateLoss();
		} catch (Exception e) 
		{
			e.printStackTrace();
			fm.beginTransaction().replace(R.id.content, new TestCalendarFragment()).commit();
		}
	}
	
	@Override
	public void onPause() 
	{
		super.onPause();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) 
		{
			MobclickAgent.onPause(this);
		}
	}
	
	@Override
	public void onResume() 
	{
		super.onResume();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) 
		{
			MobclickAgent.onResume(this);
		}
	}

}
