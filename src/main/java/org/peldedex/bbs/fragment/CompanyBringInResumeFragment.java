/*
 * Shows one of two lists of resumes, either favorites or received ones, chosen by the index passed
 * to newInstance. The list loads once, when lazyLoad sees both a created view and the inherited
 * visibility flag. Checkbox rows record selected list positions in checkedPositions. The delete
 * and save buttons turn those positions into resume ids and post them. After a delete succeeds,
 * the selection is cleared and the same list is fetched again, so the positions point at fresh
 * rows.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.helper.BufferDataHelper;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.Resume;
import org.peldedex.bbs.util.HeaderUtil;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ResumeInfo;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseNoPrestrainFragment;

import unnamed.CommonAdapter;
import unnamed.UserPrefs;
import unnamed.ViewHolder;
import unnamed.LogHelper;

public class CompanyBringInResumeFragment extends BaseNoPrestrainFragment{

    public static final String TAG = "JobFragmentInfo";
    private FragmentActivity activity;
    private View rootView;
    private ListViewHeaderPullRefresh listView;
    /**
     * Row positions, not resume ids, that are currently checked; no position appears twice, and
     * getSelectedResumeIds maps them to ids against the current resumes list.
     */
    private List<Integer> checkedPositions = new ArrayList<>();
    /**
     * Stays -1 until onCreateView reads the argument; with -1 neither lazyLoad nor the button
     * handlers match a case, so nothing is loaded or posted.
     */
    private int index = -1;
    private BufferDataHelper bufferDataHelper;
    public static final String ARG_FRAGMENT_INDEX = "fragment_index";
    public static final int DEFAULT_INDEX = 0;
    private ProgressBar progressBar;
    private TextView deleteButton;
    private TextView saveButton;
    private CommonAdapter adapter;

    private final int TYPE_RECEIVED = 0;
    private final int TYPE_FAVORITE = 1;
    private final int TYPE_UNKNOWN = 2;
    /**
     * viewCreated and dataLoaded together with the inherited visibility flag gate lazyLoad, so the
     * list is requested at most once until data arrives.
     */
    private boolean viewCreated;
    private boolean dataLoaded;
    private ArrayList<Resume> resumes;

    /**
     * Stores the tab index in the arguments rather than a field, so onCreateView can read it back
     * through getArguments.
     */
    public static CompanyBringInResumeFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(ARG_FRAGMENT_INDEX, index);
        CompanyBringInResumeFragment fragment = new CompanyBringInResumeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the adapter on the first call and binds it to listView, so listView must already
     * exist; later calls only swap the data inside the existing adapter.
     */
    public void updateResumes(ArrayList<Resume> resumes) {
        dataLoaded = true;
        this.resumes = resumes;
        if(adapter == null) {
            adapter = new CommonAdapter<Resume>(getActivity(), this.resumes, R.layout.item_lv_resume) {
                @Override
                public void convert(ViewHolder helper, Resume item, final int position, boolean isFirst, int layoutId) {
                    if (layoutId == R.layout.item_lv_resume) {
                        if (!TextUtils.isEmpty(item.getZhaopian_url())) {
                            helper.setImageUrlWithPlaceholder(R.id.item_iv_left, item.getZhaopian_url(), R.drawable.item_resume_photo);
                        } else {
                            helper.setImageResource2(R.id.item_iv_left, R.drawable.item_resume_photo);
                        }
                        helper.setText2(R.id.item_tv_left_top, item.getXingming());
                        helper.setText2(R.id.item_tv_left_bottom, item.getZhiye());
                        helper.setText2(R.id.item_tv_right_top, item.getXinjin());
                        helper.setText2(R.id.item_tv_right_bottom, item.getNianxian());

                        // Rows are recycled, so each bind replaces the checkbox listener with one
                        // that captures this row's position before the checked state is set.
                        CheckBox checkBox = (CheckBox) helper.findView(R.id.cbCheckBox);
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    if (checkedPositions != null && !checkedPositions.contains(position)) {
                                        checkedPositions.add(position);
                                    }
                                } else {
                                    if (checkedPositions != null && checkedPositions.contains(position)) {
                                        checkedPositions.remove(checkedPositions.indexOf(position));
                                    }
                                }
                            }
                        });
                        // This runs after the new listener is in place, so the callback it fires
                        // sees the current position and only confirms what checkedPositions
                        // already holds; the other order would let the previous row's listener
                        // change an old position.
                        checkBox.setChecked(checkedPositions.contains(position));
                    }
                }
            };
            listView.setAdapter(adapter);
        } else {
            adapter.replaceData(resumes);
        }


        DebugHelper.i(TAG, "----标题数据条数" + this.resumes.size());
        // Fewer than 20 rows, for example 12, removes the custom footer; 20 or more leave it in
        // place.
        if (resumes.size() < 20) {
            listView.removeCustomFooterView();
        }
        listView.onRefreshComplete();
        listView.OnLoadMoreComplete();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumes = new ArrayList<>();
        activity = getActivity();
        bufferDataHelper = BufferDataHelper.getConditionBuffer(getActivity());
    }
    @Override
    public void lazyLoad() {
        // Only index 0 and 1 start a request; any other index, such as the initial -1 or
        // TYPE_UNKNOWN, leaves the list empty.
        if(viewCreated && isVisible && !dataLoaded) {
            switch (index) {
                case TYPE_FAVORITE:
                    // The favorites list has no save action, so that button is hidden for this tab
                    // only.
                    saveButton.setVisibility(View.GONE);
                    String url = "http://appapi.example/appapi.php?utfencoded=1&client=android&ac=rc&op=copany_favorite_record_list";
                    loadResumes(url);
                    break;
                case TYPE_RECEIVED:
                    url = "http://appapi.example/appapi.php?utfencoded=1&client=android&ac=rc&op=received_record";
                    loadResumes(url);
                    break;

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and reused, so the index, listeners and first load run only the
        // first time.
        if (rootView == null) {
            Bundle args = getArguments();
            if(args != null) {
                index = args.getInt(ARG_FRAGMENT_INDEX);
            }
            rootView = inflater.inflate(R.layout.fragment_company_bring_in_resume, null);
            deleteButton = (TextView) rootView.findViewById(R.id.deleteAll);
            saveButton = (TextView) rootView.findViewById(R.id.saveResume);
            progressBar = (ProgressBar) rootView.findViewById(R.id.pb);
            listView = (ListViewHeaderPullRefresh) rootView.findViewById(R.id.lv_com_bri_resume);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(CompanyBringInResumeFragment.this.getActivity(), ResumeInfo.class);
                    if(index == TYPE_FAVORITE) {
                        intent.putExtra("showType", "collect");
                    } else if(index == TYPE_RECEIVED) {
                        intent.putExtra("showType", "recevier");
                    }
                    // 列表带有下拉刷新头部，数据下标为 position - 1
                    if (resumes != null && resumes.size() > position - 1){
                        intent.putExtra("id", resumes.get(position - 1).getId());
                    }
                    startActivity(intent);
                }
            });
            // viewCreated must be set before lazyLoad, because lazyLoad checks it and then uses
            // saveButton and listView, which now exist.
            viewCreated = true;
            lazyLoad();
            bindClickListeners();
        }
        // A reused rootView may still be attached to the container from an earlier call, and a
        // view can only have one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    /**
     * Sends all selected ids in one request; once the result arrives, the selection is cleared and
     * the favorites list is reloaded, since the old positions no longer match the rows.
     */
    private void requestDeleteFavorite() {
        RequestParams params = new RequestParams();
        params.put("id", getSelectedResumeIds());
        new JsonResponse(getActivity(), "http://appapi.example/appapi.php?utfencoded=1&client=android&ac=rc&op=copany_favorite_record_del", params){
            @Override
            public void onResult(String s, Gson gson) {
                super.onResult(s, gson);
                checkedPositions.clear();
                String url = "http://appapi.example/appapi.php?utfencoded=1&client=android&ac=rc&op=copany_favorite_record_list";
                loadResumes(url);
            }
        };
    }

    /**
     * Works like requestDeleteFavorite but for the received list, and it passes the raw response
     * to LogHelper.Decoder before reloading.
     */
    private void requestDeleteReceived() {
        RequestParams params = new RequestParams();
        params.put("id", getSelectedResumeIds());
        new JsonResponse(getActivity(), "http://appapi.example/appapi.php?utfencoded=1&client=android&ac=rc&op=received_record_del", params){
            @Override
            public void onResult(String s, Gson gson) {
                super.onResult(s, gson);
                LogHelper.Decoder.decode(s);
                checkedPositions.clear();
                String url = "http://appapi.example/appapi.php?utfencoded=1&client=android&ac=rc&op=received_record";
                loadResumes(url);
            }
        };
    }


    /**
     * Positions outside the current list are skipped: with checked positions [2, 5] and four
     * resumes, only the id at position 2 is returned. Integer.parseInt throws
     * NumberFormatException if an id is not numeric.
     */
    public ArrayList<Integer> getSelectedResumeIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for( int i = 0; i < checkedPositions.size(); i++) {
            int position = checkedPositions.get(i);
            if(position >= 0 && resumes != null && position < resumes.size()) {
                ids.add(Integer.parseInt(resumes.get(position).getId()));
            }
        }
        return ids;
    }

    /**
     * Shows nothing until the response is parsed; the parsed list then replaces the whole adapter
     * content through updateResumes.
     */
    private void loadResumes(String url) {
        new JsonResponse(url, getActivity()) {
            @Override
            public void parseJson(String src, Gson gson) {
                super.parseJson(src, gson);
                // This local list hides the field of the same name; updateResumes is what stores
                // it in the field.
                ArrayList<Resume> resumes = gson.fromJson(src, new TypeToken<ArrayList<Resume>>(){}.getType());
                if(resumes != null) {
                    // Saves the row count as a string under a fixed key in the condition buffer,
                    // for example "7" for seven resumes.
                    bufferDataHelper.setData("companyRecevicedResume", "" + resumes.size());
                    updateResumes(resumes);
                }
                // The progress bar is hidden even when parsing gives null and the list stays as it
                // was.
                progressBar.setVisibility(View.GONE);
            }
        };
    }

    private void bindClickListeners() {
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting only happens with at least one checked row; otherwise a toast asks the
                // user to pick resumes.
                if (checkedPositions.size() > 0) {
                    switch (index) {
                        case TYPE_FAVORITE:
                            requestDeleteFavorite();
                            break;
                        case TYPE_RECEIVED:
                            requestDeleteReceived();
                            break;
                        default:
                            break;
                    }
                } else {
                    Toast.makeText(CompanyBringInResumeFragment.this.getActivity(), "请选择要删除的简历", Toast.LENGTH_SHORT).show();
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkedPositions.size() > 0) {
                    switch (index) {
                        // Only the received tab can save, which posts the selected ids to the
                        // favorites record endpoint with the user's uid and token.
                        case TYPE_RECEIVED:
                            AsyncHttpClient client = new AsyncHttpClient();
                            // The client is new for each click, so request headers are set through
                            // HeaderUtil before posting.
                            HeaderUtil.with(App.getInstance()).setHeader(client);
                            RequestParams params = new RequestParams();
                            UserPrefs userPrefs = UserPrefs.getInstance(getActivity());
                            params.put("uid", userPrefs.getUid());
                            params.put("token", userPrefs.getToken());
                            params.put("id", getSelectedResumeIds());
                            client.post(getActivity(), "http://bbs.example//appapi.php?ac=rc&op=copany_favorite_record", params, new JsonResponse(CompanyBringInResumeFragment.this.getActivity()));
                            break;
                    }
                } else {
                    Toast.makeText(CompanyBringInResumeFragment.this.getActivity(), "请选择要收藏的简历", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

}
