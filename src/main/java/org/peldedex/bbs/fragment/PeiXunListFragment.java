/*
 * Shows a paged list of training entries in a pull-to-refresh list view. Each page is fetched on a
 * background thread and handed to a main-thread Handler as code 1 (rows), 2 (offline) or 10
 * (nothing more). The handler appends rows, advances page, creates or refreshes the adapter, and
 * asks the fragment tagged "PeiXunMapFragment" to redraw its markers from this same list.
 * Pull-down refresh resets page to 1 so the next success replaces the list, while load-more
 * fetches only while a footer view remains. The loading flag keeps the code from starting a second
 * request while one is in progress.
 */
package org.peldedex.bbs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.helper.BufferDataHelper;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.PeixunListObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PeixunDetailsActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PeixunRequireDetailActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import unnamed.PeixunListAdapter;
import unnamed.UserPrefs;

public class PeiXunListFragment extends Fragment {
	public ListViewHeaderPullRefresh listView = null; // listview 控件
	public ProgressBar progressBar = null;
	public List<PeixunListObject> peixunList;
	public UserPrefs userSession;
	public PeixunListAdapter adapter;
	public static String logTag = "PeiXunListFragment";
	public BufferDataHelper bufferDataHelper;

	/**
	 * Next page to request; it starts at 1 and is incremented only when a page of rows arrives, so
	 * a failed or empty load leaves it unchanged and the same page is asked for again.
	 */
	public int page = 1;
	/**
	 * Set by loadPeixunList before its thread starts and cleared by the handler on every message,
	 * whatever its code.
	 */
	public boolean loading = false;
	/**
	 * Zero-based indexes into peixunList of rows the user has opened; shared with the adapter and
	 * filled without duplicates by the click listener.
	 */
	public List<Integer> clickedPositions = new ArrayList<Integer>();
	

	/**
	 * 处理网络返回的数据
	 */

	public Handler handler = new Handler() {


		@Override
		public void handleMessage(Message msg) {
			DebugHelper.i(logTag, "-----------handleMessage:" + msg);
			// Every message ends the spinner and both the load-more and refresh indicators before
			// its code is examined.
			progressBar.setVisibility(View.GONE);
			listView.OnLoadMoreComplete();
			listView.onRefreshComplete();
			loading = false;
			switch (msg.what) {
			case 1:
				// A page-1 result replaces the list, so a pull-down refresh drops the old rows
				// before the new ones are added.
				if (page == 1) {

					peixunList.clear();
				}
				page++;
				peixunList.addAll((List<PeixunListObject>)msg.obj);
			
				// The adapter is built on the first success and kept; it was given this same list
				// object, so notifyDataSetChanged is enough to show appended rows.
				if (adapter == null) {
					adapter = new PeixunListAdapter(getActivity(), peixunList,clickedPositions);
					listView.setAdapter(adapter);
				} else {
					adapter.notifyDataSetChanged();
				}
				// With fewer than 20 rows in total the footer is removed, which also stops
				// onLoadMore from fetching.
				if (peixunList.size() < 20) {
					listView.removeCustomFooterView();
				}
				//刷新地图
				 
				  try{ 
					  (( PeiXunMapFragment ) getFragmentManager().findFragmentByTag("PeiXunMapFragment"))
						.getHandler().sendEmptyMessage(1);
					  }catch(NullPointerException e){
					  // If no fragment is registered under that tag the lookup yields null and the
					  // call throws; the error is logged and the list update still stands.
					  DebugHelper.e(logTag,"未知异常！");
				  e.printStackTrace();
						  }
				break;
		
			case 2:
				// Sent while offline; the worker then reads the cached copy and posts a second
				// message with that outcome.
				App.showToast(getActivity(), "网络异常，请检查网络设置！");

				break;
			case 10:
				// An empty list here means the first load found nothing; otherwise paging has
				// ended, so the footer goes and load-more stops.
				if(peixunList.size()==0){
					App.showToast(getActivity(), "暂无数据！");
				}else
				{
				listView.removeCustomFooterView();
				App.showToast(getActivity(), "已到最后！");
				}
				
				break;
			
			}
		}
	};
	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			DebugHelper.i(logTag, "listViewItemClickL:" + position);
			if(peixunList.size()>0)
			{
			// List positions are one ahead of peixunList indexes, so position 1 maps to entry 0.
			PeixunListObject peixunListObject=(PeixunListObject) peixunList.get(position-1);
			if(!clickedPositions.contains(position-1))
			clickedPositions.add(position-1);
			adapter.notifyDataSetChanged();
			// Catalog "-1" marks a requirement, which opens PeixunRequireDetailActivity with the
			// whole object; any other catalog opens PeixunDetailsActivity with only the id.
			if(peixunListObject.getCatalog().equals("-1"))
			{//需求
				 Intent intent = new Intent(getActivity(), PeixunRequireDetailActivity.class);
				intent.putExtra("PeixunListObject", peixunListObject);
		 		startActivity(intent);
			}else//培训
			{
				 Intent intent = new Intent(getActivity(), PeixunDetailsActivity.class);
				intent.putExtra("id",peixunListObject.getId());
		 		startActivity(intent);
			}
		}else DebugHelper.i(logTag, "peixunListObjectList.size()= 0 onItemClick:" + position);

		}
	};
	public void setPeixunList(List<PeixunListObject> peixunList) {
		this.peixunList = peixunList;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userSession = UserPrefs.getInstance(getActivity());
	
		bufferDataHelper = BufferDataHelper.getThreadListIntence(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_peixun_list, container, false);
		listView = (ListViewHeaderPullRefresh) rootView.findViewById(R.id.lv_peixun_list);
		initRefreshListener();
		listView.setOnItemClickListener(itemClickListener);
		
		progressBar = (ProgressBar) rootView.findViewById(R.id.pb_peixun_list);
		// A null list means nothing was loaded yet, so the list is created and page 1 requested;
		// when the view is rebuilt later, the kept list and adapter are reattached without a new
		// request.
		if (peixunList == null) {//第一次
			peixunList = new ArrayList<PeixunListObject>();
			loadPeixunList();
		} else {
			if(adapter !=null){//第二次以后 
			progressBar.setVisibility(View.GONE);
			listView.setAdapter(adapter);
			// A rebuilt view removes the load-more footer below 15 rows, while the handler uses
			// 20.
			if (peixunList.size() < 15) {
				listView.removeCustomFooterView();
			}
			}
		}
	
		return rootView;
	}

	public List<PeixunListObject>  getPeixunList() {
		return peixunList;
	}
	@Override
	public void onPause() {
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	/**
	 * 获取培训列表
	 */
	public void loadPeixunList() {
		DebugHelper.v(logTag, "getPeixunListDate called!");
		// loading is set here, before the worker thread starts, so a second call stops at once.
		if (loading)
			return;
		loading = true;

		new Thread() {
			@Override
			public void run() {
				
				String httpUrl = null;
				// The URL without uid and token is the cache key; the credentials are appended
				// only to the network request.
				httpUrl = App.API_URL + "/appapi.php?ac=publish_peixun_list&page=" + page;
				DebugHelper.i(logTag, httpUrl);

				String xmlData;
				//缓存第一页培训列表
				if (!App.isNetworkAvailable(getActivity())) {
					handler.sendEmptyMessage(2);
					xmlData = bufferDataHelper.getData(httpUrl);// 从缓存获取
					DebugHelper.i(logTag, xmlData);
				} else {
					xmlData = HttpServer.getHttpClient(httpUrl + "&uid=" + userSession.getUid()
							+ "&token=" + userSession.getToken());
					// Only a non-empty page 1 is written to the cache.
					if (page == 1 && !xmlData.equals( ""))// 说明正确的读取到数据
						bufferDataHelper.setData(httpUrl, xmlData);// 则保存缓冲
				}
				// An empty body, from the network or from the cache, is reported as code 10.
				if (xmlData.equals("")) {
					handler.sendEmptyMessage(10);// 无数据
				} else {
					DataAndStatusObjcet dataAndStatusObjcet = AnalysesDataUtil.analysesResultDataObjcet(xmlData,"PeixunListObject");
					// A missing level in the parsed result, or an empty row list, is treated as
					// the last page; arg1 carries the status, or 0 when parsing returned null.
					if (dataAndStatusObjcet ==null||dataAndStatusObjcet.getDataObject() ==null
							||dataAndStatusObjcet.getDataObject().getMsgObject() ==null
							||dataAndStatusObjcet.getDataObject().getMsgObject().getPeixunListObjectList()==null
							||dataAndStatusObjcet.getDataObject().getMsgObject().getPeixunListObjectList().size()==0
							) {//已到最后一页
						Message msgLastPage = new Message();
						msgLastPage.what = 10;
						msgLastPage.arg1 = dataAndStatusObjcet == null ? 0 : dataAndStatusObjcet.getStatus();
						handler.sendMessage(msgLastPage);
						return;
					}
						Message msg = new Message();
						msg.what = 1;// 网络返回正常
						msg.arg1 = dataAndStatusObjcet.getStatus();
						msg.obj = dataAndStatusObjcet.getDataObject().getMsgObject().getPeixunListObjectList();
						handler.sendMessage(msg);

					}
				}
			
		}.start();
	}


	// 设置刷新和加载更多监听
	public void initRefreshListener() {
		DebugHelper.v(logTag, "setOnRefreshListener called!");
		listView.setonRefreshListener(new ListViewHeaderPullRefresh.OnRefreshListener() {
			@Override
			public void onLoadMore() {
				DebugHelper.v(logTag, "----------------onLoadMore called!");
				// Load-more fetches only while the footer is attached; the handler removes it once
				// paging ends.
				if (listView.getFooterViewsCount() > 0)
				{	
					loadPeixunList();
				}
			}

			@Override
			public void onRefresh() {
				DebugHelper.v(logTag, "---onRefresh  called!");
				// A refresh during a load is ignored, because the running thread still reads page
				// to build its URL and decide on caching.
				if (loading)
					return;
				page = 1;
				loadPeixunList();
			
			}
		}, userSession.isAutoLoadMore());
	}

}
