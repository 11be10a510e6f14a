/*
 * Builds a tabbed project screen whose tabs come from two chained server calls. loadProjectTypes
 * fetches the categories and keeps only the "最新项目" one, then adds a fixed "项目交易规则" tab. It then
 * asks for the service list and may append a "服务" tab before setupTabs builds the pager, adapter
 * and custom tab views. Reselecting a tab that has sub-categories opens an overlay menu, and
 * picking an entry posts a FindEvent. The lastTabTime field is shared by the flap tap and
 * showPopupMenu, which both debounce against it.
 */
package org.peldedex.bbs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.peldedex.bbs.util.LogUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PublishNewProjectActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.ProjectTypeBean;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.find.model.FindEvent;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.view.ProjectListFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.view.ServeListFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.list.model.bean.ServeBean;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.list.view.ProjectTradeRuleFragment;

import unnamed.ColorFadeEffect;
import unnamed.MenuAnimationConfig;
import unnamed.MenuEntry;
import unnamed.Overlay;

public class ProjectHomeFragment extends BaseFra {

    private ViewPager viewPager;

    /**
     * Created on the first setupTabs call that gets a non-empty list; once it is non-null, later
     * calls only refresh it.
     */
    private FragmentStatePagerAdapter pagerAdapter;

    private TabLayout tabLayout;

    /**
     * Holds the most recent menu built by showPopupMenu and stays null until the first reselect of
     * a tab that has sub-categories; the flap tap and the showing check both read it.
     */
    private Overlay popupMenu;

    public ProjectHomeFragment() {
    }

    @Override
    public void initData() {

        initHelper();

        // 设置数据

        loadProjectTypes();
        // The publish screen opens only when requireLogin returns true; otherwise the tap does
        // nothing here.
        uiHolder.setOnclick(R.id.edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.requireLogin()) {
                    Intent intent = new Intent(activity,
                            PublishNewProjectActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The flap is made visible while the category menu is open; tapping it closes the menu and
        // hides the flap again.
        uiHolder.setOnclick(R.id.flap, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The timestamp is updated even when the tap is then ignored, and it is shared
                // with showPopupMenu. If the menu opened at t=0 and the flap is tapped at t=300,
                // time is 300, which is under 500, so the tap is dropped.
                long time = new Date().getTime() - lastTabTime;

                lastTabTime = new Date().getTime();
                LogUtils.i("时间:" + time);
                if (time < 500) {
                    return;
                }

                if (popupMenu != null && popupMenu.isShowing()) {
                    popupMenu.dismiss();
                }

                uiHolder.getView(R.id.flap).setVisibility(View.GONE);
            }
        });

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_list,
                container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The service-list request is sent only when the category response has code 1 and parses to a
     * non-null bean. Otherwise setupTabs is never reached and no tabs appear.
     */
    private void loadProjectTypes() {

        HttpUtils.getInstance()
                .url(
                        "http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=prj&uid="
                                + helper.getUid() + "&token="
                                + helper.getToken() + "&versioncode=1").get(new HttpCallBack() {
            @Override
            public void onResponse(int code, String msg, String data) {
                super.onResponse(code, msg, data);

                if (code == 1) {

                    Type collectionType = new TypeToken<ProjectTypeBean>() {
                    }.getType();


                    ProjectTypeBean projectTypeBean = new Gson()
                            .fromJson(data, collectionType);


                    if (projectTypeBean == null) {
                        return;
                    }



                    final ArrayList<ProjectTypeBean.StatusEntity> typeList =
                            projectTypeBean.getStatus();

                    // This list is captured by the nested callback, which may append the service
                    // tab to it before setupTabs reads it.
                    final ArrayList<ProjectTypeBean.StatusEntity> list = buildTypeList(typeList);

                    HttpUtils.getInstance()
                            .url("http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=service_list")
                            .get(new HttpCallBack(){

                                // The tabs are built from onAfter rather than from the success
                                // branch, so a failed service response still produces the category
                                // and rule tabs.
                                @Override
                                public void onAfter() {
                                    super.onAfter();
                                    setupTabs(list);
                                }

                                @SuppressWarnings("unchecked")
                                @Override
                                public void onResponse(int code, String msg, String data) {
                                    super.onResponse(code, msg, data);
                                    if (code == 1) {
                                        Type collectionType = new TypeToken<ArrayList<ServeBean>>() {
                                        }.getType();


                                        ArrayList<ServeBean> serveBeans = (ArrayList<ServeBean>) new Gson()
                                                .fromJson(data, collectionType);

                                        // An unparsable body or fewer than four services leaves
                                        // the "服务" tab out. For example, three entries give only
                                        // the two tabs from buildTypeList.
                                        if (serveBeans == null || serveBeans.size() < 4) {
                                            return;
                                        }
                                        ProjectTypeBean.StatusEntity serveEntity = new ProjectTypeBean.StatusEntity();
                                        serveEntity.setName("服务");
                                        list.add(serveEntity);

                                    }
                                }
                            });

                }


            }
        });
    }

    /**
     * Keeps only entries named "最新项目" and then appends a synthetic "项目交易规则" entry. For example,
     * server types [最新项目, A, B] become [最新项目, 项目交易规则], and no match leaves just the rule entry.
     */
    private ArrayList<ProjectTypeBean.StatusEntity> buildTypeList(ArrayList<ProjectTypeBean.StatusEntity> typeList) {

        ArrayList<ProjectTypeBean.StatusEntity> list = new ArrayList<>();
        for (ProjectTypeBean.StatusEntity statusEntity :
                typeList) {
            if ("最新项目".equals(statusEntity.getName())) {
                list.add(statusEntity);
            }
        }

        ProjectTypeBean.StatusEntity rule = new ProjectTypeBean.StatusEntity();
        rule.setName("项目交易规则");
        list.add(rule);


        LogUtils.i("加工分类列表:" + typeList.toString());
        return list;
    }

    /**
     * Epoch milliseconds of the last flap tap or menu attempt. Starting at 0 means the first
     * comparison sees a very large gap and passes.
     */
    private long lastTabTime = 0;


    /**
     * A null or empty list builds nothing. The tab count, titles and page fragments are all driven
     * by this list.
     */
    private void setupTabs(final ArrayList<ProjectTypeBean.StatusEntity>
                                   types) {

        if (types == null) {
            return;
        }
        if (types.size() == 0) {
            return;
        }

        // Only the first call creates the adapter and tabs. Later calls only notify the adapter,
        // which still reads the list captured on that first call, and no tabs are added.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentStatePagerAdapter(
                    getChildFragmentManager()) {

                @Override
                public int getCount() {
                    return types.size();
                }

                @Override
                public Fragment getItem(int position) {
                    // Pages are chosen by name: "服务" and "项目交易规则" get their own fragments. Every
                    // other entry becomes a ProjectListFragment, keyed by its position as a
                    // string.
                    if ("服务".equals(types.get(position).getName())) {
                        return new ServeListFragment();
                    }
                    if ("项目交易规则".equals(types.get(position).getName())) {
                        return new ProjectTradeRuleFragment();
                    }

                    ProjectTypeBean.StatusEntity bean = types.get(position);
                    return ProjectListFragment.Companion.newInstance(
                            position + "", bean);


                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return types.get(position).getName();
                }

                // Returning null means no page fragment state is kept for restoration when the
                // pager state is saved.
                @Override
                public Parcelable saveState() {
                    // 不保存 Fragment 状态
                    return null;
                }

            };
            viewPager = (ViewPager) uiHolder.getView(R.id.viewpager);
            // Up to three pages on each side of the current one stay alive, so with three tabs
            // every page stays built.
            viewPager.setOffscreenPageLimit(3);

            tabLayout = (TabLayout) uiHolder.getView(R.id.tabLayout);
            viewPager.setAdapter(pagerAdapter);
            for (int i = 0; i < types.size(); i++) {
                ProjectTypeBean.StatusEntity type = types.get(i);
                // Each tab uses a custom view. The two fixed tabs have their compound drawables
                // cleared, while category tabs keep the layout's drawable.
                View view = getLayoutInflater().inflate(R.layout.item_tab_project_list, null);
                TextView tab = (TextView) view.findViewById(R.id.tab);


                if ("服务".equals(type.getName())
                        || "项目交易规则".equals(type.getName())) {
                    tab.setCompoundDrawables(null, null, null, null);
                }

                tab.setText(type.getName());
                tabLayout.addTab(tabLayout.newTab().setCustomView(view));
            }

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {



                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The tabs were added by hand rather than bound to the pager, so selection is
                    // forwarded to the pager here.
                    viewPager.setCurrentItem(tabLayout.getSelectedTabPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    int position = tabLayout.getSelectedTabPosition();
                    // The menu opens only for a tab whose entry has a non-empty classid list, so
                    // the fixed tabs never open it.
                    if (position < types.size()) {
                        if (types.get(position).getClassid() != null
                                && types.get(position).getClassid().size() > 0) {
                            showPopupMenu(types);

                        }
                    }
                }
            });


            // 默认第一页
            viewPager.setCurrentItem(0);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }





    }




    /**
     * Rebuilds the overlay menu on every successful call from the selected tab's classid names.
     */
    public void showPopupMenu(final ArrayList<ProjectTypeBean.StatusEntity> types) {


        synchronized (this) {
            // This shares lastTabTime with the flap tap, and a repeat within 600 ms is ignored. A
            // second reselect 400 ms after the first gives time 400 and returns without building a
            // menu.
            long time = new Date().getTime() - lastTabTime;
            lastTabTime = new Date().getTime();
            LogUtils.i("时间:" + time);
            if (time < 600) {
                return;
            }

            // An open menu is left as is rather than being replaced.
            if (this.popupMenu != null && this.popupMenu.isShowing()) {
                return;
            }


            int position = tabLayout.getSelectedTabPosition();


            List<MenuEntry> menuEntries = new ArrayList<>();
            // The tab position indexes into types, so the tab order must match the list order
            // built in setupTabs.
            final List<ProjectTypeBean.NameValue> nameValues = types.get(position).getClassid();
            if (nameValues != null && nameValues.size() > 0) {
                for (ProjectTypeBean.NameValue nameValue :
                        nameValues) {
                    MenuEntry menuEntry = new MenuEntry();
                    menuEntry.title = nameValue.getName();
                    menuEntries.add(menuEntry);
                }

                try {
                    RelativeLayout rl = (RelativeLayout) uiHolder.getView(R.id.rl);

                    popupMenu = new Overlay(rl);

                    popupMenu.setMenuItems(menuEntries);

                    MenuAnimationConfig menuAnimation = new MenuAnimationConfig(true);

                    popupMenu.setMenuAnimation(menuAnimation);
                    popupMenu.setBackgroundEffect(new ColorFadeEffect(8.0F));
                    // Picking an entry hides the flap and posts a FindEvent carrying the selected
                    // tab index and that entry's value.
                    popupMenu.setOnMenuItemClickListener(new Overlay.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(int position, MenuEntry menuEntity) {
                            uiHolder.getView(R.id.flap).setVisibility(View.GONE);

                            if (nameValues != null && nameValues.size() >= position) {
                                EventBus.getDefault().post(
                                        new FindEvent(tabLayout.getSelectedTabPosition(), nameValues.get(position).getValue()));
                            }

                            return true;
                        }
                    });
                    popupMenu.setCancelable(false);

                    // The flap is shown before the menu so a tap outside the menu reaches the flap
                    // handler and closes the menu.
                    uiHolder.getView(R.id.flap).setVisibility(View.VISIBLE);
                    if (popupMenu == null || !popupMenu.isShowing()) {
                        popupMenu.show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }

    }
}
