/*
 * Shows two MyProjectFragment pages in a ViewPager, each built with a different request URL, under
 * a title bar and two text tabs. One shared click listener routes taps on the title, the edit
 * label and the two tabs. A page-change listener restyles the tabs to mark the selected page.
 * TabPagerAdapter manages the fragments through the FragmentManager itself, tagging each page so
 * that a detached fragment is found and reattached instead of added again.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.fragment.MyProjectFragment;
import org.peldedex.bbs.helper.DebugHelper;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.UserPrefs;

public class MyProjectActivity extends BaseAct {

	public ViewPager vp_my_project = null;
	public TabPagerAdapter tabPgaePagerAdapter = null;
	public UserPrefs userPrefs;
	public static String TAG = "MyProjectActivity";
	public TextView titleView;
	public TextView subjectView;
	public TextView editView;
	public TextView publishView;
	public TextView bidView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_project);
		
		// These lookups fill the fields that clickListener compares taps against. The listener
		// object already exists at this point, because field initializers run before onCreate.
		titleView = (TextView) findViewById(R.id.tv_peldedex_title_name);
		subjectView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		subjectView.setText("我的项目交易");
		titleView.setOnClickListener(clickListener);
		
		editView = (TextView) findViewById(R.id.tv_peldedex_title_edit);
		editView.setText("发布新项目");
		editView.setVisibility(View.VISIBLE);
		editView.setOnClickListener(clickListener);
		
		publishView = (TextView) findViewById(R.id.tv_my_project_publish);
		publishView.setOnClickListener(clickListener);
		bidView = (TextView) findViewById(R.id.tv_my_project_bid);
		bidView.setOnClickListener(clickListener);
		vp_my_project = (ViewPager) findViewById(R.id.vp_my_project);
		vp_my_project.setOnPageChangeListener(pageChangeListener);
		
		tabPgaePagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
		vp_my_project.setAdapter(tabPgaePagerAdapter);
		
		userPrefs = UserPrefs.getInstance(this);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Returns true without adding any items.
		return true;
	}
	
	public View.OnClickListener clickListener  = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			
			DebugHelper.v(TAG, "onClick called!");
			
			// Views are matched by identity against the fields set in onCreate, and taps on any
			// other view do nothing.
			if(view == titleView){
				MyProjectActivity.this.finish();
			}else if(view == editView){
				Intent intent = new Intent(MyProjectActivity.this,PublishNewProjectActivity.class);
				startActivity(intent);
			}else if(view == publishView){
				// Index 0 is the first fragment built by TabPagerAdapter and index 1 is the
				// second.
				vp_my_project.setCurrentItem(0);
			}else if(view == bidView){
				vp_my_project.setCurrentItem(1);
			}else if(view != null){
			}
		}
	};
	
	public ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
		
		public void onPageSelected(int position) {

			// The selected tab gets the indicator background and the title colour, and the other
			// tab is reset to the plain background and black text. Positions other than 0 and 1
			// change nothing.
			if(0 == position){
				publishView.setBackgroundResource(R.drawable.base_tabpager_indicator_selected);
				publishView.setTextColor(getResources().getColor(R.color.activity_title_text));
				bidView.setBackgroundResource(R.drawable.tabs_bg_main_peldedex);
				bidView.setTextColor(Color.BLACK);
			}else if(1 == position){
				bidView.setBackgroundResource(R.drawable.base_tabpager_indicator_selected);
				bidView.setTextColor(getResources().getColor(R.color.activity_title_text));
				publishView.setBackgroundResource(R.drawable.tabs_bg_main_peldedex);
				publishView.setTextColor(Color.BLACK);
			}else{
				
			}
		};
		
	};
	
	/**
	 * Keeps one transaction open across a pager update. instantiateItem and destroyItem only queue
	 * attach, add or detach, and finishUpdate commits them together.
	 */
	public class TabPagerAdapter extends PagerAdapter {  
		  
        public FragmentManager fragmentManager = null;  
        public FragmentTransaction currentTransaction = null;  
        
        public List<Fragment> fragments;  
  
        public TabPagerAdapter(FragmentManager fm) {
        	super();
            fragmentManager = fm;
            fragments = new ArrayList<Fragment>();
            // The two pages differ only in the op value of their request URL, and their order
            // fixes which tab maps to which page.
            fragments.add(new MyProjectFragment("http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=prj&op=myproject"));
            fragments.add(new MyProjectFragment("http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=prj&op=inproject"));
        }  
  
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Produces tags such as MyProjectActivity:page:0, which let instantiateItem find a
         * fragment the manager already holds.
         */
        public String getPageTag(int position) {
			return TAG + ":page:" + position;
		}
  
        /**
         * Detaching rather than removing keeps the fragment and its tag in the FragmentManager, so
         * instantiateItem later reattaches the same instance.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {  
            if (currentTransaction == null) {  
                currentTransaction = fragmentManager.beginTransaction();  
            }  
            currentTransaction.detach((Fragment) object);  
        }  
  
        @Override  
        public void finishUpdate(ViewGroup container) {  
            // commitAllowingStateLoss permits the commit even after state was saved.
            // executePendingTransactions then applies it immediately, so page views exist by the
            // time the pager calls isViewFromObject.
            if (currentTransaction != null) {  
                currentTransaction.commitAllowingStateLoss();  
                currentTransaction = null;  
                fragmentManager.executePendingTransactions();  
            }  
        }  
  
        @Override  
        public int getCount() {  
            return fragments.size();  
        }  
  
        public Object instantiateItem(ViewGroup container, int position) {  
            if (currentTransaction == null) {  
                currentTransaction = fragmentManager.beginTransaction();  
            }  
            final String tag = getPageTag(position);  
            Fragment fragment = fragmentManager.findFragmentByTag(tag);  
            // An existing fragment is reattached. Only on first use is the prebuilt instance
            // added, into the container whose id the pager passes in.
            if (fragment != null) {
            	currentTransaction.attach(fragment);
            } else {  
                fragment = getItem(position);  
                currentTransaction.add(container.getId(), fragment,  
                		getPageTag(position));  
            }  
            return fragment;  
        }  
  
        public boolean isViewFromObject(View view, Object object) {  
            // A page matches only once its fragment has created a view, and a detached fragment no
            // longer has one.
            return ((Fragment) object).getView() == view;  
        }  
  
        public Parcelable saveState() {  
            // Returning null means the adapter saves nothing of its own, so restored pages rely on
            // the tags kept by the FragmentManager.
            return null;  
        }  
  
        public long getItemId(int position) {
            return position;  
        }  
    }
}
