/*
 * Hosts a three-page job section: a ViewPager of JobFragmentInfo pages kept in step with a
 * TabLayout of custom tab views, plus search and publish buttons. onCreateView builds the view
 * once through initView, bindClickListeners and setupViewPager, in that order, and later calls
 * hand back the same rootView. Tab selection writes selectedType, which the search button forwards
 * to SearchJobActivity. Publishing a job goes from the dialog through checkCompanyVerify, whose
 * server status picks the verification screen, a pending-review toast or PublishPostActivity. The
 * static pendingReset flag lets other code ask for a return to the first tab on the next onResume.
 */
package org.peldedex.bbs.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.BaseJson;
import org.peldedex.bbs.objects.CompanyTokanInfo;
import org.peldedex.bbs.util.JsonResponse;
import org.peldedex.bbs.util.UIHelper;
import org.sytavik.wbpalmstar.widgetone.uex10075364.CompanyToken;
import unnamed.UserPrefs;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PublishPostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ResumeInfoEditActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchJobActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseFragment;

/**
 * 职场无忧-内容
 *
 */
@SuppressLint("ValidFragment")
public class JobFragment extends BaseFragment {
    public static final String TAG= "JobFragment";
    public View rootView;
    public ViewPager viewPager;
    public ArrayList<Fragment> fragments;
    public FragmentStatePagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    /**
     * Static, so it is shared by every instance and can be set without a reference to this
     * fragment; onResume reads it and clears it.
     */
    public static  boolean pendingReset;
    /**
     * Order matters: entry i names tab i and page i, and setupViewPager creates one tab per entry.
     */
    public String[] tabTitles = new String[]{"找工作","找人才","人才库"};
    /**
     * 1 while the first tab is selected and 2 for either other tab; it is sent to search as the
     * "type" extra.
     */
    public int selectedType = 1;


    public JobFragment() {
        DebugHelper.v(TAG, "TestCalendarFragment called!");
    }

    public final void initView(){
        // Inflated with a null parent so it can be cached in rootView and attached to whichever
        // container later asks for it.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_job,null);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugHelper.v(TAG, "onCreateView called!");
        // A view can have only one parent, so the cached rootView is detached from its old
        // container before it is returned again; the pager, tabs and listeners built the first
        // time are kept.
        if(rootView != null){
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if(parent!=null){
                parent.removeView(rootView);
            }
            return rootView;
        }

        // initView must run first because bindClickListeners and setupViewPager both look up views
        // inside rootView.
        initView();
        bindClickListeners();
        setupViewPager();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Selecting tab 0 fires the tab listener, which sets selectedType back to 1 and moves the
        // pager; setCurrentItem repeats that move.
        if(pendingReset){
            tabLayout.getTabAt(0).select();
            viewPager.setCurrentItem(0);
            pendingReset = false;
        }
    }

    /**
     * 检测公司认证状态
     * ac=rc&op=check_verify
     公司认证状态 -1：初始页面，1：认证成功，2：待审核
     */
    public final void checkCompanyVerify(){
        final String checkCodeUrl = "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=check_verify";

        // The object is not kept; its two overrides handle the response for this check.
        new JsonResponse(checkCodeUrl,getActivity()){
            @Override
            public void onSuccess(int statusCode, Header[] headers, String msgStr, String resultMsg) {
                // The status was stored by setStatus in parseResponse. -1 sends a logged-in user
                // to CompanyToken, 2 only shows a pending-review toast, 1 opens
                // PublishPostActivity, and any other value does nothing.
                String status = getStatus();
                if("-1".equals(status)){//初始页面
                    if(UserPrefs.getInstance(JobFragment.this.getActivity()).requireLogin()){
                        Intent intent = new Intent(JobFragment.this.getActivity(), CompanyToken.class);
                        JobFragment.this.startActivity(intent);
                    }
                }else if("2".equals(status)){//待审核
                    Toast.makeText(JobFragment.this.getActivity(),"企业认证正在审核,请耐心等候",Toast.LENGTH_SHORT).show();
                }else if("1".equals(status)){
                    if(UserPrefs.getInstance(JobFragment.this.getActivity()).requireLogin()){
                        Intent intent = new Intent(JobFragment.this.getActivity(),PublishPostActivity.class);
                        // resultMsg is deserialized by Gson into CompanyTokanInfo and handed over
                        // under the "tokenInfo" key.
                        intent.putExtra("tokenInfo",(CompanyTokanInfo) new Gson().fromJson(resultMsg,new TypeToken<CompanyTokanInfo>(){}.getType()));
                        JobFragment.this.startActivity(intent);
                    }
                }
            }
            @Override
            public String parseResponse(String response, boolean parseData) throws Throwable {
                //{"status":"1","message":"","url":"","data":{"userverify":0,"verifyinfo":""}}
                if(BaseJson.isJsonObject(response)){
                    JSONObject jsonObj = new JSONObject(response);
                    setStatus(jsonObj.getString("status"));
                    if(BaseJson.hasJsonObject(jsonObj, "data")){
                        JSONObject dataJsonObj = jsonObj.getJSONObject("data");
                        if(BaseJson.hasJsonObject(dataJsonObj, "verifyinfo")){
                            return dataJsonObj.getJSONObject("verifyinfo").toString();
                        }
                    }
                }
                return "";
            }
        };
    }

    /**
     * 加载fragments
     */
    public final void setupViewPager() {
        // A limit of 2 keeps both neighbours of the current page alive, so all three pages stay
        // created.
        viewPager.setOffscreenPageLimit(2);
        // The list is rebuilt on every call, and an existing adapter reads this field, so
        // notifyDataSetChanged below sees the new pages.
        fragments = new ArrayList<>();
        fragments.add(JobFragmentInfo.newInstance(0));
        fragments.add(JobFragmentInfo.newInstance(1));
        fragments.add(JobFragmentInfo.newInstance(2));
        // On the first call pagerAdapter is still null here; the real adapter is set further down.
        viewPager.setAdapter(pagerAdapter);

        if (pagerAdapter == null) {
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
                    return tabTitles[position];
                }

                // Returning null means this adapter produces no saved page state.
                @Override
                public Parcelable saveState() {
                    return null;
                }
            };

            viewPager.setAdapter(pagerAdapter);
            // Tabs are added by hand with custom views rather than taken from getPageTitle.
            for (int i = 0; i < tabTitles.length; i++) {

                //自定义标签view
                String title = tabTitles[i];
                View tabView = getLayoutInflater().inflate(R.layout.item_tab_project_list, null);
                TextView tab = (TextView) tabView.findViewById(R.id.tab);
                tab.setText(title);
                // Clears any compound drawables the tab item layout carries.
                tab.setCompoundDrawables(null, null, null, null);

                tabLayout.addTab(tabLayout.newTab().setCustomView(tabView));
            }

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int index = tabLayout.getSelectedTabPosition();
                    //index:0-找工作 其他-找人才
                    if(index==0){
                        selectedType = 1;
                    }else {
                        selectedType = 2;
                    }
                    viewPager.setCurrentItem(index);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Swipes on the pager update the selected tab, which runs the listener above and keeps
            // selectedType in step.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            viewPager.setCurrentItem(0);

        } else {
            pagerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 绑定事件
     */
    public final void bindClickListeners() {
        // The edit button opens the publish chooser.
        rootView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPublishDialog();
            }
        });

        //搜索
        rootView.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),SearchJobActivity.class);
                // Passes selectedType, so searching from the first tab sends 1 and from either
                // other tab sends 2.
                intent.putExtra("type",selectedType);
                startActivity(intent);
            }
        });

    }

    /**
     * 弹出发布选择框
     */
    public final void showPublishDialog() {
        UIHelper.showDialog(getActivity(), new UIHelper.DialogCallBack() {
            @Override
            public void callBack(Button confirmButton, Button cancelButton, final Dialog dialog) {
                // The dialog's confirm and cancel buttons are relabelled as two choices; cancel
                // starts the resume editor instead of only dismissing.
                confirmButton.setText("发职位");
                cancelButton.setText("发简历");
                //发职位
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A job post needs a login first; then the company verification check
                        // decides where to go. The dialog closes either way.
                        if (UserPrefs.getInstance(getActivity()).requireLogin()) {
                            checkCompanyVerify();
                        }
                        dialog.cancel();
                    }
                });
                //发简历
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), ResumeInfoEditActivity.class));
                        dialog.cancel();
                    }
                });
            }
        });
    }
}
