/*
 * Shows one of three paged lists, chosen by the integer argument: jobs (0), a resume search (1),
 * or resumes grouped under a tab strip (2). onCreateView builds the views once, reads the type,
 * marks the fragment prepared, requests slides and calls lazyLoad, which fires the first list
 * request only when prepared, visible and not yet loaded. Each loader puts the shared page counter
 * into its request, parses the JSON with Gson and passes the list to showJobs or showResumes,
 * which reset or append, build the adapter on first use and advance page. Slides are downloaded as
 * bitmaps, and once all have arrived a handler loop advances the ViewPager every two seconds while
 * pageVisible is true.
 */
package org.peldedex.bbs.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import java.util.List;

import org.apache.http.Header;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.DaYiImg;
import org.peldedex.bbs.objects.JobBean;
import org.peldedex.bbs.objects.JobInfoTab;
import org.peldedex.bbs.objects.Resume;
import org.peldedex.bbs.util.IHandle;
import org.peldedex.bbs.util.JsonResponse;
import org.peldedex.bbs.util.LogUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.CompanyToken;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ResumeInfo;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchJobInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseNoPrestrainFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseRecycleAdapter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RecycleViewHolder;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import unnamed.UserPrefs;

@SuppressLint("ValidFragment")
public class JobFragmentInfo extends BaseNoPrestrainFragment {

    private static final String TAG = "JobFragmentInfo";
    /**
     * Stays -1 until onCreateView reads the argument; any value other than 0, 1 or 2 makes
     * lazyLoad and both refresh listeners do nothing.
     */
    private int pageType = -1;

    /**
     * Shared with resumeAdapter, so it is cleared and appended in place, never replaced; in tab
     * mode index 0 holds a null that stands for the header row.
     */
    private ArrayList<Resume> resumes;
    /**
     * Shared with jobAdapter in the same way; the null added in onCreate is removed when page 1
     * clears the list.
     */
    private ArrayList<JobBean> jobs;
    private List<JobBean> jobItems;
    private ArrayList<JobInfoTab> tabs;
    private ArrayList<Integer> selectedIds;
    private List<Integer> pendingIds = new ArrayList<>();
    private ArrayList<Resume> resumeBuffer;
    /**
     * Index in resumes where the latest page starts, recorded before appending; for example, with
     * the header plus 20 rows already present it becomes 21.
     */
    private int resumeStart;
    private BaseRecycleAdapter<Resume> resumeAdapter;
    private BaseRecycleAdapter<JobBean> jobAdapter;
    private BaseRecycleAdapter<JobInfoTab> tabAdapter;
    private RecyclerView jobRecycler, tabRecycler;
    /**
     * Whichever list adapter was shown last; loadSlideBitmaps notifies it once every slide bitmap
     * has arrived.
     */
    private BaseRecycleAdapter currentAdapter;
    private SmartRefreshLayout refreshLayout;
    private ArrayList<DaYiImg> slides;
    private PagerAdapter slideAdapter;
    private ViewPager viewPager;
    /**
     * Filled in the order the image callbacks fire, which need not match the order of slides.
     */
    private ArrayList<Bitmap> slideBitmaps;
    private ProgressBar progressBar;

    private UserPrefs userPrefs;
    private Thread thread;

    /**
     * Id of the selected tab; empty until loadTabs picks the first tab, then sent with every
     * loadResumeTabs request and compared during tab binding to choose the highlight colour.
     */
    private String navId = "";
    /**
     * Gates the rescheduling of auto-scroll: set true when scrolling starts or the fragment is
     * shown again, and false on hide, so the loop ends after its next tick.
     */
    private boolean pageVisible;
    /**
     * Message 201 drives the slide loop: each one advances the pager and, while pageVisible holds,
     * queues the next one 2000 ms later.
     */
    private Handler slideHandler = new IHandle() {

        @Override
        public void getNetData(Message msg0) {

        }

        @Override
        public void handleOtherWhat(Message msg) {
            super.handleOtherWhat(msg);


            if (msg.what == 201) {
                // 自动滚动
                if (viewPager != null) {
                    int currentItem = viewPager.getCurrentItem();
                    // For example, item 3 becomes 4; the index wraps to 0 only if the increment
                    // reaches Integer.MAX_VALUE. A null viewPager drops the message and the loop
                    // stops.
                    if (++currentItem == Integer.MAX_VALUE) {
                        currentItem = 0;
                    }
                    viewPager.setCurrentItem(currentItem);
                    if (pageVisible) {
                        slideHandler.sendEmptyMessageDelayed(201, 2000);
                    }
                }
            }
        }

        @Override
        public void showMsg(String msg) {

            App.showToast(getActivity(), msg);
        }
    };

    /**
     * These match the argument values passed to newInstance, although the switch statements below
     * use the literals 0, 1 and 2 directly.
     */
    private final int TYPE_JOB = 0;
    private final int TYPE_SEARCH = 1;
    private final int TYPE_TAB = 2;
    /**
     * Next page to request, shared by all loaders; refresh and tab switches reset it to 1, and
     * showJobs and showResumes increment it after every response, so load-more asks for the page
     * after the last one shown.
     */
    private int page = 1;
    private View rootView;
    private FragmentActivity activity;
    /**
     * TextView of the highlighted tab, kept so a click on another tab can turn it back to grey.
     */
    private TextView selectedTab;
    public static final String ARG_INDEX = "fragment_index";

    /**
     * The section number is stored under ARG_INDEX and read into pageType by onCreateView, so 0
     * gives jobs, 1 the resume search and 2 tabbed resumes.
     */
    public static JobFragmentInfo newInstance(int sectionNumber) {
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, sectionNumber);
        JobFragmentInfo fragment = new JobFragmentInfo();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * @ funtion:返回一页的简历数据
     */
    private void loadResumeTabs() {
        // Both page and navId go into the request, so the result belongs to the selected tab only.
        String url = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=dttpl&page=" + page + "&navid=" + navId;
        new JsonResponse(url, getActivity()) {

            @Override
            public void parseJson(String data, Gson gson) {
                super.parseJson(data, gson);
                try {
                    Type type = new TypeToken<ArrayList<Resume>>() {
                    }.getType();
                    ArrayList<Resume> datas = gson.fromJson(data, type);
                    showResumes(datas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Parse errors are caught above, so the progress bar is hidden even when the data
                // could not be shown.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString, String statusMsg) {
                super.onSuccess(statusCode, headers, responseString, statusMsg);
                // After the base success handling, status "7" sets JobFragment.pendingReset and
                // opens CompanyToken instead of leaving the user on this list.
                String status = getStatus();
                LogUtils.i("状态:" + status);
                if ("7".equals(status)) {
                    JobFragment.pendingReset = true;
                    JobFragmentInfo.this.startActivity(new Intent(JobFragmentInfo.this.getActivity(), CompanyToken.class));
                }
            }
        };
    }

    /**
     * @ funtion:返回简历标签栏标签
     */
    private void loadTabs() {
        String url = "http://api.forum.example/appapi.php?utfencoded=1&client=android&&ac=rc&op=rcnav";
        new JsonResponse(url, getActivity()) {
            @Override
            public void parseJson(String data, Gson gson) {
                super.parseJson(data, gson);

                try {
                    Type type = new TypeToken<ArrayList<JobInfoTab>>() {
                    }.getType();
                    ArrayList<JobInfoTab> datas = gson.fromJson(data, type);
                    // Cleared in place rather than replaced, because tabAdapter was built on this
                    // same list object.
                    if (tabs == null) {
                        tabs = new ArrayList<>();
                    } else {
                        tabs.clear();
                    }
                    // The first tab becomes the selection and its resumes load. An empty or null
                    // tab list still calls showResumes(null), so the header row is built with the
                    // strip hidden and load-more is turned off.
                    if (datas != null && datas.size() > 0) {
                        navId = datas.get(0).getId();
                        tabs.addAll(datas);
                        loadResumeTabs();
                    } else {
                        showResumes(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressBar.setVisibility(View.GONE);
            }
        };
    }

    /**
     * @ funtion:返回一页的JOB数据
     */
    private void loadJobs() {
        // Only the page number varies between requests.
        String url = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=zhiwei_search&page=" + page;
        new JsonResponse(url, getActivity()) {
            @Override
            public void parseJson(String data, Gson gson) {
                super.parseJson(data, gson);
                try {
                    Type type = new TypeToken<ArrayList<JobBean>>() {
                    }.getType();
                    ArrayList<JobBean> datas = gson.fromJson(data, type);
                    showJobs(datas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressBar.setVisibility(View.GONE);
            }
        };
    }

    /**
     * @ funtion:返回一页的简历数据
     */
    private void loadResumes() {

        // Every search filter is sent empty, so only page changes from one request to the next.
        String url = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=search&srchmem=&nianxian=&xueli=&gongzuoxingzhi=&od=1&page=" + page;
        new JsonResponse(url, getActivity()) {
            @Override
            public void parseJson(String data, Gson gson) {
                super.parseJson(data, gson);
                try {
                    Type type = new TypeToken<ArrayList<Resume>>() {
                    }.getType();
                    ArrayList<Resume> datas = gson.fromJson(data, type);
                    showResumes(datas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressBar.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Each picture is requested through Glide scaled by override to 480 by 600. Only
     * onResourceReady is handled, so a load that never succeeds keeps the count below
     * slides.size(), and the adapter notify and auto-scroll below never run.
     */
    private void loadSlideBitmaps() {
        if (slides == null || slides.size() <= 0)
            return;
        for (int i = 0; i < slides.size(); i++) {
            Glide.with(activity).asBitmap().apply(new RequestOptions().override(480, 600
            )).load(slides.get(i).pic).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    slideBitmaps.add(resource);
                    // Acts only when the last bitmap arrives. Scrolling starts once, because
                    // pageVisible is set first, and only when more than one slide exists, since a
                    // single slide has nothing to rotate to.
                    if (slideBitmaps.size() == slides.size() && currentAdapter != null) {
                        currentAdapter.notifyDataSetChanged();
                        if (viewPager != null && !pageVisible && slideBitmaps.size() > 1) {
                            pageVisible = true;
                            startAutoScroll(viewPager);
                        }
                    }
                }
            });
        }
    }

    public void startAutoScroll(ViewPager viewPager) {
        // Queues only the first 201 message; the handler re-queues later ones itself.
        slideHandler.sendEmptyMessageDelayed(201, 2000);
    }

    private void loadSlides() {
        String url = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=rc_slides";
        new JsonResponse(url, getActivity()) {
            @Override
            public void parseJson(String data, Gson gson) {
                super.parseJson(data, gson);
                // Unlike the list loaders, this parse has no try/catch around it.
                Type type = new TypeToken<ArrayList<DaYiImg>>() {
                }.getType();
                slides = gson.fromJson(data, type);

                if (slides != null) {
                    loadSlideBitmaps();
                }
            }
        };
    }

    /**
     * 设置tab标签
     */
    private void setupTabAdapter() {
        // Runs each time the header row binds: the first call creates a horizontal adapter over
        // tabs, and later calls only refresh it.
        if (tabAdapter == null) {
            tabAdapter = new BaseRecycleAdapter<JobInfoTab>(getActivity(), tabs, R.layout.item_jobinfo_tab) {
                @Override
                public void onBindViewHolder(final RecycleViewHolder holder, int position, final JobInfoTab tab) {
                    // The divider is hidden for the first tab only; with three tabs, lines appear
                    // before the second and third.
                    int lineViewVisibility = position == 0 ? View.GONE : View.VISIBLE;
                    int textColor = Color.parseColor("#707070");
                    if (navId.equals(tab.getId())) {
                        textColor = Color.parseColor("#f36130");
                        // Captured only the first time, so later rebinds do not overwrite the
                        // reference that the click handler recolours.
                        if (selectedTab == null) {
                            selectedTab = (TextView) holder.getView(R.id.name);
                        }
                    }
                    holder.settextColor(R.id.name, textColor);
                    holder.getView(R.id.line).setVisibility(lineViewVisibility);
                    holder.setText(R.id.name, tab.getTname());
                    holder.setOnclick(R.id.root, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicking the tab that is already selected does nothing. Otherwise
                            // the two colours are swapped directly on the TextViews without
                            // notifying the adapter, and page 1 of the new tab is loaded, which
                            // showResumes clears before filling.
                            if (!navId.equals(tab.getId())) {
                                page = 1;
                                if (selectedTab != null) {
                                    selectedTab.setTextColor(Color.parseColor("#707070"));
                                }
                                selectedTab = (TextView) holder.getView(R.id.name);
                                navId = tab.getId();
                                selectedTab.setTextColor(Color.parseColor("#f36130"));
                                loadResumeTabs();
                            }
                        }
                    });
                }
            };
            tabRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            tabRecycler.setAdapter(tabAdapter);
        } else {
            tabAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Page 1 clears the list, including the null placeholder from onCreate; page is incremented
     * whether or not data arrived, and null data appends nothing.
     */
    public void showJobs(ArrayList<JobBean> datas) throws Exception {
        if (page == 1) {
            jobs.clear();
        }
        page++;
        if (datas != null)
            jobs.addAll(datas);
        if (jobAdapter == null) {
            final ArrayList<Integer> layouts = new ArrayList<>();
            layouts.add(R.layout.item_lv_job);
            StringBuilder sb = new StringBuilder();
            sb.append("数据数量:").append(jobs.size());
            jobAdapter = new BaseRecycleAdapter<JobBean>(getActivity(), jobs, layouts) {
                @Override
                public void onBindViewHolder(RecycleViewHolder holder, final int position, final JobBean item) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("开始渲染页面item:").append(position);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), SearchJobInfoActivity.class);
                            // Reads jobs at the position captured when the row was bound, rather
                            // than using the bound item.
                            intent.putExtra("id", jobs.get(position).getId());
                            startActivity(intent);
                        }
                    });
                    if (!TextUtils.isEmpty(item.getCp_touxiang())) {
                        holder.setImageByUrl(R.id.item_iv_gongsi, item.getCp_touxiang(), R.drawable.noavatar_small);
                    } else {
                        holder.setImageResource(R.id.item_iv_gongsi, R.drawable.itemjob);
                    }
                    holder.setText(R.id.item_tv_dizhi, item.getZp_cp_name());
                    holder.setText(R.id.item_tv_zhiwei, item.getZp_name());
                    holder.setText(R.id.item_tv_xinshui, item.getZp_sar());
                    holder.setText(R.id.item_tv_diqu, item.getZp_place());
                }
            };
            jobRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            jobRecycler.setAdapter(jobAdapter);
        } else {
            jobAdapter.notifyDataSetChanged();
        }
        currentAdapter = jobAdapter;
        DebugHelper.i(TAG, "----标题数据条数" + jobs.size());
        // A full page of 20 or more turns load-more on; for example, 7 items mean this was the
        // last page, so it is turned off.
        if (datas == null || datas.size() < 20) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Both are finished because the same method answers refresh and load-more requests.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Stops lazyLoad from issuing its first request again.
        dataLoaded = true;
    }

    public void showResumes(ArrayList<Resume> datas) throws Exception {
        LogUtils.i("人才库");
        LogUtils.i(String.valueOf(datas));
        // In tab mode the null header is reinserted at index 0 after clearing, so real rows always
        // start at position 1.
        if (page == 1) {
            resumes.clear();
            if (pageType == TYPE_TAB) {
                resumes.add(null);
            }

            DebugHelper.i(TAG, "数据进行清空处理！");
        }
        page++;
        resumeStart = resumes.size();
        if (datas != null)
            resumes.addAll(datas);

        if (resumeAdapter == null) {
            final ArrayList<Integer> layouts = new ArrayList<>();
            // The header layout is listed before the row layout, matching getItemViewType's 0 for
            // the header and 1 for rows; the other modes use the row layout alone.
            if (pageType == TYPE_TAB) {
                layouts.add(R.layout.item_jobinfo_resume_tab);
            }
            layouts.add(R.layout.item_lv_resume);
            resumeAdapter = new BaseRecycleAdapter<Resume>(getActivity(), resumes, layouts) {

                @Override
                public void onBindViewHolder(RecycleViewHolder holder, final int position, final Resume item) {
                    if (position == 0 && pageType == TYPE_TAB) {
                        // The header row has its own tab strip, so tabRecycler is pointed at it
                        // here before setupTabAdapter attaches the adapter.
                        tabRecycler = (RecyclerView) holder.getView(R.id.tab_recycler);
                        // The strip is shown only when there is more than one tab to choose from.
                        if (tabs != null && tabs.size() > 1) {
                            holder.getView(R.id.layout_tab).setVisibility(View.VISIBLE);
                            setupTabAdapter();
                        } else {
                            holder.getView(R.id.layout_tab).setVisibility(View.GONE);
                        }

                    } else {
                        LogUtils.i("添加一条数据");
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), ResumeInfo.class);
                                // Position already counts the header, so it indexes resumes
                                // directly.
                                intent.putExtra("id", resumes.get(position).getId());
                                startActivity(intent);
                            }
                        });

                        if (!TextUtils.isEmpty(item.getZhaopian_url())) {
                            holder.setImageByUrl(R.id.item_iv_left, item.getZhaopian_url(), R.drawable.item_resume_photo);
                        } else {
                            holder.setImageResource(R.id.item_iv_left, R.drawable.item_resume_photo);
                        }
                        holder.setText(R.id.item_tv_left_top, item.getXingming());
                        holder.setText(R.id.item_tv_left_bottom, item.getZhiye());
                        holder.setText(R.id.item_tv_right_top, item.getXinjin());
                        holder.setText(R.id.item_tv_right_bottom, item.getNianxian());
                        CheckBox cb = (CheckBox) holder.getView(R.id.cbCheckBox);
                        // The selection checkbox in the row layout is always hidden in this list.
                        cb.setVisibility(View.GONE);
                    }

                }

                @Override
                public int getItemViewType(int position) {
                    if (pageType == TYPE_TAB) {
                        return position == 0 ? 0 : 1;
                    }
                    return 0;
                }
            };
            jobRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            jobRecycler.setAdapter(resumeAdapter);
        } else {
            resumeAdapter.notifyDataSetChanged();
        }

        currentAdapter = resumeAdapter;
        DebugHelper.i(TAG, "----标题数据条数" + resumes.size());
        if (datas == null || datas.size() < 20) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        dataLoaded = true;
    }

    /**
     * Set once the views exist; lazyLoad checks it so that no request runs before the recycler and
     * refresh layout are ready.
     */
    private boolean prepared;
    private boolean dataLoaded;

    @Override
    public void lazyLoad() {
        // Needs the views ready, the fragment visible and no earlier result; type 1 also creates a
        // fresh selectedIds list.
        if (prepared && isVisible && !dataLoaded) {
            switch (pageType) {
                case 0:
                    loadJobs();
                    break;
                case 1:
                    selectedIds = new ArrayList<>();
                    loadResumes();
                    break;
                case 2:
                    loadTabs();
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lists are created before any view so the adapters can share them later. Each starts
        // with one null, which page 1 of showJobs or showResumes clears.
        resumes = new ArrayList<>();
        // Kept for Glide and the refresh header and footer, which need a context during view
        // creation.
        activity = getActivity();
        userPrefs = UserPrefs.getInstance(activity);
        jobs = new ArrayList<>();
        jobs.add(null);
        resumes.add(null);
        slides = new ArrayList<>();
        slideBitmaps = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built only once; later calls return the same hierarchy and its loaded data
        // without requesting again.
        if (rootView == null) {
            rootView = inflater
                    .inflate(R.layout.fragment_jobinfo, container, false);
            jobRecycler = (RecyclerView) rootView.findViewById(R.id.recycler);
            tabRecycler = (RecyclerView) rootView.findViewById(R.id.tab_recycler);
            refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
            refreshLayout.setRefreshHeader(new MaterialHeader(activity));
            refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // Refresh restarts at page 1; in tab mode it reloads only the current tab's
                    // resumes, not the tab list.
                    page = 1;
                    switch (pageType) {
                        case 0:
                            loadJobs();
                            dataLoaded = true;
                            break;
                        case 1:
                            loadResumes();
                            dataLoaded = true;
                            break;
                        case 2:
                            loadResumeTabs();
                            dataLoaded = true;
                            break;
                    }
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                    // Page is not reset here, so this request continues from the value the last
                    // show method advanced to.
                    switch (pageType) {
                        case 0:
                            loadJobs();
                            dataLoaded = true;
                            break;
                        case 1:
                            loadResumes();
                            dataLoaded = true;
                            break;
                        case 2:
                            loadResumeTabs();
                            dataLoaded = true;
                            break;
                    }
                }
            });
            progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
            Bundle extras = getArguments();
            if (extras != null) {
                pageType = extras.getInt(ARG_INDEX);
            }

            prepared = true;
            // Slides are requested for every page type before the first list request.
            loadSlides();
            lazyLoad();
        }

        // A cached view may still be attached to its old container, and it must be detached before
        // it can be returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment only sets the flag; it does not queue a new 201 message, so a loop
        // that has already stopped stays stopped.
        if (hidden) {
            pageVisible = false;
        } else {
            pageVisible = true;
        }
    }
}
