/*
 * Hosts two child tabs, 问吧 and 学吧, each backed by its own fragment in a ViewPager, with a
 * TabLayout that uses custom tab views. The root view, the pager and the adapter are built once
 * and reused when the view is recreated. Tab taps move the pager, and page swipes move the
 * selected tab through TabLayoutOnPageChangeListener, which keeps the two in step. The edit and
 * search buttons each open their own activity.
 */
package org.peldedex.bbs.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.peldedex.bbs.helper.DebugHelper;
import org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiXueTiWenActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchAskProblemActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseFragment;

@SuppressLint("ValidFragment")
public class DaYiFragment extends BaseFragment {
    private static final String TAG = "DaYiFragment";
    private View rootView;
    /**
     * Each title's position must match the fragment at the same index, because getPageTitle and
     * the tab setup both index this array.
     */
    private String[] titles = {"问吧", "学吧"};
    private ArrayList<Fragment> fragments;

    private FragmentStatePagerAdapter pagerAdapter;

    public DaYiFragment() {
        DebugHelper.v(TAG, "TestCalendarFragment called!");
    }

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private void initView() {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dayi, null);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugHelper.v(TAG, "onCreateView called!");

        // On a second call the cached view is detached from its old parent and returned as is, so
        // the setup below runs only once.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
            return rootView;
        }
        initView();
        bindClickListeners();
        setupViewPager();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupViewPager() {
        // With only two pages, a limit of 1 keeps both child fragments alive while either one is
        // shown.
        viewPager.setOffscreenPageLimit(1);
        // The child fragments are made once and kept in this list, so getItem always returns the
        // same instances.
        fragments = new ArrayList<>();
        fragments.add(new DaYiWenFragment());
        fragments.add(new DaYiXueFragment());

        viewPager.setAdapter(pagerAdapter);
        if (pagerAdapter == null) {
            // The child fragment manager is used because these pages are nested inside this
            // fragment.
            pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return titles[position];
                }

                // Returning null gives the ViewPager no saved page state to restore.
                @Override
                public Parcelable saveState() {
                    return null;
                }
            };
            viewPager.setAdapter(pagerAdapter);
            // Tabs are added by hand with custom views instead of being linked to the pager, which
            // is why the two listeners below are needed to keep them in step.
            for (int i = 0; i < titles.length; i++) {
                String title = titles[i];
                View view = getLayoutInflater().inflate(R.layout.item_tab_project_list, null);
                TextView textView = (TextView) view.findViewById(R.id.tab);
                textView.setText(title);
                textView.setCompoundDrawables(null, null, null, null);
                tabLayout.addTab(tabLayout.newTab().setCustomView(view));
            }

            // Selecting a tab moves the pager to the same index; the unselected and reselected
            // cases do nothing.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tabLayout.getSelectedTabPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // This listener sends swipes back to the tab strip, and setting item 0 starts on the
            // first tab.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            viewPager.setCurrentItem(0);
        } else {
            // Runs only when the adapter already exists, and asks the pager to refresh its pages.
            pagerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Needs rootView to hold views with ids edit and search, so it must run after initView.
     */
    private void bindClickListeners() {
        rootView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DaYiXueTiWenActivity.class);
                startActivity(intent);
            }
        });

        rootView.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchAskProblemActivity.class);
                startActivity(intent);
            }
        });
    }
}
