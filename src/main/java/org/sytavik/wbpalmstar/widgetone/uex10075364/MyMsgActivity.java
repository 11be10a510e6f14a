/*
 * Shows two server lists in one RecyclerView, private messages and reply reminders, and switches
 * between them with a radio group. Each loader fetches JSON over HTTP, parses it with Gson and
 * passes it to an append method. That method fills a list kept across tab switches, then either
 * attaches that list's adapter to the view or refreshes it. Both tabs share one page counter: the
 * message tab's value is parked in msgPage while reminders are shown, and isFirstChange records
 * which tab is current. onCreate must set the layout and look up views before it binds listeners
 * and requests the first message page.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.peldedex.bbs.objects.TouserMsg;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.peldedex.bbs.widget.BadgeView;
import org.peldedex.bbs.widget.swiperRefreshLayout.SwipyRefreshLayout;
import org.peldedex.bbs.widget.swiperRefreshLayout.SwipyRefreshLayoutDirection;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseRecycleAdapter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RecycleViewHolder;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.TiXinBean;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.XiaoXiBean;

public class MyMsgActivity extends BaseAct {

	/**
	 * Next page to request; appendXiaoXiList raises it after each delivered message page, while a
	 * tab switch or a top pull resets it.
	 */
	public int					page			= 1;
	/** 下拉刷新布局 **/
	public SwipyRefreshLayout	refreshLayout;
	/** 私信列表数据 **/
	public ArrayList<XiaoXiBean>			msgList;
	/**
	 * Built once, on the first message result, and bound to msgList itself, so later in-place
	 * edits of that list appear after a notify.
	 */
	public BaseRecycleAdapter<XiaoXiBean>	msgAdapter;
	/** 回帖提醒列表数据 **/
	public ArrayList<TiXinBean>				aiteList;
	/** 上一次选中的是否为私信页 **/
	public boolean				isFirstChange	= true;
	/** 私信页的当前页码 **/
	private int					msgPage			= 1;
	public BaseRecycleAdapter<TiXinBean>	aiteAdapter;
	/** 未读数量 **/
	public BadgeView			badgeView;
	/** 获取私信列表 **/
	public final void loadXiaoXiList(){
		// On code 1 the data string is parsed as a JSON array, and a null result (Gson returns
		// null for empty input) leaves the list untouched; any other code only shows the server
		// message, if it has one.
		HttpUtils.getInstance()
		.url("https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=misc&op=pmlist&page="+page+"&uid="+mHelper.getUid()+"&token="+mHelper.getToken())
		.get(new HttpCallBack() {
			
			@Override
			public void onResponse(int code, String message, String data) {
				if (code == 1) {
					Type type = new TypeToken<ArrayList<XiaoXiBean>>() {}.getType();  
					ArrayList<XiaoXiBean> list = new Gson().fromJson(data, type);
					if (list!=null) {
						appendXiaoXiList(list);
					}
				}else {
					if (!TextUtils.isEmpty(message)) {
						Toast.makeText(MyMsgActivity.this, message, Toast.LENGTH_SHORT).show();
					}
					
				}
			}
			
			@Override
			public void onAfter() {
				// Clears both the pull spinner and the progress view shown by a tab switch,
				// whichever of them started this request.
				refreshLayout.setRefreshing(false);
				mHolder.getView(R.id.progress).setVisibility(View.GONE);
			}
		});
	}
	/** 获取回帖提醒列表 **/
	public void loadTiXinList(){
		// Unlike the message request, this URL carries no page, so each call fetches the same
		// reminder list.
		HttpUtils.getInstance()
		.url("https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=post_reply_list&uid="+mHelper.getUid()+"&token="+mHelper.getToken())
		.get(new HttpCallBack() {
			
			@Override
			public void onResponse(int code, String message, String data) {
				if (code == 1) {
					Type type = new TypeToken<ArrayList<TiXinBean>>() {}.getType();  
					ArrayList<TiXinBean> list = new Gson().fromJson(data, type);
					if (list!=null) {
						appendTiXinList(list);
					}
				}else {
					if (!TextUtils.isEmpty(message)) {
						Toast.makeText(MyMsgActivity.this, message, Toast.LENGTH_SHORT).show();
					}
					
				}
			}
			
			@Override
			public void onAfter() {
				refreshLayout.setRefreshing(false);
				mHolder.getView(R.id.progress).setVisibility(View.GONE);
			}
		});
	}
	/** 监听 **/
	public final void bindListeners(){
		// While the append methods run here, isFirstChange still holds the old tab's value, which
		// is what makes them attach the other adapter to the shared RecyclerView.
		mHolder.setRadioListener(R.id.rg, new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (mHolder.getRadioCheckId(R.id.rg) == R.id.rb_0) {
					// Restores the message cursor parked when this tab was left: e.g. after two
					// message pages, page is 3, is stored in msgPage, and returns to 3 here.
					page = msgPage;
					if (msgList!=null) {
						appendXiaoXiList(null);
					}else {
						mHolder.getView(R.id.progress).setVisibility(View.VISIBLE);
						loadXiaoXiList();
					}
					isFirstChange = true;
				}else {
					// Saves msgPage only when leaving the message tab, so it is never overwritten
					// with the reminder tab's page of 1.
					if (isFirstChange) {
						msgPage = page;
					}
					page = 1;
					if (aiteList!=null) {
						appendTiXinList(null);
					}else {
						mHolder.getView(R.id.progress).setVisibility(View.VISIBLE);
						loadTiXinList();
					}
					isFirstChange = false;
				}
			}
		});
		refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
			
			@Override
			public void onRefresh(SwipyRefreshLayoutDirection direction) {
				// A top pull restarts at page 1, so the append clears the list first; a bottom
				// pull keeps the page and appends the next one.
				if (direction == SwipyRefreshLayoutDirection.TOP) {
					page = 1;
				}
				if (isFirstChange) {
					loadXiaoXiList();
				}else {
					loadTiXinList();
				}
			}
		});
		mHolder.setOnclick(R.id.back, new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	/** 追加数据 **/
	public final void appendTiXinList(ArrayList<TiXinBean> list) {
		if (aiteList==null) {
			aiteList = new ArrayList<>();
		}
		// Only a fresh first page replaces the contents; a null list comes from a tab switch and
		// just redisplays the cached rows.
		if (page == 1 && list!=null) {
			aiteList.clear();
		}
		if (list!=null) {
			aiteList.addAll(list);
		}
		// Coming from the message tab, the reminder adapter must be put back on the view;
		// otherwise it is already attached and a notify is enough.
		if (aiteAdapter == null) {
			aiteAdapter =new BaseRecycleAdapter<TiXinBean>(mContext, aiteList, R.layout.item_lv_msg_list) {
				
				@Override
				public void onBindViewHolder(RecycleViewHolder holder, int position, final TiXinBean item) {
					holder.setImageByUrl(R.id.photo, item.getAvatar_small(), R.drawable.noavatar_middle);
					holder.setText(R.id.name, item.getAuthor());
					holder.setText(R.id.time, item.getDateline());
					holder.setText(R.id.msg, item.getNote());
					holder.itemView.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Rows without a pid do nothing on click; other rows open from_id as
							// the thread id.
							if (!TextUtils.isEmpty(item.getPid())) {
								Intent intent=new Intent(MyMsgActivity.this.mContext, PostActivity.class);
								intent.putExtra("tid", item.getFrom_id());
								MyMsgActivity.this.startActivity(intent);
								
							}
						}
					});
				}
			};
			mHolder.setRecycleViewAdapter(R.id.rv, aiteAdapter);
		}else {
			if (isFirstChange) {
				mHolder.setRecycleViewAdapter(R.id.rv, aiteAdapter);
			}else {
				aiteAdapter.notifyDataSetChanged();
			}
		}
	}
	/** 追加数据 **/
	public final void appendXiaoXiList(ArrayList<XiaoXiBean> list) {
		if (msgList==null) {
			msgList = new ArrayList<>();
		}
		if (page == 1 && list!=null) {
			msgList.clear();
		}
		if (list!=null) {
			msgList.addAll(list);
		}
		if (msgAdapter == null) {
			msgAdapter = new BaseRecycleAdapter<XiaoXiBean>(mContext, msgList, R.layout.item_lv_msg_list) {

				@Override
				public void onBindViewHolder(final RecycleViewHolder holder, int position, final XiaoXiBean item) {
					holder.setImageByUrl(R.id.photo, item.getAvatar(), R.drawable.noavatar_middle);
					holder.setText(R.id.name, item.getTousername());
					holder.setText(R.id.msg, item.getMessage());
					
					holder.setText(R.id.time, item.getDateline());
					if ("1".equals(item.getIsnew())) {
						holder.getView(R.id.is_new).setVisibility(View.VISIBLE);
					}else {
						holder.getView(R.id.is_new).setVisibility(View.GONE);
					}
					holder.itemView.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							TouserMsg data = new TouserMsg();
							data.setAvatarString(item.getAvatar());
							data.setTouserNameString(item.getTousername());
							// msgtoid, isnew, msgfromid and pmnum must be decimal integer strings,
							// or parseInt throws NumberFormatException inside this click.
							data.setMsgToId(Integer.parseInt(item.getMsgtoid()));
							data.setDateLineString(item.getDateline());
							data.setIsNew(Integer.parseInt(item.getIsnew()));
							data.setMsgFromId(Integer.parseInt(item.getMsgfromid()));
							data.setMsgFromString(item.getMsgfrom());
							data.setPmNum(Integer.parseInt(item.getPmnum()));
							data.setMsgString(item.getMessage());
							data.setShowMsgString(item.getShowmsg());
							Intent intent = new Intent(MyMsgActivity.this.mContext,TalkedMsgActivity.class);
							intent.putExtra("touserMsg", data);
							MyMsgActivity.this.startActivity(intent);
							// Hides the unread dot on this row only; the bean's isnew is
							// unchanged, so a rebind shows the dot again.
							holder.getView(R.id.is_new).setVisibility(View.GONE);
						}
					});
				}
				
			};
			mHolder.setRecycleViewAdapter(R.id.rv, msgAdapter);
		}else {
			// On the message tab the adapter is already attached, so a notify is enough; coming
			// back from reminders it has to be reattached.
			if (isFirstChange) {
				msgAdapter.notifyDataSetChanged();
			}else {
				mHolder.setRecycleViewAdapter(R.id.rv, msgAdapter);
			}
		}
		// Counts only pages that arrived from the server, so redisplay calls with null leave the
		// cursor where it was.
		if (list!=null) {
			page++;
		}
	}
	/** 初始化数据 **/
	public final void initData() {
		initHelper();
		refreshLayout = (SwipyRefreshLayout) mHolder.getView(R.id.swipy_refresh_layout);
		refreshLayout.setColorSchemeResources(R.color.activity_title_text);
		RecyclerView lv = (RecyclerView) mHolder.getView(R.id.rv);
		lv.setLayoutManager(new LinearLayoutManager(mContext));
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_msg);
		// Looks up views, so it must run after setContentView and before bindListeners uses
		// refreshLayout.
		initData();
		bindListeners();
		// The first message page is requested directly with page 1; later loads come only from the
		// listeners.
		loadXiaoXiList();
	}
	

}
