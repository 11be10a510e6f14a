package org.peldedex.bbs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.peldedex.bbs.act.ForumMangerAct;
import org.peldedex.bbs.objects.SendPostObject;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.peldedex.bbs.util.LogUtils;
import org.peldedex.bbs.util.SPUtils;
import org.peldedex.bbs.util.formatDataUtils;
import org.peldedex.bbs.widget.BadgeView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SendPostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.SubscribeBean;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.model.EventSendPost;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.wv.WebViewActivity;

import unnamed.UrlRouter;

public class MainFragment extends BaseFra {
    public ViewPager viewPager;
    public List<SubscribeBean> subscribeList;
    public FragmentStatePagerAdapter pagerAdapter;
    public BadgeView badgeView;

    /*保存订阅*/
    public List<SubscribeBean> favoriteList;

    public MainFragment() {
    }

    public final void initAdapter() {
        //适配viewpager
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Parcelable saveState() {

                return null;
            }

            @Override
            public int getCount() {
                return subscribeList.size();
            }

            @Override
            public Fragment getItem(int position) {
                SubscribeBean bean = subscribeList.get(position);
                return PostListFra.newInstance(bean.getUrl(), bean.getTitle());
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return subscribeList.get(position).getTitle();
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        viewPager = (ViewPager) uiHolder.getView(R.id.viewPager);
        viewPager.setOffscreenPageLimit(100);
        TabLayout tablayout = (TabLayout) uiHolder.getView(R.id.tabLayout);
        viewPager.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(viewPager);  //ViewPager与TabLayout绑定
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                GlobalCommon.BAN_KUAI_INDEX = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
        favoriteList = null;  //收藏
    }

    @Override
    public void initData() {
        this.initHelper();
        badgeView = new BadgeView(getActivity()); //初始化badgeView
        badgeView.setTargetView(uiHolder.getView(R.id.message));
        subscribeList = new ArrayList<>();
        initAdapter();
        initClickListeners();
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SPUtils.getBoolean(activity, GlobalCommon.REFRESE_SUB, true)) {
            refreshSubscribes();
        } else {
            String share_subs = SPUtils.getString(activity, "subSaveName/v2", "");
            if (!TextUtils.isEmpty(share_subs)) {
                Type type = new TypeToken<ArrayList<SubscribeBean>>() {
                }.getType();
                List<SubscribeBean> subscribeBeans = new Gson().fromJson(share_subs, type);
                if (subscribeBeans != null && subscribeBeans.size() > 0) {
                    if (subscribeList != null && pagerAdapter != null) {
                        if (!subscribeList.toString().equals(subscribeBeans.toString())) {  //数据不一样则刷新
                            refreshSubscribes();
                        }
                    } else {
                        if (subscribeList == null) {
                            subscribeList = new ArrayList<>();
                        }
                        subscribeList.clear();
                        subscribeList.addAll(subscribeBeans);
                        updatePager();
                    }

                }
            } else {
                refreshSubscribes();
            }
        }

        //检测新消息
        checkNewMessages();
        //检测抽奖
        checkLotteryStatus();

    }

    @Subscribe
    public void sendPost(EventSendPost event) {
        this.initHelper();
        if (helper.requireLogin()) {
            startSendPost();
        }
    }

    public final void checkNewMessages() {
        if (helper != null && helper.isLogined()) {
            String url = "https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=checknewpm_num&uid=" + helper.getUid() + "&token=" + helper.getToken();
            HttpUtils.getInstance().url(url).get(new HttpCallBack() {

                @Override
                public void onResponse(final int status, final String result, String code) {
                    super.onResponse(status, result, code);

                    if (status == 1 && !TextUtils.isEmpty(result) && !result.equals("0")) {
                        badgeView.setBadgeCount(1);  //更新消息数量
                    } else {
                        badgeView.setBadgeCount(0);  //更新消息数量
                    }
                }
            });

        }

    }

    /**
     * 是否展示抽奖
     */
    public final void checkLotteryStatus() {
        String url = "https://bbs.forum.example/dazhuanpan.php?client=android&ac=dzp_status_check";
        if (helper.isLogined()) {
            url = "https://bbs.forum.example/dazhuanpan.php?client=android&ac=dzp_status_check&uid=" + helper.getUid() + "&token=" + helper.getToken();
        }
        // 不记录token
        LogUtils.i("抽奖展是否展示抽奖url:" + url.split("&token=")[0]);
        HttpUtils.getInstance().url(url)
                .get(new HttpCallBack() {
                    @Override
                    public void onResponse(int status, String responseString, String response) {
                        LogUtils.i("是否展示抽奖返回的状态是:" + status);
                        if (uiHolder != null && uiHolder.getView(R.id.tv_lottery) != null) {
                            if (status == 1) {
                                uiHolder.getView(R.id.tv_lottery).setVisibility(View.VISIBLE);
                            } else {
                                uiHolder.getView(R.id.tv_lottery).setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        LogUtils.i("抽奖展是否展示抽奖内容:" + data);
                        formatDataUtils dataUtils = new formatDataUtils();
                        JSONObject json = new JSONObject(data);
                        String status = json.optString("status");
                        if (StringUtils.isEmpty(status)) {
                            dataUtils.status = json.optInt("status");
                        } else {
                            try {
                                int status1 = Integer.parseInt(status);
                                dataUtils.status = status1;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        return dataUtils;
                    }
                });
    }


    public final void loadSubscribes() {
        String url = "https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite&type=forum&uid="
                + helper.getUid() + "&token=" + helper.getToken();
        HttpUtils.getInstance().url(url).get(new HttpCallBack() {
            boolean failed;

            @Override
            public void onResponse(int status, String msg, String data) {
                if (status == 1) {
                    Type type = new TypeToken<ArrayList<SubscribeBean>>() {
                    }.getType();
                    List<SubscribeBean> subscribeBeans = new Gson().fromJson(data, type);
                    if (subscribeBeans != null && subscribeBeans.size() > 0) {
                        favoriteList = subscribeBeans;
                    }
                    SPUtils.putBoolean(activity, GlobalCommon.REFRESE_SUB, false);//刷新成功，更改标志位
                } else {
                    failed = true;
                    /*清空收藏*/
                    if (favoriteList != null)
                        favoriteList.clear();
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                failed = true;
            }

            @Override
            public void onAfter() {
                if (favoriteList == null) {
                    favoriteList = new ArrayList<>();
                }

                /*添加推荐*/
                int tuijianIndex = 0;//ketang
                for (int i = 0; i < getFavoriteList().size(); i++) {
                    if (getFavoriteList().get(i).getIs_ketang_forum() == 1)
                        tuijianIndex = i;
                }
                initHelper();
                if (helper.isLogined()) {
                    favoriteList.add(tuijianIndex, new SubscribeBean("最新帖子", "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=newthread"));
                    favoriteList.add(tuijianIndex, new SubscribeBean("二日人气", "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=hotthread"));
                    favoriteList.add(tuijianIndex, new SubscribeBean("最新精华", "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=bestthread"));
                    favoriteList.add(tuijianIndex, new SubscribeBean("最新悬赏", "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=bianji_tuijian"));
                } else {
                    favoriteList.add(tuijianIndex, new SubscribeBean("最新帖子", "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=newthread"));
                    favoriteList.add(tuijianIndex, new SubscribeBean("二日人气", "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=hotthread"));
                    favoriteList.add(tuijianIndex, new SubscribeBean("最新精华", "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=bestthread"));
                    favoriteList.add(tuijianIndex, new SubscribeBean("最新悬赏", "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=bianji_tuijian"));
                }

                //读取本地保存的订阅
                String saved = SPUtils.getString(activity, "subSaveName/v2", "");
                if (!TextUtils.isEmpty(saved)) {
                    Type type = new TypeToken<ArrayList<SubscribeBean>>() {
                    }.getType();
                    List<SubscribeBean> savesubscribes = (List) new Gson().fromJson(saved, type);
                    if (savesubscribes == null) {
                        savesubscribes = new ArrayList<>();
                    }
                    if (!getFavoriteList().toString().equals(savesubscribes.toString())) { //收藏的数据和保存的不一样,才更新
                        LinkedHashSet<SubscribeBean> subSet = new LinkedHashSet<>();
                        getSubscribeList().clear();
                        if (helper.isLogined() && !failed) {
                            if (savesubscribes.size() > 4) {
                                for (SubscribeBean bean : savesubscribes) {
                                    int index = getFavoriteList().indexOf(bean);
                                    if (index != -1) {
                                        SubscribeBean removebean = getFavoriteList().remove(index);
                                        if (!removebean.getTitle().equals("主题推荐")) {
                                            subSet.add(removebean);
                                        }
                                    }
                                    if ("最新帖子".equals(bean.getTitle()) || "二日人气".equals(bean.getTitle()) || "最新悬赏".equals(bean.getTitle()) || "最新精华".equals(bean.getTitle()))
                                        subSet.add(bean);
                                }
                            }
                            subSet.addAll(getFavoriteList());
                            getSubscribeList().addAll(subSet);
                        } else {
                            getSubscribeList().addAll(savesubscribes);
                        }
                    } else {
                        getSubscribeList().clear();
                        getSubscribeList().addAll(getFavoriteList());
                    }
                } else {
                    getSubscribeList().clear();
                    getSubscribeList().addAll(getFavoriteList());
                }
                //订阅数据保存
                Gson gson = new Gson();
                String json = gson.toJson(getSubscribeList());
                SPUtils.putString(activity, "subSaveName/v2", json);
                if (!failed || !helper.isLogined())
                    SPUtils.putBoolean(activity, GlobalCommon.REFRESE_SUB, false);//刷新成功，更改标志位
                updatePager();

            }
        });
    }

    public final void refreshSubscribes() {
        loadSubscribes();
    }

    public void startSendPost() {
        if (helper.isLogined() && !subscribeList.isEmpty()) {
            SendPostObject postObject = new SendPostObject();
            if (viewPager.getCurrentItem() > 2) {
                int index = viewPager.getCurrentItem();
                if (subscribeList.get(index).getId() != 0) {
                    postObject.setFid(subscribeList.get(index).getId());
                }
            }
            Intent intent = new Intent(activity, SendPostActivity.class);
            intent.putExtra("SendPostObject", postObject);
            intent.putExtra("fidName", subscribeList.get(viewPager.getCurrentItem()).getTitle());
            startActivity(intent);
        }
    }

    public final void initClickListeners() {
        uiHolder.setOnclick(R.id.add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ForumMangerAct.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        uiHolder.setOnclick(R.id.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SearchActivity.class);
                startActivity(intent);
            }
        });
        uiHolder.setOnclick(R.id.message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*启动消息页面*/
                UrlRouter.open(activity, "jg://bbs.forum.example/message?index=0");
            }
        });
        uiHolder.setOnclick(R.id.tv_lottery, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (helper.requireLogin()) {
                    String url = "https://bbs.forum.example/dazhuanpan.php?ac=app_h5&uid=" + helper.getUid() + "&token=" + helper.getToken();
                    WebViewActivity.Companion.start(getActivity(), url, "抽奖", "https://bbs.forum.example/ext8_airdrop.php", "https://bbs.forum.example/home.php?mod=task&item=new");
                }
            }
        });
    }

    private List<SubscribeBean> getFavoriteList() {
        return favoriteList;
    }

    private List<SubscribeBean> getSubscribeList() {
        return subscribeList;
    }

    public final void updatePager() {
        if (pagerAdapter == null) {
            initAdapter();
        } else {
            pagerAdapter.notifyDataSetChanged(); //数据改变
            //界面跳转
            if (GlobalCommon.BAN_KUAI_INDEX != -1){
                if (GlobalCommon.BAN_KUAI_INDEX<subscribeList.size()){
                    viewPager.setCurrentItem(GlobalCommon.BAN_KUAI_INDEX);
                }else viewPager.setCurrentItem(0);
            }else if (viewPager != null
                    && subscribeList != null
                    && viewPager.getCurrentItem() >= subscribeList.size()) {//订阅更改界面跳转
                viewPager.setCurrentItem(0);
            }
            if (viewPager != null && subscribeList != null) LogUtils.i(GlobalCommon.BAN_KUAI_INDEX+"subs:" + subscribeList.size() + "vp:" + viewPager.getCurrentItem());
        }
    }

    public class SubscribePagerAdapter extends FragmentStatePagerAdapter {
        public List<SubscribeBean> items;

        public SubscribePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Fragment getItem(int position) {

            SubscribeBean bean = subscribeList.get(position);
            return PostListFra.newInstance(bean.getUrl(), bean.getTitle());
        }
    }
}
