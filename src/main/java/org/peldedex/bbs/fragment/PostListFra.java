/*
 * Shows a forum board's thread list in a pull-to-refresh RecyclerView. Pages of posts come from an
 * HTTP request, or from locally stored JSON when an openType is passed. dataList mixes
 * PostListBean rows with marker singletons (ItemHead0, ItemHead, ItemFlowPoolHead), and the
 * adapter picks a layout for each row by the marker's class. Which markers appear depends on saved
 * subscriptions read in initData; presenter callbacks then fill offlineCourses or courseIndexes
 * and insert the matching marker if the list already exists. Location reaches the offline-course
 * header through an EventBus event, a permission-gated click or a one-shot location client, and is
 * cached in longitude/latitude. The headerAdded, courseHeaderAdded and flowPoolHeaderAdded flags
 * keep a marker from being inserted twice by these separate paths.
 */
package org.peldedex.bbs.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.peldedex.bbs.objects.Post;
import org.peldedex.bbs.objects.PostListBean;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.peldedex.bbs.util.IHandle;
import org.peldedex.bbs.util.LogUtils;
import org.peldedex.bbs.util.SPUtils;
import org.peldedex.bbs.util.formatDataUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseRecycleAdapter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RecycleViewHolder;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.UIHolder;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.AttachmentInfo;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.EventBusLocation;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.ItemFlowPoolHead;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.ItemHead;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.ItemHead0;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.PermissionDefault;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.SubscribeBean;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.CourseIndex;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.flowpool.model.FlowPoolGroup;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.flowpool.model.FlowPoolGroupInfo;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.model.CampusCourse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.CityOfflineCourses;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.view.OfflineCoursePostItemFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.wv.WebViewActivity;

import unnamed.CourseAndOfflineCourseContract;
import unnamed.CourseAndOfflineCourseModule;
import unnamed.CourseAndOfflineCoursePresenter;
import unnamed.UrlRouter;
import unnamed.DialogHelper;
import kotlin.jvm.functions.Function2;
import unnamed.NonNullParam;
import unnamed.Unit;

/**
 * 版块的帖子列表
 */

public class PostListFra extends BaseFra implements CourseAndOfflineCourseContract.View {

    /**
     * Filled by the inject call in initData, so it is null until initData has run; every presenter
     * call in this class happens after that point.
     */
    @Inject
    public CourseAndOfflineCoursePresenter mPresenter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Built on the first bindPostList call that receives a non-empty page. dataList is also first
     * assigned there, so code that checks dataList != null can call adapter.notifyDataSetChanged
     * without a separate adapter check.
     */
    private BaseRecycleAdapter<Object> adapter;
    private String title;
    private String url;
    /**
     * Mixed rows: marker singletons for header blocks plus PostListBean posts; getItemViewType and
     * the header helpers all read and edit this list directly.
     */
    private List<Object> dataList;
    /**
     * Next page number to request. A value of 1 makes the next bindPostList clear the list and
     * rebuild the headers; each successful bind then increments it.
     */
    private int pageIndex = 1;
    /**
     * -1 selects online loading; any other value makes loadPosts read a cached list, hides the
     * filter bar and is forwarded to PostActivity.
     */
    private int openType = -1;
    /**
     * Tracks whether the sort dropdown (ll_choose_view) is open, so the filter bar click can
     * toggle it and swap the arrow icon.
     */
    private boolean showingFilter;
    /**
     * Sort parameter appended to the request URL; empty means no orderby parameter is sent.
     */
    private String urlSuffix = "";
    /**
     * Holds adapter positions (Integer) of rows the user has tapped; bind uses it to draw those
     * titles in the visited colour.
     */
    private ArrayList favoritePostIds = new ArrayList();
    /**
     * Set once the course banner marker is in dataList, so showCourseIndexes does not insert a
     * second one.
     */
    private boolean courseHeaderAdded = false;
    /**
     * Guards the banner auto-scroll chain so setupCourseBanner starts at most one run of delayed
     * 201 messages.
     */
    private boolean bannerStarted = false;
    private FragmentStatePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Course list from the presenter; setupCourseBanner may replace it with its first seven
     * entries.
     */
    private List<CourseIndex> courseIndexes;
    /**
     * Set when the first non-classroom subscription matches this board; onResume then honours the
     * global flag to reload course indexes.
     */
    private boolean subscribed = false;

    private HashMap<String, Long> lastVisitTimes = new HashMap<>();


    /**
     * Chooses which header layout shows: the "nearby" row when true, the "not located" prompt when
     * false.
     */
    private boolean useLocation = false;

    /**
     * Request code for the campus picker started from the nearby row; onActivityResult matches it
     * to read the chosen schoolId.
     */
    private final int campusRequestCode = 10041;

    /**
     * Lets LocationReceiver act only on the first fix after each startLocation call.
     */
    private Boolean locateOnce = true;
    /**
     * True only when the offline-course header is in use for this board. It gates EventBus
     * register/unregister, the location event handler and the ItemHead0 insertion in bindPostList.
     */
    private Boolean eventBusEnabled = false;

    /**
     * Main-thread handler; of the overrides only handleOtherWhat does work here, driving the
     * course banner with message 201.
     */
    private Handler handler = new IHandle() {
        @Override
        public void getNetData(Message msg) {

        }

        @Override
        public void handleOtherWhat(Message msg) {
            super.handleOtherWhat(msg);
            switch (msg.what) {
                case 201:
                    //应用轮播图的handler的msg.what来标识。
                    if (viewPager != null && viewPager.isShown()) {
                        // The banner adapter reports Integer.MAX_VALUE pages, so the next index
                        // wraps to 0 when it reaches that count; for example, current item
                        // MAX_VALUE - 1 gives next MAX_VALUE, which becomes 0.
                        int nextItem = viewPager.getCurrentItem() + 1;
                        if (nextItem == Integer.MAX_VALUE) {
                            nextItem = 0;
                        }
                        viewPager.setCurrentItem(nextItem, true);
                        // Re-queues itself every 8 seconds while bannerStarted is true. If a
                        // message arrives while the pager is not shown, nothing is queued, the
                        // chain ends, and bannerStarted is left true.
                        if (bannerStarted) {
                            handler.sendEmptyMessageDelayed(201, 8000);//8秒延时
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void showMsg(String msg) {
            App.showToast(getActivity(), msg);
        }
    };

    /**
     * Without an openType argument, initData reads the default -1, so this fragment loads posts
     * online.
     */
    public static Fragment newInstance(String url, String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        PostListFra fragment = new PostListFra();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Any openType other than -1 switches loadPosts to the cached list, hides the filter bar and
     * keeps load more on page 1.
     */
    public static Fragment newInstanceWithType(String url, String title,int openType) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        args.putInt("openType", openType);
        PostListFra fragment = new PostListFra();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_list, container, false);
    }

    /**
     * Order matters here. initHelper must run before helper is used, the inject call before any
     * presenter call, and the view lookups before loadPosts, whose callbacks finish refreshLayout.
     */
    @Override
    public void initData() {
        initHelper();
        // Populates mPresenter; loadOfflineCourses further down and all presenter callbacks depend
        // on it.
        App.instance.apiComponent.courseAndOfflineCourseSubcomponent(new CourseAndOfflineCourseModule(this)).inject(this);

        refreshLayout = (SmartRefreshLayout) uiHolder.getView(R.id.refreshLayout);
        recyclerView = (RecyclerView) uiHolder.getView(R.id.recyclerView);

        refreshLayout.setRefreshHeader(new MaterialHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));

        // Pull-to-refresh resets pageIndex to 1, so the next bindPostList clears the list and
        // rebuilds the header markers.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPosts();
            }
        });
        // Load more requests the current pageIndex, which bindPostList has already advanced past
        // the last page shown.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadPosts();
            }
        });
        // Arguments come from newInstance or newInstanceWithType; openType falls back to -1 when
        // only newInstance was used.
        title = getArguments().getString("title");
        url = getArguments().getString("url");
        openType = getArguments().getInt("openType",-1);
        // The first page is requested before the subscription checks below, so header markers
        // added by later presenter callbacks are inserted into an existing list or are picked up
        // by bindPostList.
        loadPosts();

        // The sort filter bar is hidden for the listed built-in list titles, for the "published
        // posts" title and in cached (openType) mode; other boards show it.
        if ("最新帖子".equals(title)||"最新悬赏".equals(title)
                ||"二日人气".equals(title)||"最新精华".equals(title)
                ||openType!=-1||"发布的帖子".equals(title)) {
            uiHolder.getView(R.id.rl_fragment_forum_choose_view_control).setVisibility(View.GONE);
        } else {
            uiHolder.getView(R.id.rl_fragment_forum_choose_view_control).setVisibility(View.VISIBLE);
        }
        // Toggles the dropdown and its arrow; the flag flips after the views change, so it always
        // describes the state that was just shown.
        uiHolder.setOnclick(R.id.rl_fragment_forum_choose_view_control, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showingFilter) {
                    uiHolder.getView(R.id.ll_choose_view).setVisibility(View.GONE);
                    uiHolder.setImageResource(R.id.iv_forum_choose_hint, R.drawable.filterbararrow_down);
                } else {
                    uiHolder.getView(R.id.ll_choose_view).setVisibility(View.VISIBLE);
                    uiHolder.setImageResource(R.id.iv_forum_choose_hint, R.drawable.filterbararrow_up);
                }
                showingFilter = !showingFilter;
            }
        });
        // Each sort option follows the same steps: set the orderby suffix, reset to page 1 so the
        // list is replaced, close the dropdown, update the label and arrow, then reload.
        uiHolder.setOnclick(R.id.tv_last_reply, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urlSuffix = "&orderby=lastpost";
                pageIndex = 1;
                uiHolder.getView(R.id.ll_choose_view).setVisibility(View.GONE);
                uiHolder.setText(R.id.tv_forum_choose_hint, "最后回复");
                uiHolder.setImageResource(R.id.iv_forum_choose_hint, R.drawable.filterbararrow_down);
                loadPosts();
            }
        });
        uiHolder.setOnclick(R.id.tv_last_publish, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urlSuffix = "&orderby=dateline";
                pageIndex = 1;
                uiHolder.getView(R.id.ll_choose_view).setVisibility(View.GONE);
                uiHolder.setText(R.id.tv_forum_choose_hint, "最新发布");
                uiHolder.setImageResource(R.id.iv_forum_choose_hint, R.drawable.filterbararrow_down);
                loadPosts();
            }
        });
        uiHolder.setOnclick(R.id.tv_forum_jing, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urlSuffix = "&orderby=digest";
                pageIndex = 1;
                uiHolder.getView(R.id.ll_choose_view).setVisibility(View.GONE);
                uiHolder.setText(R.id.tv_forum_choose_hint, "精华帖");
                uiHolder.setImageResource(R.id.iv_forum_choose_hint, R.drawable.filterbararrow_down);
                loadPosts();
            }
        });
        // Subscriptions are stored as a JSON array of SubscribeBean under this key; an empty value
        // skips every subscription-based header.
        String subJson = SPUtils.getString(activity, "subSaveName/v2", "");
        if (!TextUtils.isEmpty(subJson)) {
            Type type = new TypeToken<ArrayList<SubscribeBean>>() {
            }.getType();
            Gson gson = new Gson();
            ArrayList<SubscribeBean> subList = gson.fromJson(subJson, type);
            if (subList != null && subList.size() > 0) {
                // Any subscription whose title equals this board's title loads the group-invite
                // data and allows its marker; the loop stops at the first match.
                for (SubscribeBean subscribeBean : subList) {
                    if (subscribeBean.getTitle().equals(title)) {
                        loadFlowPoolGroups();
                        hasSubscription = true;
                        break;
                    }
                }
                // 仅检查第一个非课堂版块的订阅
                for (SubscribeBean subscribeBean : subList) {
                    if (subscribed || subscribeBean.getIs_ketang_forum() == 1) {
                        continue;
                    }
                    if (subscribeBean.getTitle().equals(title)) {
                        // fragmentMap is created before loadOfflineCourses because
                        // refreshOfflineCourseList reads it in a delayed runnable.
                        fragmentMap = new HashMap<>();
                        eventBusEnabled = true;
                        loadOfflineCourses();
                        subscribed = true;
                    }
                    break;
                }
            }
        }

        // Registration matches the eventBusEnabled check in onDestroy, so only boards with the
        // offline header receive EventBusLocation.
        if (eventBusEnabled) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Online mode requests the current page with uid, token and sort suffix and binds the result.
     * Cached mode binds the whole stored list as page 1 on every call, so refresh and load more
     * both reshow it from the start.
     */
    public void loadPosts() {
        if (openType == -1) {
            HttpUtils.getInstance()
                    .url(url + "&withBlog=1&page=" + pageIndex + "&uid=" + helper.getUid() + "&token=" + helper.getToken() + urlSuffix)
                    .get(new HttpCallBack() {
                        @Override
                        public void onBefore(Request request) {
                            super.onBefore(request);
                        }

                        @Override
                        public void onAfter() {
                            super.onAfter();
                            // Runs after each request, whatever its outcome: it hides the initial
                            // progress bar and ends both the refresh and the load-more animations,
                            // so neither spinner is left running.
                            if (uiHolder != null) {
                                uiHolder.getView(R.id.pb).setVisibility(View.GONE);
                            }
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onResponse(Object response) {
                            // Responses come wrapped in formatDataUtils: status and data carry the
                            // post array, and str holds the raw body, which is inspected again
                            // below.
                            if (response instanceof formatDataUtils) {
                                int status = ((formatDataUtils) response).status; //获取状态码
                                String ret = ((formatDataUtils) response).data;
                                if (status == 1) {
                                    Type type = new TypeToken<ArrayList<PostListBean>>() {
                                    }.getType();
                                    Gson gson = new Gson();
                                    List<PostListBean> datalist = gson.fromJson(ret, type);
                                    // An empty or missing page binds nothing and leaves pageIndex
                                    // unchanged, so the next load more asks for the same page
                                    // again.
                                    if (datalist != null && datalist.size() > 0) {
                                        bindPostList(datalist);
                                    }
                                }
                                // The raw body may be an object whose data.ktright carries the
                                // sign-in state; a value that does not parse as an int leaves
                                // signInState unchanged.
                                String ret2 = ((formatDataUtils) response).str;
                                //判断是否为包含map
                                try {
                                    if (((formatDataUtils) response).isJsonObject(ret2)) {
                                        JSONObject jsonObject = new JSONObject(ret2);
                                        int earlyStatus = jsonObject.optInt("status");
                                        if (earlyStatus == 1) {
                                            if (((formatDataUtils) response).hasJsonObject(jsonObject, "data")) {
                                                JSONObject data = jsonObject.getJSONObject("data");
                                                String ktright = data.optString("ktright");
                                                if (!TextUtils.isEmpty(ktright)) {
                                                    try {
                                                        signInState = Integer.parseInt(ktright);
                                                        setupSignIn();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } else {
            // The cached list is keyed by the board URL; pageIndex is forced to 1 so bindPostList
            // replaces rather than appends.
            pageIndex = 1;
            String json = SPUtils.getString(url, activity, "offLineReadFileName");
            if (!TextUtils.isEmpty(json)) {
                Type type = new TypeToken<ArrayList<PostListBean>>() {
                }.getType();
                Gson gson = new Gson();
                List<PostListBean> datalist = gson.fromJson(json, type);
                if (datalist != null && datalist.size() > 0) {
                    bindPostList(datalist);
                }
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }

    /**
     * Set in initData when a saved subscription matches this board; bindPostList appends the
     * group-invite marker only when it is true.
     */
    private boolean hasSubscription = false;

    /**
     * Set once ItemHead0 is in dataList; refreshOfflineCourseList checks it together with a
     * contains test before inserting.
     */
    private boolean headerAdded;
    /**
     * Empty means offline courses are found by GPS; the campus picker result stores a school id
     * here and it is passed back to the picker.
     */
    private String schoolId = "";
    private ArrayList<OfflineCourse> offlineCourses = new ArrayList<>();
    /**
     * Label for the nearby header; the campus result replaces it with the school name when one is
     * given.
     */
    private String campusName = "附近免费的课程";
    private LocationClient locationClient;
    private LinearLayout unlocatedLayout;
    private LinearLayout nearbyLayout;

    /**
     * On page 1 the list is cleared and headers are rebuilt. The course banner goes in first at
     * index 0, then ItemHead0 is inserted at 0 and pushes it to 1. Page 1 therefore reads
     * ItemHead0, ItemHead, posts, ItemFlowPoolHead, and later pages append their posts after the
     * flow-pool marker.
     */
    private void bindPostList(List<PostListBean> threads) {
        if (pageIndex == 1) {
            if (dataList == null) {
                dataList = new ArrayList<>();
            } else {
                dataList.clear();
            }
            if (courseIndexes != null && courseIndexes.size() > 0) {
                int index = 0;
                // Right after clear() this test is false, so the banner goes to index 0; it only
                // ends up after the offline header because that header is inserted at 0 next.
                if (dataList.contains(ItemHead0.INSTANCE)) {
                    index = 1;
                }
                dataList.add(index, ItemHead.INSTANCE);
                courseHeaderAdded = true;
            }
            // offlineCourses is initialised to a non-null list, so in practice eventBusEnabled
            // decides whether the offline header is added.
            if (offlineCourses != null && eventBusEnabled) {
                headerAdded = true;
                dataList.add(0, ItemHead0.INSTANCE);
            }
        }
        dataList.addAll(threads);
        // The group-invite marker is appended after the first page's posts only, and needs both
        // loaded group data and a matching subscription.
        if (pageIndex == 1 && flowPoolGroup != null && hasSubscription) {
            flowPoolHeaderAdded = true;
            dataList.add(ItemFlowPoolHead.INSTANCE);
        }
        // Advanced after every bind, so after page 1 is bound the next load more requests page 2.
        pageIndex++;
        if (adapter == null) {
            // Layouts are listed in the same order as the type numbers returned by
            // getItemViewType: 0 offline header, 1 course banner, 2 post, 3 group invite.
            List<Integer> layoutList = new ArrayList<>();
            layoutList.add(R.layout.item_post_list_offline_course);
            layoutList.add(R.layout.joinlearn_item_main);
            layoutList.add(R.layout.item_lv_post);
            layoutList.add(R.layout.item_flow_pool_group);
            adapter = new BaseRecycleAdapter<Object>(activity, dataList, layoutList) {
                @Override
                public int getItemViewType(int position) {
                    // Any row that is not a marker is a post (type 2); if reading the row throws,
                    // the type falls back to 0.
                    int resultType = 0;
                    try {
                        Object object = dataList.get(position);
                        if (object instanceof ItemHead0) {
                            resultType = 0;
                        } else if (object instanceof ItemHead) {
                            resultType = 1;
                        } else if (object instanceof ItemFlowPoolHead) {
                            resultType = 3;
                        } else {
                            resultType = 2;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return resultType;
                }

                @Override
                public void onBindViewHolder(final RecycleViewHolder holder, final int position, final Object item) {
                    // Each marker delegates to a helper that fills the header views; the helpers
                    // catch their own exceptions so one failing header does not stop binding.
                    if (item instanceof ItemFlowPoolHead) {
                        bindFlowPoolGroupViews(holder);
                    } else if (item instanceof ItemHead0) {
                        try {
                            setupNearbyHeader((LinearLayout) holder.getView(R.id.ll_unlocation_neaby), (TextView) holder.getView(R.id.all), (LinearLayout) holder.getView(R.id.ll_nearby), (ViewPager) holder.getView(R.id.viewpager), (TextView) holder.getView(R.id.campus));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (item instanceof ItemHead) {
                        try {
                            ViewPager viewPager = (ViewPager) holder.getView(R.id.vp);
                            setupCourseBanner(viewPager);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (item instanceof PostListBean) {
                        PostListBean postListBean = (PostListBean) item;
                        holder.setText(R.id.tv_item_lv_post_time, postListBean.getDateline());
                        holder.setText(R.id.tv_titlePost_ilp, postListBean.getSubject());
                        holder.setText(R.id.tv_author_ilp, postListBean.getAuthor());
                        holder.setText(R.id.tv_item_lv_post_reply, postListBean.getReplies());
                        // rightico_sign is 1-based; 0 hides the badge. For example, sign 3 selects
                        // rightIcons[2], the third drawable.
                        if (postListBean.getRightico_sign() > 0) {
                            holder.getView(R.id.iv_lv_post_rightico_sign).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.iv_lv_post_rightico_sign, rightIcons[postListBean.getRightico_sign() - 1]);
                        } else {
                            holder.getView(R.id.iv_lv_post_rightico_sign).setVisibility(View.GONE);
                        }

                        // A tap records the row position, dims the title at once, then routes by
                        // contype: "xdh" opens an attachment webview dialog, "blog" opens the post
                        // URL in WebViewActivity, and anything else opens PostActivity with the
                        // tid and the current openType.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {


                            @Override
                            public void onClick(View v) {
                                // The list avoids duplicates, so tapping the same row twice stores
                                // its position once.
                                if (!favoritePostIds.contains(position)) {
                                    favoritePostIds.add(position);
                                }
                                //判断夜间模式
                                App app = (App) getActivity().getApplicationContext();
                                // The visited colour depends on night mode: one grey for dark
                                // theme and another for light.
                                if (app.isNightMode()) {
                                    ((TextView) holder.getView(R.id.tv_titlePost_ilp)).setTextColor(Color.parseColor("#424952"));
                                } else {
                                    ((TextView) holder.getView(R.id.tv_titlePost_ilp)).setTextColor(Color.parseColor("#97AFB1"));
                                }
                                //点击帖子进入
                                if ("xdh".equals(postListBean.getContype())) {
                                    AttachmentInfo info = new AttachmentInfo();
                                    info.setTo_wxapp_type(postListBean.getTo_wxapp_type());
                                    info.setTo_wxapp_id(postListBean.getTo_wxapp_id());
                                    info.setTo_wxapp_text(postListBean.getTo_wxapp_text());
                                    info.setHtml_msg_code(postListBean.getHtml_msg_code());
                                    info.setHtml_msg_height(postListBean.getHtml_msg_height());
                                    DialogHelper.INSTANCE.showAttachmentWebviewDialog(activity, info);
                                } else if ("blog".equals(postListBean.getContype())) { //博客
                                    WebViewActivity.start(requireActivity(), postListBean.getUrl(), "");
                                } else {
                                    Post p = new Post();
                                    p.setTidPostString(postListBean.getTid());
                                    Intent intent = new Intent(activity, PostActivity.class);
                                    intent.putExtra("post", p);
                                    intent.putExtra("openType", openType);
                                    startActivity(intent);
                                }
                            }
                        });
                        // Holders are reused, so the title colour is set on every bind; the else
                        // branch restores the normal colour on a holder that last showed a visited
                        // row.
                        if (favoritePostIds.contains(position)) {
                            //判断夜间模式
                            App app = (App) getActivity().getApplicationContext();
                            if (app.isNightMode()) {
                                ((TextView) holder.getView(R.id.tv_titlePost_ilp)).setTextColor(Color.parseColor("#424952"));
                            } else {
                                ((TextView) holder.getView(R.id.tv_titlePost_ilp)).setTextColor(Color.parseColor("#97AFB1"));
                            }
                        } else {
                            //判断夜间模式
                            App app = (App) getActivity().getApplicationContext();
                            if (app.isNightMode()) {
                                ((TextView) holder.getView(R.id.tv_titlePost_ilp)).setTextColor(Color.parseColor("#888888"));
                            } else {
                                ((TextView) holder.getView(R.id.tv_titlePost_ilp)).setTextColor(Color.parseColor("#111111"));
                            }
                        }
                    }
                }
            };
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Badge drawables in the order of rightico_sign values 1 to 5.
     */
    private Integer[] rightIcons = {R.drawable.jian, R.drawable.bian, R.drawable.jing, R.drawable.tu, R.drawable.fujian};

    /**
     * Reloads course indexes once when this board has a subscription and the global flag asks for
     * it, clearing the flag; then resumes video on the visible offline-course page.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (subscribed && GlobalCommon.NEED_REFRESH_COURSE_INDEX) {
            mPresenter.getCourseIndex();
            GlobalCommon.NEED_REFRESH_COURSE_INDEX = false;
        }
        if (fragmentMap != null) {
            // The size check is followed by a null check, so a page whose fragment has not been
            // created yet is skipped.
            if (fragmentMap.size() > currentPage) {
                if (fragmentMap.get(currentPage) != null) {
                    fragmentMap.get(currentPage).playVideo();
                }
            }
        }
    }

    /**
     * Stops video on the offline-course page that was visible, so playback does not continue while
     * the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (fragmentMap != null) {
            OfflineCoursePostItemFragment fragment = fragmentMap.get(currentPage);
            if (fragment != null) {
                fragment.stopPlayback();
            }
        }
    }

    /**
     * Fills the course banner pager. The list is cut to its first seven entries; with more than
     * one course the pager reports Integer.MAX_VALUE pages, every seventh page is a "more courses"
     * tile, and other pages cycle through courses by position modulo the list size. For example,
     * with 3 courses, position 6 is the "more" tile and position 8 shows course 8 % 3 = 2.
     */
    public void setupCourseBanner(final ViewPager viewPager) {
        if (viewPager == null && !viewPager.isShown()) {
            return;
        }
        if (courseIndexes == null || courseIndexes.size() <= 0) {
            return;
        }
        if (viewPager != null) {
            if (courseIndexes.size() > 6) {
                // subList(0, 7) keeps seven entries and replaces the field, so the click handler
                // below also searches only these seven.
                courseIndexes = courseIndexes.subList(0, 7);
            }
            viewPager.setAdapter(new PagerAdapter() {

                @Override
                public boolean isViewFromObject(View arg0, Object arg1) {
                    return arg0 == arg1;
                }

                @Override
                public int getCount() {
                    // A single course gives one fixed page; with more courses the huge count lets
                    // the handler keep advancing without reaching an end.
                    return courseIndexes == null ? 0 : (courseIndexes.size() == 1 ? 1 : Integer.MAX_VALUE); // 没有课程那么设置成0
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    View view;
                    // Positions 6, 13, 20 and so on satisfy (position + 1) % 7 == 0 and show the
                    // tile that routes to the full course list.
                    if (((position + 1) % 7) == 0) {
                        view = getLayoutInflater().inflate(R.layout.item_more_course, container, false);
                        UIHolder holder = new UIHolder(view);
                        holder.setOnclick(R.id.more, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UrlRouter.open(activity, "jg://bbs.forum.example/" +
                                        "act/joinlearn/course");
                            }
                        });
                    } else {
                        view = getLayoutInflater().inflate(R.layout.item_sub_main,
                                container, false);
                        UIHolder holder = new UIHolder(view);

                        int index = position % courseIndexes.size();
                        final CourseIndex courseIndex = courseIndexes.size() > index
                                ? courseIndexes.get(index) : new CourseIndex();

                        // Bought courses (isbuy == 1) show a subscribed label instead of the
                        // price, which is prefixed with the yen sign.
                        holder.setText(R.id.name, courseIndex.getCname());
                        holder.setText(R.id.description, courseIndex.getColumn_info());
                        if (courseIndex.getIsbuy() == 1) {
                            holder.setText(R.id.amount, "已订阅");
                        } else {
                            holder.setText(R.id.amount, "\u00A5" + courseIndex.getPrice());
                        }
                        holder.getView(R.id.line).setVisibility(View.GONE);
                        holder.setText(R.id.class_hour, "共" + courseIndex.getKeshi() + "讲");

                        holder.setText(R.id.date, courseIndex.getDateline());
                        holder.setText(R.id.lastart, courseIndex.getLastart());

                        // Glide loads the teacher avatar into the cover image using the host
                        // activity as its lifecycle owner.
                        Glide.with(PostListFra.this.getActivity()).load(courseIndex.getTeacher_avatar()).into((ImageView) holder.getView(R.id.cover));

                        // After the login check, the tapped course is matched by cid in the
                        // current list. Unbought courses open the course detail route; bought ones
                        // open the learning route with name, buyer count and large cover.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (courseIndexes != null && helper.requireLogin()) {
                                    for (CourseIndex courseIndex1 : courseIndexes) {
                                        if (courseIndex1.getCid().equals(courseIndex.getCid())) {
                                            if (courseIndex1.getIsbuy() != 1) {
                                                //启动购买或试听
                                                UrlRouter.open(activity, "jg://bbs.forum.example/joinlearn/desc?cid=" + courseIndex1.getCid());
                                            } else {
                                                //直接进去学习界面
                                                UrlRouter.open(activity, "jg://bbs.forum.example/joinlearn/info?cid=" + courseIndex1.getCid() + "&cname="
                                                        + courseIndex1.getCname() + "&buynum=" + courseIndex1.getBuynum() + "&avatar=" + courseIndex1.getCover_pic_big());
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }

                    // The view is removed first if the container already holds it, so adding it
                    // again does not throw.
                    try {
                        if (container.indexOfChild(view) != -1)
                            container.removeView(view);

                        container.addView(view);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return view;
                }

            });
            // Stored for the 201 handler, which advances this pager; the first scroll comes 4
            // seconds after the chain starts, and later ones every 8 seconds.
            this.viewPager = viewPager;
            if (!bannerStarted) {
                bannerStarted = true;
                handler.sendEmptyMessageDelayed(201, 4000);
            }
        }
    }

    /**
     * Replaces the course list with the response data; a non-zero code leaves it empty. The header
     * label is reset to the default nearby text.
     */
    @Override
    public void showOfflineCourses(@NonNullParam JsonDataResult<List<OfflineCourse>> offlineCourses) {
        this.offlineCourses.clear();
        if (offlineCourses.getCode() == 0) {
            if (offlineCourses.getData() != null && offlineCourses.getData().size() > 0) {
                this.offlineCourses.addAll(offlineCourses.getData());
            }
        }
        this.campusName = "附近免费的课程";
        refreshOfflineCourseList();
    }

    /**
     * Flattens each city's course list into one list; campusName keeps whatever value it had
     * before.
     */
    @Override
    public void showCityOfflineCourses(@NonNullParam JsonDataResult<List<CityOfflineCourses>> cityOfflineCourses) {
        this.offlineCourses.clear();
        if (cityOfflineCourses.getCode() == 0) {
            if (cityOfflineCourses.getData() != null && cityOfflineCourses.getData().size() > 0) {
                for (CityOfflineCourses courses : cityOfflineCourses.getData()) {
                    if (courses.getCourses() != null && courses.getCourses().size() > 0) {
                        this.offlineCourses.addAll(courses.getCourses());
                    }
                }
            }
        }
        refreshOfflineCourseList();
    }

    /**
     * A campus response supplies both courses and a name; an empty or missing name falls back to
     * the default label.
     */
    @Override
    public void showCampusCourse(@NonNullParam JsonDataResult<CampusCourse> campusCourse) {
        this.offlineCourses.clear();
        if (campusCourse.getCode() == 0) {
            if (campusCourse.getData() != null) {
                if (campusCourse.getData().getCourses() != null) {
                    this.offlineCourses.addAll(campusCourse.getData().getCourses());
                }
                if (campusCourse.getData().getName() != null && campusCourse.getData().getName().length() > 0) {
                    this.campusName = campusCourse.getData().getName();
                } else {
                    this.campusName = "附近免费的课程";
                }
            }
        }
        refreshOfflineCourseList();
    }

    /**
     * Stores the list and, if no banner marker exists and posts are already shown, inserts
     * ItemHead at 0 or at 1 after the offline header. Otherwise it only refreshes so a bound
     * banner picks up the new data.
     */
    @Override
    public void showCourseIndexes(@NonNullParam JsonResult<List<CourseIndex>> courseIndexes) {
        this.courseIndexes = courseIndexes.getDatalist();
        if (!courseHeaderAdded && this.courseIndexes != null && this.courseIndexes.size() > 0 && dataList != null && dataList.size() > 0) {
            int index = 0;
            if (dataList.contains(ItemHead0.INSTANCE)) {
                index = 1;
            }
            dataList.add(index, ItemHead.INSTANCE);
            adapter.notifyDataSetChanged();
            courseHeaderAdded = true;
        } else if (dataList != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Inserts ItemHead0 at the top if it is not there yet, else just refreshes. 400 ms later it
     * starts video on the first offline-course page, giving the pager time to create that
     * fragment.
     */
    public void refreshOfflineCourseList() {
        if (!headerAdded && offlineCourses != null && dataList != null && !dataList.contains(ItemHead0.INSTANCE)) {
            dataList.add(0, ItemHead0.INSTANCE);
            adapter.notifyDataSetChanged();
            headerAdded = true;
        } else if (dataList != null) {
            adapter.notifyDataSetChanged();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragmentMap.get(0) != null) {
                    fragmentMap.get(0).playVideo();
                }
            }

        }, 400);
    }

    /**
     * Runs on every bind of the offline header. The fragment adapter is built once and later only
     * notified; POSITION_NONE makes the pager rebuild its pages on each notify, so they follow the
     * replaced course list. getItem records each created page in fragmentMap by position.
     */
    public void setupNearbyHeader(final LinearLayout ll_unlocation_neaby, final TextView all, final LinearLayout ll_nearby, ViewPager viewPager, TextView campus) {
        if (viewPager == null && !viewPager.isShown()) {
            return;
        }
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    OfflineCoursePostItemFragment offlineCoursePostItemFragment = OfflineCoursePostItemFragment.Companion.newInstance(offlineCourses.get(position));
                    if (fragmentMap == null) {
                        fragmentMap = new HashMap<>();
                    }
                    fragmentMap.put(position, offlineCoursePostItemFragment);
                    return offlineCoursePostItemFragment;
                }

                @Override
                public int getItemPosition(Object object) {
                    return PagerAdapter.POSITION_NONE;
                }

                @Override
                public int getCount() {
                    return offlineCourses.size();
                }
            };
            // FragmentStatePagerAdapter adds its pages to the container by view id, so the pager
            // must carry an id before the adapter is set.
            viewPager.setId(R.id.viewpager);
            // Keeps two pages on each side of the current one alive, so their fragments and
            // players are not destroyed on every swipe.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        // The location state picks the row, and the empty check below then overrides the pager's
        // visibility so an empty course list never shows a blank pager.
        if (useLocation) {
            ll_unlocation_neaby.setVisibility(View.GONE);
            ll_nearby.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
        } else {
            ll_unlocation_neaby.setVisibility(View.VISIBLE);
            ll_nearby.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
        if (offlineCourses.size() == 0) {
            viewPager.setVisibility(View.GONE);
        } else {
            viewPager.setVisibility(View.VISIBLE);
        }
        // Kept so the location event and the permission result can switch these rows without a
        // view holder.
        unlocatedLayout = ll_unlocation_neaby;
        nearbyLayout = ll_nearby;
        ll_unlocation_neaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location permission is checked first, then storage. Once both are granted the
                // nearby row is shown, and courses are requested only if coordinates are already
                // cached (both non-negative).
                PermissionDefault.INSTANCE.getLOCATION().checkPermissionSuccess(requireActivity(), () -> {
                    PermissionDefault.INSTANCE.getSTORAGE_MANAGE().checkPermissionSuccess(requireActivity(), () -> {
                        useLocation = true;
                        ll_unlocation_neaby.setVisibility(View.GONE);
                        ll_nearby.setVisibility(View.VISIBLE);
                        if (longitude >= 0 && latitude >= 0)
                            mPresenter.getLocationHomeDataByGps(longitude + "," + latitude);
                        return null;
                    });
                    return null;
                });
            }
        });
        ll_nearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the campus picker with the current schoolId; the result arrives in
                // onActivityResult under campusRequestCode.
                UrlRouter.openForResult(PostListFra.this, "jg://bbs.forum.example/offlinecourse/choosecampus?type=location&schoolId=" + schoolId, campusRequestCode);
            }
        });
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlRouter.open(activity, "jg://bbs.forum.example/offlinecourse/all");
            }
        });
        campus.setText(campusName);
        // Stops the video of the page being left and plays the one selected; currentPage is
        // updated between the two so onResume and onPause target the right page.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                OfflineCoursePostItemFragment fragment = fragmentMap.get(currentPage);
                if (fragment != null) {
                    fragment.stopPlayback();
                }
                currentPage = position;
                fragment = fragmentMap.get(currentPage);
                if (fragment != null) {
                    fragment.playVideo();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Index of the visible offline-course page, shared by the page listener, onResume and onPause.
     */
    private int currentPage = 0;
    /**
     * Position-to-fragment map filled by the pager adapter's getItem; created in initData when the
     * offline header is enabled, or on the first getItem.
     */
    private HashMap<Integer, OfflineCoursePostItemFragment> fragmentMap;

    /**
     * Starts as an empty group, not null, so the flow-pool binder can read its lists before any
     * response arrives.
     */
    private FlowPoolGroup flowPoolGroup = new FlowPoolGroup();
    private boolean flowPoolHeaderAdded = false;

    /**
     * Parsed from ktright. 0 hides the sign-in button, 2 opens the attendance record, 4 opens the
     * sign-in dialog, and other non-zero values show the button with no click action.
     */
    private int signInState = 0;

    private void setupSignIn() {
        if (signInState != 0) {
            uiHolder.getView(R.id.sign_in).setVisibility(View.VISIBLE);
        } else {
            uiHolder.getView(R.id.sign_in).setVisibility(View.GONE);
        }
        uiHolder.setOnclick(R.id.sign_in, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signInState == 2) {
                    // The forum id is cut from the board URL: text after "&fid=" up to the next
                    // "&", or to the end. For example, "...&fid=12&page=1" gives "12".
                    int index = url.indexOf("&fid=");
                    if (index != -1) {
                        String other = url.substring(index+"&fid=".length());
                        int indexOther = other.indexOf("&");
                        String fid = other;
                        if (indexOther != -1) {
                            fid = other.substring(0,
                                    indexOther);
                        }
                        UrlRouter.open(activity,"jg://bbs.forum.example/act/" +
                                "attendance/record?fid="+fid);
                    }
                } else if (signInState == 4) {
                    int index = url.indexOf("&fid=");
                    if (index != -1) {
                        String other = url.substring(index+"&fid=".length());
                        int indexOther = other.indexOf("&");
                        String fid = other;
                        if (indexOther != -1) {
                            fid = other.substring(0,
                                    indexOther);
                        }
                        final String finalFid = fid;
                        // The dialog returns a seat number and a code; both are posted with fid,
                        // uid and token, and any server message is shown as a toast.
                        DialogHelper.INSTANCE.showOnlineLessonSignInGuide(activity, new Function2<String, String, Unit>() {
                            @Override
                            public Unit invoke(String seatNum, final String cipher) {
                                HashMap params = new HashMap<>();
                                params.put("fid", finalFid);
                                params.put("seat", seatNum);
                                params.put("anhao", cipher);
                                params.put("uid", "" + helper.getUid());
                                params.put("token", helper.getToken());
                                HttpUtils.getInstance()
                                        .url("https://appapi.forum.example/appapi.php?utfencoded=1&client=android&&ac=web_ketang&op=sign_in")
                                        .params(params)
                                        .post(new HttpCallBack() {
                                            @Override
                                            public void onResponse(int status, String msg, String response) {
                                                if (!TextUtils.isEmpty(msg)) {
                                                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                return null;
                            }
                        }).show();
                    }
                }
            }
        });
    }

    /**
     * Fills up to eight group slots from one of two lists chosen by groupTab; the selected tab is
     * highlighted. Each ll_i row is shown when entry i exists, and the rl_0 to rl_3 containers
     * when their first entry (0, 2, 4, 6) exists. Tapping a slot's apply button copies that
     * group's id.
     */
    private void bindFlowPoolGroupViews(final RecycleViewHolder holder) {
        List<FlowPoolGroupInfo> beens;
        if (groupTab == 0) {
            beens = flowPoolGroup.getZonghefuli();
        } else {
            beens = flowPoolGroup.getYewujiaoliu();
        }
        holder.settextColor(R.id.tv_group_1, groupTab == 0 ? Color.parseColor("#ffe0662d") : Color.parseColor("#252525"));
        holder.settextColor(R.id.tv_group_2, groupTab == 1 ? Color.parseColor("#ffe0662d") : Color.parseColor("#252525"));

        // Switching tabs re-binds the same holder at once, without notifying the adapter.
        holder.setOnclick(R.id.tv_group_1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupTab = 0;
                bindFlowPoolGroupViews(holder);
            }
        });
        holder.setOnclick(R.id.tv_group_2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupTab = 1;
                bindFlowPoolGroupViews(holder);
            }
        });

        holder.getView(R.id.rl_0).setVisibility(beens.size() > 0 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.ll_0).setVisibility(beens.size() > 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_0, beens.size() > 0 ? beens.get(0).getGroupname() : "");
        holder.setOnclick(R.id.tv_apply_0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click re-checks the size, because the list was chosen when this holder was
                // last bound.
                if (beens.size() > 0) {
                    FlowPoolGroupInfo bean = beens.get(0);
                    copyWechatToClipboard(bean.getGroupwechat());
                }
            }
        });

        holder.getView(R.id.ll_1).setVisibility(beens.size() > 1 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_1, beens.size() > 1 ? beens.get(1).getGroupname() : "");
        holder.setOnclick(R.id.tv_apply_1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beens.size() > 1) {
                    FlowPoolGroupInfo bean = beens.get(1);
                    copyWechatToClipboard(bean.getGroupwechat());
                }
            }
        });

        holder.getView(R.id.rl_1).setVisibility(beens.size() > 2 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.ll_2).setVisibility(beens.size() > 2 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_2, beens.size() > 2 ? beens.get(2).getGroupname() : "");
        holder.setOnclick(R.id.tv_apply_2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beens.size() > 2) {
                    FlowPoolGroupInfo bean = beens.get(2);
                    copyWechatToClipboard(bean.getGroupwechat());
                }
            }
        });

        holder.getView(R.id.ll_3).setVisibility(beens.size() > 3 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_3, beens.size() > 3 ? beens.get(3).getGroupname() : "");
        holder.setOnclick(R.id.tv_apply_3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beens.size() > 3) {
                    FlowPoolGroupInfo bean = beens.get(3);
                    copyWechatToClipboard(bean.getGroupwechat());
                }
            }
        });

        holder.getView(R.id.rl_2).setVisibility(beens.size() > 4 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.ll_4).setVisibility(beens.size() > 4 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_4, beens.size() > 4 ? beens.get(4).getGroupname() : "");
        holder.setOnclick(R.id.tv_apply_4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beens.size() > 4) {
                    FlowPoolGroupInfo bean = beens.get(4);
                    copyWechatToClipboard(bean.getGroupwechat());
                }
            }
        });

        holder.getView(R.id.ll_5).setVisibility(beens.size() > 5 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_5, beens.size() > 5 ? beens.get(5).getGroupname() : "");
        holder.setOnclick(R.id.tv_apply_5, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beens.size() > 5) {
                    FlowPoolGroupInfo bean = beens.get(5);
                    copyWechatToClipboard(bean.getGroupwechat());
                }
            }
        });

        holder.getView(R.id.rl_3).setVisibility(beens.size() > 6 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.ll_6).setVisibility(beens.size() > 6 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_6, beens.size() > 6 ? beens.get(6).getGroupname() : "");
        holder.setOnclick(R.id.tv_apply_6, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beens.size() > 6) {
                    FlowPoolGroupInfo bean = beens.get(6);
                    copyWechatToClipboard(bean.getGroupwechat());
                }
            }
        });

        holder.getView(R.id.ll_7).setVisibility(beens.size() > 7 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_7, beens.size() > 7 ? beens.get(7).getGroupname() : "");
        holder.setOnclick(R.id.tv_apply_7, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beens.size() > 7) {
                    FlowPoolGroupInfo bean = beens.get(7);
                    copyWechatToClipboard(bean.getGroupwechat());
                }
            }
        });

    }

    /**
     * The campus picker returns a schoolId; a non-empty one is stored and courses are loaded for
     * it, while a cancelled pick changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == campusRequestCode) {
                // 从选择校园界面再请求数据
                String schoolId = data.getStringExtra("schoolId");
                if (schoolId != null && schoolId.length() > 0) {
                    PostListFra.this.schoolId = schoolId;
                    mPresenter.getLocationHomeData(schoolId);
                }
            }
        }
    }

    /**
     * Handles location events only for boards with the offline header: it shows the nearby row,
     * then queries by cached coordinates or starts a new fix.
     */
    @Subscribe
    public void location(EventBusLocation event) {
        if (!eventBusEnabled) {
            return;
        }
        useLocation = true;
        if (unlocatedLayout != null)
            unlocatedLayout.setVisibility(View.GONE);
        if (nearbyLayout != null)
            nearbyLayout.setVisibility(View.VISIBLE);
        if (longitude >= 0 && latitude >= 0)
            mPresenter.getLocationHomeDataByGps(longitude + "," + latitude);
        else {
            startLocation();
        }
    }

    /**
     * -1 means no fix yet; callers treat both values being non-negative as "coordinates known".
     */
    private double longitude = -1;
    private double latitude = -1;

    /**
     * Creates a new client each call and asks for a single fix (scan span 0) in bd09ll
     * coordinates. locateOnce is reset so the receiver acts on that first fix.
     */
    private void startLocation() {
        LogUtils.i("开始初始化定位sdk");
        locateOnce = true;
        locationClient = new LocationClient(activity);
        locationClient.registerLocationListener(new LocationReceiver());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");// 设置坐标类型
        option.setScanSpan(0); //请求间隔为单次请求
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * Copies the group id as plain text with no label and confirms with a toast.
     */
    private void copyWechatToClipboard(String wechat) {
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, wechat);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getActivity(), "已成功复制微信号，请先添加运营老师邀请您进群。", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true when either the location or the storage permission is missing, and false only
     * when both are granted.
     */
    public Boolean hasLocationPermissions() {
        boolean hasPermissions = PermissionDefault.INSTANCE.getLOCATION().hasAllPermission(requireActivity()) && PermissionDefault.INSTANCE.getSTORAGE_MANAGE().hasAllPermission(requireActivity());
        return !hasPermissions;
    }

    /**
     * With a permission missing, the header shows the "not located" prompt with an empty course
     * list. Otherwise a stored schoolId is used first, then cached coordinates, and a new location
     * fix as the last resort.
     */
    public void loadOfflineCourses() {
        LogUtils.i("初始化离线课程");
        if (hasLocationPermissions()) {
            // 没有权限进入全部课程
            useLocation = false;
            offlineCourses.clear();
            refreshOfflineCourseList();
        } else {
            useLocation = true;
            if ("".equals(schoolId)) {
                // 没有传schoolId定位
                if (longitude >= 0 && latitude >= 0) {
                    mPresenter.getLocationHomeDataByGps(longitude + "," + latitude);
                } else {
                    startLocation();
                }
            } else {
                // 传了学校id 采用schoolId定位
                mPresenter.getLocationHomeData(schoolId);
            }
        }
    }

    /**
     * Loads the two group lists; if both come back empty the current group data and list are left
     * as they are.
     */
    private void loadFlowPoolGroups() {
        HttpUtils.getInstance()
                .url("https://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=wechatquestion&ac=forum_index&uid=" + helper.getUid() + "&token=" + helper.getToken())
                .post(new HttpCallBack() {
                    @Override
                    public void onResponse(int status, String msg, String response) {
                        super.onResponse(status, msg, response);
                        Gson gson = new Gson();
                        FlowPoolGroup group = gson.fromJson(response, FlowPoolGroup.class);
                        if (group == null) {
                            group = new FlowPoolGroup();
                        }
                        if (group.getYewujiaoliu().size() == 0 && group.getZonghefuli().size() == 0) {
                            return;
                        }
                        flowPoolGroup = group;
                        addFlowPoolHeader();
                    }
                });
    }

    /**
     * 0 selects the first group list, 1 the second; it persists across re-binds.
     */
    private int groupTab = 0;

    /**
     * Appends the group marker only when posts are already listed. A list that is empty or holds
     * only the offline header is left alone, and bindPostList adds the marker with the first page.
     */
    public void addFlowPoolHeader() {
        if (dataList == null) {
            return;
        }
        if (dataList.size() == 0) {
            return;
        }
        if (dataList.size() == 1 && dataList.contains(ItemHead0.INSTANCE)) {
            return;
        }
        if (!flowPoolHeaderAdded && flowPoolGroup != null && !dataList.contains(ItemFlowPoolHead.INSTANCE)) {
            dataList.add(ItemFlowPoolHead.INSTANCE);
            adapter.notifyDataSetChanged();
            flowPoolHeaderAdded = true;
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 自定义监听类
     */
    public class LocationReceiver implements BDLocationListener {

        /**
         * Every fix updates the cached coordinates, but only the first after startLocation queries
         * courses and stops the client.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            LogUtils.i("收到位置信息");
            if (location == null) {
                return;
            }
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            if (locateOnce) {
                locateOnce = false;
                LogUtils.i("位置是:(" + longitude + "," + latitude + ")");
                mPresenter.getLocationHomeDataByGps(longitude + "," + latitude);
                locationClient.stop();
            }
        }
    }

    /**
     * Unregisters only when initData registered, matching the same flag.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (eventBusEnabled) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For request code 10021, a granted first result shows the nearby row and queries by cached
     * coordinates if a fix exists; it does not start a new fix.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10021) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                useLocation = true;
                if (unlocatedLayout != null)
                    unlocatedLayout.setVisibility(View.GONE);
                if (nearbyLayout != null)
                    nearbyLayout.setVisibility(View.VISIBLE);
                if (longitude >= 0 && latitude >= 0)
                    mPresenter.getLocationHomeDataByGps(longitude + "," + latitude);
            }
        }
    }


}
