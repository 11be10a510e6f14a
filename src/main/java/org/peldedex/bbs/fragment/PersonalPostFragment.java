/*
 * Shows a list of job postings: the jobs the user applied to (index 0) or the jobs the user saved
 * (index 1), picked by the index passed to newInstance. The view is inflated once and kept, and
 * lazyLoad fetches data only after the view exists, the fragment is visible and nothing has been
 * loaded yet. loadJobs decodes the JSON reply into JobBean objects and passes them to showJobs,
 * which fills jobList and the list adapter. In the saved tab, checked rows are tracked as
 * positions in jobList, turned into job ids for the delete request, and the list is reloaded once
 * the server replies.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.JobBean;
import org.peldedex.bbs.objects.Resume;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchJobInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseNoPrestrainFragment;

import unnamed.CommonAdapter;
import unnamed.ViewHolder;

public class PersonalPostFragment extends BaseNoPrestrainFragment{

	public View rootView;

	public static final String ARG_FRAGMENT_INDEX = "fragment_index";
	public static final int DEFAULT_INDEX = 0;

	public boolean isViewCreated;
	public boolean isDataLoaded;
	public ArrayList<Resume> cv;// 存放简历的集合

	/**
	 * Stays -1 until onCreateView reads the argument, so no case of the lazyLoad switch matches
	 * before then.
	 */
	public int fragmentIndex=-1;
	public ArrayList<JobBean> jobList;
	public CommonAdapter<JobBean> jobAdapter;
	public ListViewHeaderPullRefresh listview;
	public int pageId;
	public static final String TAG="JobFragmentInfo";
	public String url;
	public List<Integer> idList = new ArrayList<>();

	public TextView deleteAll,saveResume;
	public RelativeLayout foot;
	/**
	 * These are constant variables, which lets lazyLoad use them as switch case labels.
	 */
	public final int typeApply = 0;
	public final int typeCollect = 1;
	public final int typeHistory = 2;

	public static PersonalPostFragment newInstance(int index) {
		Bundle bundle = new Bundle();
		bundle.putInt(ARG_FRAGMENT_INDEX, index);
		PersonalPostFragment f = new PersonalPostFragment();
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void lazyLoad(){
		if(!isViewCreated || !isVisible || isDataLoaded){return;}
		// Index 2 loads nothing and leaves isDataLoaded false, so each later call passes the guard
		// and does nothing again.
		switch (fragmentIndex) {
		case typeApply:
			url="http://appapi.jobs.example/appapi.php?utfencoded=1&client=android&ac=rc&op=toudi_liebiao";
			loadJobs();
			isDataLoaded = true;
			break;
		case typeCollect:
			url="http://appapi.jobs.example/appapi.php?utfencoded=1&client=android&ac=rc&op=geren_shoucang_liebiao&page=";
			loadJobs();
			isDataLoaded = true;
			break;
		case typeHistory:
			break;
		}
	}
	public FragmentActivity activity;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		jobList = new ArrayList<JobBean>();
		selectedPositions=new ArrayList<>();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
		// The view is built only on the first call, and later calls return the cached rootView.
		if (rootView == null) {
			Bundle bundle = getArguments();
			if (bundle != null) {
				fragmentIndex = bundle.getInt(ARG_FRAGMENT_INDEX);
			}
			rootView=inflater.inflate(R.layout.fragment_company_bring_in_resume, null);
			deleteAll= (TextView)rootView.findViewById(R.id.deleteAll);
			saveResume =(TextView) rootView.findViewById(R.id.saveResume);
			foot = (RelativeLayout) rootView.findViewById(R.id.foot);
			// Only the saved tab (index 1) gets a working delete button; the applied tab hides the
			// footer and the button, and saveResume is hidden in every tab.
			if(fragmentIndex==0){
				foot.setVisibility(View.GONE);
				deleteAll.setVisibility(View.GONE);
			}else if(fragmentIndex==1) {
				deleteAll.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						deleteSelectedJobs();
					}
				});
			}
			saveResume.setVisibility(View.GONE);

			listview=(ListViewHeaderPullRefresh) rootView.findViewById(R.id.lv_com_bri_resume);
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(getActivity(), SearchJobInfoActivity.class);
					if (fragmentIndex==PersonalPostFragment.DEFAULT_INDEX){
						intent.putExtra("showType","apply");
					}else if (fragmentIndex==1){
						intent.putExtra("showType","collect");
					}
					// Item positions run one ahead of jobList indexes, so position 1 opens
					// jobList.get(0).
					intent.putExtra("id",jobList.get(position-1).getId());
					startActivity(intent);
				}
			});
			isViewCreated = true;
			lazyLoad();
		}
		// A view can have only one parent, so the cached rootView is detached from its old
		// container before it is returned again.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	/**
	 * Holds positions in jobList, not job ids, for the rows whose box is checked.
	 */
	public List<Integer>selectedPositions;


	/**
	 * 删除服务器上选中的职位收藏，然后重新加载列表
	 */
	public final void deleteSelectedJobs() {
		// With nothing checked, only a toast is shown and no request is sent.
		if (selectedPositions.size()<=0){
			Toast.makeText(getActivity(),"请选择要删除的职位",Toast.LENGTH_SHORT).show();
			return;
		}
		RequestParams params = new RequestParams();
		params.put("id", getSelectedIds());
		new JsonResponse(getActivity(),
				"http://appapi.jobs.example/appapi.php?utfencoded=1&client=android&ac=rc&op=user_shoucang_del", params) {
			@Override
			public void onResult(String respanse, Gson gson) {
				super.onResult(respanse, gson);
				// Positions refer to the old list, so they are cleared before the reload replaces
				// jobList.
				selectedPositions.clear();
				loadJobs();
			}
		};
	}
	/**
	 * Maps each checked position to its job's id in selection order; for selectedPositions [2, 0]
	 * it returns the ids of jobList.get(2) and jobList.get(0).
	 */
	public final ArrayList<Integer> getSelectedIds() {
		ArrayList<Integer> list=new ArrayList<>();
		for (int i=0;i<selectedPositions.size();i++){
			list.add(jobList.get(selectedPositions.get(i)).getId());
		}
		return list;
	}


	/**
	 * Uses whatever url lazyLoad set last, so it must run after url has been assigned.
	 */
	public final void loadJobs() {
		new JsonResponse(url,getActivity()){
			@Override
			public void parseJson(String json, Gson gson) {
				super.parseJson(json, gson);
				Type listType = new TypeToken<ArrayList<JobBean>>(){}.getType();
				ArrayList<JobBean> datas = gson.fromJson(json, listType);
				// A null result leaves the current list as it is.
				if(datas!=null){
					showJobs(datas);
				}
			};
		};
	}

	public void showJobs(ArrayList<JobBean>datas) {
		// jobList is cleared and refilled in place rather than replaced, because the adapter was
		// built on this same list object.
		if (datas != null) {
			jobList.clear();
			jobList.addAll(datas);
		}
		// The adapter is created and attached once; later loads only hand it the refreshed list.
		if (jobAdapter == null) {
			jobAdapter = new CommonAdapter<JobBean>(activity, jobList,R.layout.item_lv_job_check) {
				@Override
				public void convert(ViewHolder helper, final JobBean item, final int position, boolean isScrolling, final int layoutId) {
					switch (layoutId) {
						case R.layout.item_lv_job_check:
							if (!TextUtils.isEmpty(item.getCp_touxiang())){
								helper.setImageUrlWithPlaceholder(R.id.item_iv_gongsi, item.getCp_touxiang(),R.drawable.itemjob);
							}
							helper.setText2(R.id.item_tv_dizhi, item.getZp_cp_name());
							helper.setText2(R.id.item_tv_zhiwei, item.getZp_name());
							helper.setText2(R.id.item_tv_xinshui,item.getZp_sar());
							helper.setText2(R.id.item_tv_diqu, item.getZp_place());
							CheckBox checkBox = (CheckBox) helper.findView(R.id.cbCheckBox);

							// Checkboxes appear only outside the applied tab.
							if (fragmentIndex==DEFAULT_INDEX){
                                checkBox.setVisibility(View.GONE);
                            }else {
                                checkBox.setVisibility(View.VISIBLE);
                            }
							new StringBuilder().append(position).append("cb").append(checkBox.isChecked());
							// 记录被勾选的条目位置
							checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
								@Override
								public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
									if (isChecked){
										// The contains check keeps a position from being added
										// twice.
										if (selectedPositions !=null&&!selectedPositions.contains(position)){
											selectedPositions.add(position);
										}
									}else {
										if (selectedPositions!=null&&selectedPositions.contains(position)){
											// Removing by indexOf is needed because passing the
											// int position directly would remove the element at
											// that index instead of the matching value.
											selectedPositions.remove(selectedPositions.indexOf(position));
										}
									}
								}
							});
							// Rows are recycled, so the box is checked only if its position is
							// recorded as selected.
							checkBox.setChecked(selectedPositions.contains(position));

							// The listener is set before setChecked, so setChecked can fire it,
							// but the list already matches the new state and nothing changes.
							break;
						default:
							break;
					}
				}
			};
			listview.setAdapter(jobAdapter);
		} else {
			jobAdapter.replaceData(jobList);
		}
		DebugHelper.i(TAG, "----标题数据条数" + jobList.size());
		// Runs after every load, including the first, once the rows are in place.
		listview.removeCustomFooterView();
	}
}
