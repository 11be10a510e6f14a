/*
 * Shows a company's job postings for one of three tabs, chosen by the index argument. Published
 * and paused jobs are fetched from the server; local drafts are read from the database where
 * savetype is "0". The view is inflated once and reused, and loading starts right after inflation
 * through lazyLoad. Row checkboxes record list positions in selectedPositions, which
 * getSelectedIds maps to job ids for delete, pause and reactivate requests. Each successful
 * request clears the selection and reloads the tab. Clicking a row opens a detail or edit screen
 * depending on the tab.
 */
package org.peldedex.bbs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.helper.BufferDataHelper;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.JobBean;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PublishPostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchJobInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseNoPrestrainFragment;

import unnamed.CommonAdapter;
import unnamed.PageHelper;
import unnamed.UserPrefs;
import unnamed.ViewHolder;

/**
 * tab公司发布/暂停/草稿对应所需的职位信息，其中选中后无论切换几次页面都不变化，当刷新列表时不变化
 *
 * 关键词：公司招聘，已经招人
 *
 */
public class CompanyBringInPostFragment extends BaseNoPrestrainFragment {
    public static final String LOG_TAG = "JobFragmentInfo";
    /**
     * Tab index values compared against the ARG_INDEX argument: 0 is published, 1 is paused and 2
     * is local drafts.
     */
    public final int TYPE_PUBLISHED = 0;
    public final int TYPE_PAUSED = 1;
    public final int TYPE_LOCAL = 2;
    /**
     * Set by lazyLoad for the published and paused tabs and read by loadJobs, so loadJobs depends
     * on lazyLoad having run first.
     */
    public String url;
    public static final String ARG_INDEX = "fragment_index";
    public View rootView;
    /**
     * Stays -1 when no arguments are given; then no tab case matches, nothing loads, and the
     * buttons do nothing.
     */
    public int tabIndex = -1;
    public boolean initialized;
    public ListViewHeaderPullRefresh listView;
    /**
     * The single backing list for the adapter. showJobs replaces its contents in place, and
     * selected positions index into it.
     */
    public ArrayList<JobBean> jobs;
    public CommonAdapter<JobBean> adapter;
    public boolean hasData;
    public TextView actionButton, deleteAllButton;
    public FragmentActivity hostActivity;
    public DbUtils dbUtils;
    /**
     * Holds data positions into jobs, not job ids. Each successful action clears it before
     * reloading.
     */
    public List<Integer> selectedPositions = new ArrayList<Integer>();
    public int pendingCount = 0;
    public PageHelper pageHelper;
    public int page = 1;
    public UserPrefs dataHelper;

    /**
     * The tab index is stored in the arguments bundle, which the framework keeps when it
     * re-creates the fragment.
     */
    public static CompanyBringInPostFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);
        CompanyBringInPostFragment fragment = new CompanyBringInPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jobs = new ArrayList<JobBean>();
        dataHelper = UserPrefs.getInstance(getActivity());
        hostActivity = getActivity();
    }

    //发布的职位//草稿 //暂停的职位
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, view lookup, the first load and listener binding all happen once; later calls
        // return the same view.
        if (rootView == null) {
            Bundle bundle = getArguments();
            if (null != bundle) {
                tabIndex = bundle.getInt(ARG_INDEX);
            }
            rootView = inflater.inflate(R.layout.fragment_company_bring_in_post, null);
            deleteAllButton = (TextView) rootView.findViewById(R.id.deleteAll);
            actionButton = (TextView) rootView.findViewById(R.id.tv_left);
            // The local tab hides the action button, and the paused tab relabels it as republish.
            // The published tab keeps the text from the layout.
            if (tabIndex == TYPE_LOCAL) {
                actionButton.setVisibility(View.GONE);
            } else if (tabIndex == TYPE_PAUSED) {
                actionButton.setText("重新发布");
            }
            listView = (ListViewHeaderPullRefresh) rootView
                    .findViewById(R.id.lv_com_bri_resume);
            initialized = true;
            // lazyLoad runs before bindListeners. For the local tab it loads synchronously, and
            // showJobs needs listView, which is assigned just above.
            lazyLoad();
            bindListeners();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void lazyLoad() {
        // The published and paused tabs load asynchronously through loadJobs, while the local tab
        // queries the database directly.
        switch (tabIndex) {
            case TYPE_PUBLISHED:
                url = "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=publish_zhiwei_list";
                loadJobs();
                break;
            case TYPE_PAUSED:
                url = "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=pause_zhiwei_list";
                loadJobs();
                break;
            case TYPE_LOCAL:
                dbUtils = DbUtils.create(getActivity());
                try {
                    // The same savetype "0" query is repeated after a local delete to refresh the
                    // list.
                    List<JobBean> list = dbUtils.findAll(Selector.from(JobBean.class).where("savetype", "=", "0"));
                    showJobs(list);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void showJobs(List<JobBean> j) {
        // A null list leaves the previously shown jobs and hasData unchanged, but the list is
        // still redrawn.
        if (j != null) {
            jobs.clear();
            jobs.addAll(j);
            hasData = true;
        }
        // The adapter is created on the first call, bound to the jobs list; later calls hand jobs
        // to replaceData.
        if (null == adapter) {
            adapter = new CommonAdapter<JobBean>(hostActivity, jobs, R.layout.item_lv_job_check) {
                @Override
                public void convert(ViewHolder helper, JobBean item, final int position, boolean height, int layoutId) {
                    /**
                     * 只有1种类型，tab不会变的
                     */
                    int viewId = layoutId;
                    if (viewId == R.layout.item_lv_job_check) {
                        if (!TextUtils.isEmpty(item.getCp_touxiang())) {
                            helper.setImageUrlWithPlaceholder(R.id.item_iv_gongsi, item.getCp_touxiang(), R.drawable.itemjob);
                        } else {
                            helper.setImageResource2(R.id.item_iv_gongsi, R.drawable.itemjob);
                        }
                        helper.setText2(R.id.item_tv_dizhi, item.getZp_cp_name());
                        helper.setText2(R.id.item_tv_zhiwei, item.getZp_name());
                        helper.setText2(R.id.item_tv_xinshui, item.getZp_sar());
                        helper.setText2(R.id.item_tv_diqu, item.getZp_place());
                        final CheckBox cb = (CheckBox) helper.findView(R.id.cbCheckBox);
                        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // The contains check keeps each position at most once; for
                                // example, checking row 2 twice leaves [2].
                                if (isChecked) {
                                    if (selectedPositions != null) {
                                        if (!selectedPositions.contains(position)) {
                                            selectedPositions.add(position);
                                        }
                                    }
                                } else {
                                    if (selectedPositions != null) {
                                        if (selectedPositions.contains(position)) {
                                            // This removes by index via indexOf, because
                                            // remove(position) with an int would remove by index
                                            // rather than by value. For example, with [5, 2],
                                            // unchecking row 2 finds index 1 and leaves [5].
                                            selectedPositions.remove(selectedPositions.indexOf(position));
                                            //将object对象在arraylist中的index位置
                                        }
                                    }
                                }
                            }
                        });
                        // The listener is attached before setChecked, so resetting a recycled row
                        // fires it with this row's position. Setting the box straight from
                        // selectedPositions keeps it in line with the stored selection.
                        cb.setChecked(selectedPositions.contains(position));
                    }
                }
            };
            listView.setAdapter(adapter);
        } else {
            adapter.replaceData(jobs);
        }
        DebugHelper.i("JobFragmentInfo", "----标题数据条数" + jobs.size());
        // The custom footer is removed after every display, whether or not new data arrived.
        listView.removeCustomFooterView();
    }

    public final void deleteSelected() {
        RequestParams params = new RequestParams();
        ArrayList<Integer> id_list = getSelectedIds();
        // An empty selection shows a prompt and sends no request.
        if (null == id_list || id_list.size() == 0) {
            Toast.makeText(getActivity(), "请选择要删除的职位", Toast.LENGTH_SHORT).show();
            return;
        }
        // The whole id list goes under the single "id" parameter.
        params.put("id", id_list);
        new JsonResponse(getActivity(), "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=del_zhiwei", params) {

            public void onResult(String data, Gson gson) {
                super.onResult(data, gson);
                // This serves both server tabs: it clears the selection and reloads from the
                // current tab's url.
                selectedPositions.clear();
                loadJobs();
            }
        };
    }

    //当返回数据和切换tab时候将刷新数据
    public final void loadJobs() {
        new JsonResponse(url, getActivity()) {
            @Override
            public void parseJson(String data, Gson gson) {
                super.parseJson(data, gson);
                // Gson reads the response as a JSON array of JobBean; a null result skips both the
                // count update and the redraw.
                ArrayList<JobBean> list = gson.fromJson(data, new TypeToken<ArrayList<JobBean>>() {
                }.getType());
                if (list != null) {
                    // The count is stored as a string under "companyPublishJobNum" for whichever
                    // of the two server tabs made the call.
                    BufferDataHelper.getConditionBuffer(CompanyBringInPostFragment.this.getActivity()).setData("companyPublishJobNum", list.size() + "");
                    showJobs(list);
                }
            }
        };
    }

    public ArrayList<Integer> getSelectedIds() {
        ArrayList<Integer> id_list = new ArrayList<Integer>();
        // Ids come out in the order rows were checked, not list order; selecting row 3 and then
        // row 0 gives [jobs[3].id, jobs[0].id].
        for (int i = 0; i < selectedPositions.size(); i++) {
            id_list.add(jobs.get(selectedPositions.get(i)).getId());
        }
        return id_list;
    }

    /**
     * Sends the same pause request as the published tab's action button, but without the
     * empty-selection check.
     */
    public final void pauseSelected() {
        RequestParams params = new RequestParams();
        params.put("id", getSelectedIds());
        new JsonResponse(getActivity(), "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=pause_zhiwei", params) {
            public void onResult(String data, Gson gson) {
                super.onResult(data, gson);
                selectedPositions.clear();
                loadJobs();
            }
        };
    }

    public final void bindListeners() {
        deleteAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both server tabs delete through the server; the local tab deletes database rows
                // instead.
                switch (tabIndex) {
                    case TYPE_PUBLISHED:
                    case TYPE_PAUSED:
                        deleteSelected();
                        break;
                    case TYPE_LOCAL:
                        if (null == dbUtils) {
                            dbUtils = DbUtils.create(getActivity());
                        }
                        // Selected beans are collected by position so deleteAll can remove those
                        // exact rows.
                        ArrayList<JobBean> chouseJob = new ArrayList<>();
                        for (int i = 0; i < selectedPositions.size(); i++) {
                            chouseJob.add(jobs.get(selectedPositions.get(i)));
                        }
                        try {
                            dbUtils.deleteAll(chouseJob);
                            selectedPositions.clear();
                            // A fresh DbUtils is created before re-querying the remaining drafts.
                            dbUtils = DbUtils.create(getActivity());
                            List list = dbUtils.findAll(Selector.from(JobBean.class).where("savetype", "=", "0"));
                            showJobs(list);
                            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        } catch (DbException e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The published tab pauses the selected jobs, and the paused tab reactivates them.
                // The local tab has the button hidden and no branch here.
                if (tabIndex == TYPE_PUBLISHED) {
                    RequestParams params = new RequestParams();
                    ArrayList<Integer> id_list = getSelectedIds();
                    if (null == id_list || id_list.size() == 0) {
                        Toast.makeText(getActivity(), "请选择要撤销的职位", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    params.put("id", id_list);
                    new JsonResponse(hostActivity, "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=pause_zhiwei", params) {

                        public void onResult(String data, Gson gson) {
                            super.onResult(data, gson);
                            selectedPositions.clear();
                            loadJobs();
                        }
                    };
                } else if (tabIndex == TYPE_PAUSED) {//重新发布
                    RequestParams params = new RequestParams();
                    ArrayList<Integer> id_list = getSelectedIds();
                    if (null == id_list || id_list.size() == 0) {
                        Toast.makeText(getActivity(), "请选择要重新发布的职位", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    params.put("id", id_list);
                    new JsonResponse(hostActivity, "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=activate_zhiwei", params) {
                        public void onResult(String data, Gson gson) {
                            super.onResult(data, gson);
                            selectedPositions.clear();
                            loadJobs();
                        }
                    };
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (tabIndex == TYPE_LOCAL) {
                    // The click position is offset by one, treating row 0 of
                    // ListViewHeaderPullRefresh as a header. Tapping the first job gives position
                    // 1, which maps to jobs[0].
                    JobBean bean = jobs.get(position - 1);
                    Intent intent = new Intent(getActivity(), PublishPostActivity.class);
                    intent.putExtra("localjob", bean);
                    startActivity(intent);
                } else if (tabIndex == TYPE_PUBLISHED) {
                    Intent intent = new Intent(getActivity(), SearchJobInfoActivity.class);
                    intent.putExtra("id", jobs.get(position - 1).getId());
                    // SearchJobInfoActivity is told which list it came from: "publish" here and
                    // "remove" for the paused tab.
                    intent.putExtra("showType", "publish");
                    startActivity(intent);
                } else if (tabIndex == TYPE_PAUSED) {
                    Intent intent = new Intent(getActivity(), SearchJobInfoActivity.class);
                    intent.putExtra("id", jobs.get(position - 1).getId());
                    intent.putExtra("showType", "remove");
                    startActivity(intent);
                }
            }
        });
    }
}
