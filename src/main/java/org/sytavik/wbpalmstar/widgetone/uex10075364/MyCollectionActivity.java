/*
 * Shows the user's favourites on a two-page ViewPager (a threads fragment and a course-collect
 * fragment) and deletes the items the user has selected. Three checked lists hold the selection
 * and are shared by the expandable-list adapter, the child-click listener, the delete dialog and
 * the handler. A delete builds a comma-separated id list for one kind, calls the remote
 * favourite-delete endpoint on a worker thread and posts the result to the main-thread handler. On
 * status 1 the handler removes the same ids from the local FavoriteManager store in one batch and
 * asks the matching fragment to reload. The pager adapter finds fragments by tag and gathers its
 * changes in one pending transaction, which finishUpdate commits.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.adapter.MainPagerAdapter;
import org.peldedex.bbs.fragment.MyArticlesFragment;
import org.peldedex.bbs.fragment.MyThreadsFragment;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.MyCollectArticle;
import org.peldedex.bbs.objects.MyForum;
import org.peldedex.bbs.objects.MyPost;
import org.peldedex.bbs.objects.Post;
import org.peldedex.bbs.util.PatternUtil;
import org.peldedex.bbs.util.SPUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.collect.view.CourseCollectFragment;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;
import unnamed.FavoriteManager;

/**
 * 功能：我的收藏；包括收藏的帖子、收藏的学习内容
 */
public class MyCollectionActivity extends BaseAct implements View.OnClickListener {

	/**
	 * Log tag passed to every DebugHelper call here.
	 */
	public static String TAG = MyCollectionActivity.class.getSimpleName();

	/**
	 * Set to this activity in onCreate; worker threads, the handler and the adapter all read it,
	 * so it must be set before any load or delete starts.
	 */
	public Context context;
	/**
	 * Supplies the uid and token appended to every request URL and the uid passed to local
	 * favourite deletes.
	 */
	public UserPrefs userAccount;
	public TextView backView, titleView, editView;
	public ProgressDialog progressDialog;
	/**
	 * Local favourite store; its entries are removed only after the server answers a delete with
	 * status 1.
	 */
	public FavoriteManager favoriteManager = null;
	public ImageView leftIcon;
	public ImageView rightIcon;

	public TextView threadTab = null;
	public TextView articleTab = null;
	public MainPagerAdapter mainPagerAdapter = null;// 适配器对象
	public ViewPager viewPager;
	public MyCollectionPagerAdapter pagerAdapter;// viewpager对应的适配器
	/**
	 * The three data lists are appended to by the load methods on worker threads; a child position
	 * in the expandable list is an index into one of them.
	 */
	public List<MyForum> forums = new ArrayList<MyForum>();
	public List<MyPost> posts = new ArrayList<MyPost>();
	public List<MyCollectArticle> articles = new ArrayList<MyCollectArticle>();
	/**
	 * Group resource ids; its length is the adapter's group count, so the list shows two groups, 0
	 * for posts and 1 for study content.
	 */
	public int[] groupTitles = { R.string.my_colletion_posts, R.string.my_colletion_study };// 我的收藏标题
	/**
	 * Selection state: when any of the three checked lists is non-empty the screen is in selection
	 * mode, which changes both click handling and row drawing.
	 */
	public List<MyCollectArticle> checkedArticles = new ArrayList<MyCollectArticle>();// 选中的收藏文章
	public List<MyForum> checkedForums = new ArrayList<MyForum>();// 选中的收藏版块
	public List<MyPost> checkedPosts = new ArrayList<MyPost>();// 选中的收藏帖子
	/**
	 * These lists hold positions, not ids, so they mark whatever item currently sits at that
	 * index; a position is stored at most once.
	 */
	public List<Integer> clickedPostPositions = new ArrayList<Integer>();// 被点击过的收藏帖子的position
	public List<Integer> clickedArticlePositions = new ArrayList<Integer>();// 被点击过的收藏文章的position

	/**
	 * Handles a child click in one of two modes, chosen by whether anything is selected.
	 */
	public ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {

		@Override
		public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
			// Nothing is selected, so the click opens the item's detail page instead of toggling
			// it.
			if (checkedArticles.isEmpty() && checkedForums.isEmpty() && checkedPosts.isEmpty()) {// 都没有选择)
				if (groupPosition == 0) {//
					// Remembering the position makes getChildView draw this title in grey from
					// then on.
					if (!clickedPostPositions.contains(childPosition)) {//
						clickedPostPositions.add(childPosition);
					}
					DebugHelper.i(TAG, "clickedItemPost size:" + clickedPostPositions.size());

					// The detail page gets a Post that carries only the id, as a string, and the
					// title, plus the group's title string as the "title" extra.
					Intent localIntent = new Intent(context, PostActivity.class);
					Post localPost = new Post();
					localPost.setTidPostString(posts.get(childPosition).getId() + "");
					localPost.setSubjectFullPostString(posts.get(childPosition).getTitleString());
					localIntent.putExtra("title", getString(groupTitles[groupPosition]));
					localIntent.putExtra("post", localPost);
					startActivity(localIntent);
				} else if (1 == groupPosition) {
					if (!clickedArticlePositions.contains(childPosition)) {//
						clickedArticlePositions.add(childPosition);
					}
					DebugHelper.i(TAG, "clickedItemArticle size:" + clickedArticlePositions.size());

					Intent localIntent = new Intent(context, PostActivity.class);
					Post localPost = new Post();
					localPost.setTidPostString(articles.get(childPosition).getId() + "");
					localPost.setSubjectFullPostString(articles.get(childPosition).getTitleString());
					// Type 1 marks the item as study content; threads keep the Post's default
					// type.
					localPost.setType(1);
					localIntent.putExtra("title", getString(groupTitles[groupPosition]));
					localIntent.putExtra("post", localPost);
					startActivity(localIntent);// 跳转到帖子详情页面
				}
			} else {// 已经出现select框了

				// In selection mode a click toggles the item: it is removed from its checked list
				// if present, else added. Group 1 toggles forums here and group 2 toggles
				// articles.
				if (groupPosition == 0) {//
					if (checkedPosts.contains(posts.get(childPosition))) {
						checkedPosts.remove(posts.get(childPosition));
					} else {
						checkedPosts.add(posts.get(childPosition));
					}
				} else if (1 == groupPosition) {
					if (checkedForums.contains(forums.get(childPosition))) {
						checkedForums.remove(forums.get(childPosition));
					} else {
						checkedForums.add(forums.get(childPosition));
					}
				} else if (2 == groupPosition) {
					if (checkedArticles.contains(articles.get(childPosition))) {
						checkedArticles.remove(articles.get(childPosition));
					} else {
						checkedArticles.add(articles.get(childPosition));
					}
				}
			}

			// Returning false leaves the click unconsumed, so the list view's default handling
			// still runs.
			return false;
		}
	};

	/**
	 * Created while the activity is being constructed, so it runs on the main thread; every
	 * message first closes the progress dialog opened by deleteFavorites.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (progressDialog != null && progressDialog.isShowing())// 取消动画框
				progressDialog.dismiss();

			switch (msg.what) {
			// 31 is posted when reading or parsing a delete reply fails; each list and its
			// selection is cleared before its reload, because the load methods only append.
			case 31:// 解析删除结果失败，重新加载全部收藏
				Toast.makeText(context, "删除操作失败，请您重试!", Toast.LENGTH_SHORT).show();
				checkedArticles.clear();
				articles.clear();
				loadArticles();
				checkedPosts.clear();
				posts.clear();
				loadPosts();
				checkedForums.clear();
				forums.clear();
				loadForums();
				break;
			// 107 and 108 replace the selection with the list in msg.obj; that list object itself
			// is kept, so later toggles change it.
			case 107:
				checkedPosts = (List<MyPost>) msg.obj;
				break;
			case 108:
				checkedArticles = (List<MyCollectArticle>) msg.obj;
				break;
			// 24 carries the forum delete result, with the server status in arg1; only status 1
			// removes the entries locally.
			case 24:// 更新版块后消息处理
			if (1 == msg.arg1) {
				favoriteManager.beginBatch();
				// All deletes run between beginBatch and commitBatch; the toast count is read
				// before the list is cleared, so it reports how many were removed.
				for (int i = 0; i < checkedForums.size(); i++) {
					favoriteManager.deleteFavorite(checkedForums.get(i).getFavId() + "", userAccount.getUid() + "", 0);
				}
				favoriteManager.commitBatch();

				Toast.makeText(context, "您成功删除了" + checkedForums.size() + "个收藏的版块！", Toast.LENGTH_SHORT).show();
				checkedForums.clear();
				forums.clear();
				loadForums();// 重新查询一下
			}

				break;

			// 36 carries the thread delete result; on failure msg.obj holds the server's msg text.
			// In both cases the fragment tagged "帖子" (the tag getFragmentTag gives page 0) is sent
			// 104 to reload.
			case 36:// 更新帖子后消息处理
			if (1 == msg.arg1) {
				favoriteManager.beginBatch();
				for (int i = 0; i < checkedPosts.size(); i++) {
					favoriteManager.deleteFavorite(checkedPosts.get(i).getFavId() + "", userAccount.getUid() + "", 0);
				}
				favoriteManager.commitBatch();

				Toast.makeText(context, "您成功删除了" + checkedPosts.size() + "个收藏的帖子！", Toast.LENGTH_SHORT).show();
				checkedPosts.clear();

			} else {
				Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
			}
				MyThreadsFragment myThreadsFragment = (MyThreadsFragment) getSupportFragmentManager().findFragmentByTag(
						"帖子");
				myThreadsFragment.getHandler().sendEmptyMessage(104);
				break;

			// 37 carries the article delete result, with local type 1 instead of the 0 used for
			// threads and forums.
			case 37:// 更新文章后消息处理
			if (1 == msg.arg1) {
				favoriteManager.beginBatch();
				for (int i = 0; i < checkedArticles.size(); i++) {
					favoriteManager
							.deleteFavorite(checkedArticles.get(i).getFavId() + "", userAccount.getUid() + "", 1);
				}
				favoriteManager.commitBatch();

				Toast.makeText(context, "您成功删除了" + checkedArticles.size() + "个收藏的文章！", Toast.LENGTH_SHORT).show();
				checkedArticles.clear();
				// The instanceof check skips the reload message when the fragment tagged "文章" is
				// absent or of another type.
				Fragment articleFragment = getSupportFragmentManager().findFragmentByTag("文章");
				if (articleFragment instanceof MyArticlesFragment) {
					((MyArticlesFragment) articleFragment).getHandler().sendEmptyMessage(104);
				}
			} else {
				Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
			}
				break;

			// Other codes, such as 1, 6, 8 and 9 from the load methods, need nothing beyond
			// closing the dialog.
			default:
				break;
			}
		}
	};

	/**
	 * 功能：删除选中的收藏项
	 * 
	 * @param index
	 *            , 0 posts;1 articles; 2 forums
	 */
	public void deleteFavorites(final int index) {
		// A dialog is opened only if none is showing, so the up to three calls from one
		// confirmation share a single dialog, and the first reply closes it.
		if (progressDialog == null || !progressDialog.isShowing()) {// 防止点击多次
			progressDialog = ProgressDialog.show(context, null, "正在进行删除操作...", true, false);
		}

		// The network call runs off the main thread; results return only as handler messages.
		new Thread() {

			@Override
			public void run() {
				HttpServer httpServer = new HttpServer(context, handler);
				String urlString = "";
				if (0 == index) {// 帖子
					// Favourite ids 12 and 34 give "12,34,", always with a trailing comma.
					String ids = "";
					for (int i = 0; i < checkedPosts.size(); i++) {
						ids += checkedPosts.get(i).getFavId() + ",";
					}
					urlString = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite_del&favid="
							+ ids + "&type=thread&uid=" + userAccount.getUid() + "&token=" + userAccount.getToken();
				} else if (1 == index) {// 文章，学习的帖子
					String ids = "";
					for (int i = 0; i < checkedArticles.size(); i++) {
						ids += checkedArticles.get(i).getFavId() + ",";
					}
					urlString = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite_del&favid="
							+ ids + "&type=xuexi&uid=" + userAccount.getUid() + "&token=" + userAccount.getToken();
				} else if (2 == index) {// 版块
					String ids = "";
					for (int i = 0; i < checkedForums.size(); i++) {
						ids += checkedForums.get(i).getFavId() + ",";
					}
					urlString = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite_del&favid="
							+ ids + "&type=forum&uid=" + userAccount.getUid() + "&token=" + userAccount.getToken();
				} else {
					// An index other than 0, 1 or 2 returns without a request or a message.
					return;
				}

				// A null connection counts as a network error and is reported as message 6.
				HttpURLConnection connection = httpServer.getHttpService(urlString);
				if (null != connection) {
					try {
						BufferedReader buffreader = new BufferedReader(new InputStreamReader(
								connection.getInputStream()));
						// Only the first line of the reply is read, so the JSON reply must fit on
						// one line.
						String line = buffreader.readLine();
						if (line != null)
							line = line.trim();

						// A reply with no lines is reported as message 8.
						if (line != null) {
							JSONObject filterObject = new JSONObject(line);
							// Walks the top-level keys; status stays 0 and msg stays empty when
							// their keys are missing, which the handler treats as a failure.
							Iterator keys = filterObject.keys();
							String keyString = "";
							int status = 0;
							String msg = "";
							while (keys.hasNext()) {
								keyString = (String) keys.next();

								if ("status".equals(keyString)) {
									status = filterObject.getInt(keyString);
								} else if ("data".equals(keyString)) {
									// The data value is read as text and parsed again, so it may
									// come as a JSON object or as a string holding one.
									JSONObject dataObject = new JSONObject(filterObject.getString(keyString));

									Iterator datakeys = dataObject.keys();
									String datakeyString = "";
									while (datakeys.hasNext()) {
										datakeyString = (String) datakeys.next();

										if ("msg".equals(datakeyString)) {
											msg = dataObject.getString(datakeyString);
											// A msg that looks like JSON is parsed only to check
											// it; if parsing throws, the JSONException path
											// reports 31.
											if (PatternUtil.isJson(msg)) {
												// msg 为 json 时只校验其格式
												JSONObject msgObject = new JSONObject(msg);
												Iterator msgKeys = msgObject.keys();
												while (msgKeys.hasNext()) {
													msgKeys.next();
												}
											}
										}
									}
								}
							}
							// The reply code depends on the kind: 36 threads, 37 articles, 24
							// forums, each with status in arg1 and msg in obj.
							if (0 == index) {// 帖子
								Message msg0 = new Message();
								msg0.what = 36;
								msg0.arg1 = status;
								msg0.obj = msg;
								handler.sendMessage(msg0);
							} else if (1 == index) {// 文章
								Message msg0 = new Message();
								msg0.what = 37;
								msg0.arg1 = status;
								msg0.obj = msg;
								handler.sendMessage(msg0);
							} else if (2 == index) {// 版块
								Message msg0 = new Message();
								msg0.what = 24;
								msg0.arg1 = status;
								msg0.obj = msg;
								handler.sendMessage(msg0);
							}
						} else {
							Message msg0 = new Message();
							msg0.what = 8;
							handler.sendMessage(msg0);
						}
					} catch (IOException e) {
						e.printStackTrace();
						Message msgErr = new Message();
						msgErr.what = 31;
						handler.sendMessage(msgErr);
					} catch (JSONException e) {
						e.printStackTrace();
						Message msg0 = new Message();
						msg0.what = 31;
						handler.sendMessage(msg0);
					}
				} else {// 网络异常
					Message msg0 = new Message();
					msg0.what = 6;
					handler.sendMessage(msg0);
				}

			}

		}.start();
	}

	// 场景：多选后删除前的提示
	public void showDeleteDialog() {
		// An empty selection only shows a toast; no dialog opens.
		if (checkedArticles.isEmpty() && checkedForums.isEmpty() && checkedPosts.isEmpty()) {// 都没有选择)
			Toast.makeText(this, "您还没有进行选择！", Toast.LENGTH_SHORT).show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.hint));
			builder.setMessage("您确定要删除吗？");
			builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Confirming sends one request per non-empty kind, in the order threads,
					// forums, articles; each runs on its own thread, so the replies may arrive in
					// any order.
					if (!checkedPosts.isEmpty()) {
						deleteFavorites(0);
					}

					if (!checkedForums.isEmpty()) {
						deleteFavorites(2);
					}

					if (!checkedArticles.isEmpty()) {
						deleteFavorites(1);
					}

				}
			});
			builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			builder.create().show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires requestWindowFeature before any content is set, so this precedes
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 不显示应用的标题
		super.onCreate(savedInstanceState);
		// Context, account and local store are set up before any view exists, so no callback can
		// see them unset.
		context = this;
		userAccount = UserPrefs.getInstance(this);
		favoriteManager = new FavoriteManager(context);
		setContentView(R.layout.activity_my_collection);
		backView = (TextView) findViewById(R.id.tv_peldedex_title_name);
		titleView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		titleView.setText(R.string.title_activity_my_collection);
		backView.setOnClickListener(this);

		editView = (TextView) findViewById(R.id.tv_peldedex_title_edit);
		// The title bar's edit text is turned into a visible delete button that opens
		// showDeleteDialog.
		editView.setText(R.string.delete);
		editView.setVisibility(View.VISIBLE);
		editView.setOnClickListener(this);

		threadTab = (TextView) findViewById(R.id.tv_my_collection_thread);
		threadTab.setOnClickListener(this);
		articleTab = (TextView) findViewById(R.id.tv_my_collection_article);
		articleTab.setOnClickListener(this);
		viewPager = (ViewPager) findViewById(R.id.viewpager_my_collection);
		// Page changes restyle the two tabs, and tab clicks move the pager, so the tabs and pages
		// stay in step.
		viewPager.setOnPageChangeListener(pageChangeListener);
		pagerAdapter = new MyCollectionPagerAdapter();
		viewPager.setAdapter(pagerAdapter);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// The saved value is a millisecond timestamp; the default -1 makes the difference huge, so
		// nothing is rebuilt. If it was saved 400 ms before the restart, 400 < 1000 and a new
		// adapter is set.
		long successDate = SPUtils.getLong(context, "successPostDate", -1L);
		if (new Date().getTime() - successDate < 1000L) {// 一秒内刚记录过发布成功时间则重建适配器
			pagerAdapter = new MyCollectionPagerAdapter();
			viewPager.setAdapter(pagerAdapter);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Reports the menu as shown without adding any items.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The title is cast to String, and the delete check compares it with the delete string
		// resource.
		String titleString = (String) item.getTitle();
		int id = item.getItemId();

		if (id == android.R.id.home) {
			this.finish();
		} else if (titleString.equals(getString(R.string.delete))) {
			// Same checks and dialog as showDeleteDialog, but an empty selection returns false
			// instead of calling super.
			if (checkedArticles.isEmpty() && checkedForums.isEmpty() && checkedPosts.isEmpty()) {// 都没有选择)
				Toast.makeText(this, "您还没有进行选择！", Toast.LENGTH_SHORT).show();
				return false;
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getString(R.string.hint));
				builder.setMessage("您确定要删除吗？");
				builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (!checkedPosts.isEmpty()) {
							deleteFavorites(0);
						}

						if (!checkedForums.isEmpty()) {
							deleteFavorites(2);
						}

						if (!checkedArticles.isEmpty()) {
							deleteFavorites(1);
						}

					}
				});
				builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				builder.create().show();
			}
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * expandinglistview adapter
	 */
	public class CollectionExpandableAdapter extends BaseExpandableListAdapter {

		/**
		 * Used to inflate the group and child rows.
		 */
		public Context context;

		public CollectionExpandableAdapter(Context context) {
			super();
			this.context = context;
		}

		/**
		 * Holders keep the looked-up row views on the row itself, under separate tag ids for group
		 * and child rows, so a recycled row skips findViewById.
		 */
		@SuppressWarnings("unused")
		public final class GroupViewHolder {
			public TextView nameView;
		}

		@SuppressWarnings("unused")
		public final class ChildViewHolder {
			public TextView replyView;
			public ImageView signIcon;
			public TextView titleView;
			public TextView descriptionView;
			public TextView timeView;
			public LinearLayout markedLayout;
			public ImageView markIcon;
			public CheckBox markCheckBox;
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			Object posts0 = null;
			if (groupPosition == 0) {// 帖子
				posts0 = posts.get(childPosition);
			} else if (1 == groupPosition) {// 版块
				posts0 = forums.get(childPosition);
			}
			return posts0;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Ids are only positions, which is why hasStableIds reports false.
			return childPosition;// id;相当于项序号
		}

		@Override
		public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
				ViewGroup parent) {
			ChildViewHolder holder = null;
			// A new row is inflated and its holder stored only when no recycled view is given;
			// otherwise the stored holder is read back.
			if (null == convertView) {
				holder = new ChildViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_fragment_my_forum, parent, false);
				holder.replyView = (TextView) convertView.findViewById(R.id.tv_item_lv_fragment_my_collection_reply);
				holder.signIcon = (ImageView) convertView
						.findViewById(R.id.iv_item_lv_fragment_my_collection_rightico_sign);
				holder.titleView = (TextView) convertView.findViewById(R.id.tv_item_my_forum_title);
				holder.descriptionView = (TextView) convertView.findViewById(R.id.tv_item_my_forum_description);
				holder.timeView = (TextView) convertView.findViewById(R.id.tv_item_my_forum_time);
				holder.markedLayout = (LinearLayout) convertView.findViewById(R.id.ll_item_my_forum_marked);
				holder.markIcon = (ImageView) convertView.findViewById(R.id.iv_item_my_forum_mark);
				holder.markCheckBox = (CheckBox) convertView.findViewById(R.id.cb_item_my_forum_mark);
				convertView.setTag(R.id.my_collection_child_view, holder);
			} else {
				holder = (ChildViewHolder) convertView.getTag(R.id.my_collection_child_view);
			}

			// The mark icon shows when nothing is selected and the checkbox shows in selection
			// mode; a row changes only when it is drawn again.
			if (checkedArticles.isEmpty() && checkedForums.isEmpty() && checkedPosts.isEmpty()) {// 都没有选择)
				holder.markCheckBox.setVisibility(View.GONE);
				holder.markIcon.setVisibility(View.VISIBLE);
			} else {
				holder.markIcon.setVisibility(View.GONE);
				holder.markCheckBox.setVisibility(View.VISIBLE);
			}

			if (groupPosition == 0) {// 我的帖子

				final MyPost post0 = posts.get(childPosition);
				holder.replyView.setVisibility(View.VISIBLE);
				holder.replyView.setText(post0.getReplies() + "回");
				// The title gets five leading spaces only when the sign icon is shown.
				if (0 < post0.getRighticoSign()) {// righticonum字段（int）右侧图标标记：1 简 2 编 3 精 4 图；=0代表什么都不显示
					holder.signIcon.setVisibility(View.VISIBLE);
					holder.titleView.setText("     " + post0.getTitleString());

				} else {
					holder.titleView.setText(post0.getTitleString());
					holder.signIcon.setVisibility(View.GONE);
				}

				// Titles whose position was opened before are drawn grey, the rest black, which
				// also resets colours on recycled rows.
				if (null != clickedPostPositions && clickedPostPositions.contains(childPosition)) {// 变灰色
					holder.titleView.setTextColor(getResources().getColor(R.color.gray));
				} else {
					holder.titleView.setTextColor(getResources().getColor(R.color.black));
				}

				// Sign values 1 to 4 choose the icon image; other values leave the image as it
				// was.
				switch (post0.getRighticoSign()) {
				case 1:
					holder.signIcon.setImageResource(R.drawable.jian);
					break;
				case 2:
					holder.signIcon.setImageResource(R.drawable.bian);
					break;
				case 3:
					holder.signIcon.setImageResource(R.drawable.jing);
					break;
				case 4:
					holder.signIcon.setImageResource(R.drawable.tu);
					break;
				default:
					break;
				}
				holder.descriptionView.setText(post0.getDescriptiongString());
				holder.timeView.setText(post0.getDateLine());
				// The checkbox state is set on every bind because recycled rows keep the previous
				// row's state.
				if (checkedPosts.contains(posts.get(childPosition))) {
					holder.markCheckBox.setChecked(true);
				} else {
					holder.markCheckBox.setChecked(false);
				}
				// A new listener is set on each bind so it uses this row's position; it changes
				// the selection without redrawing the row.
				holder.markedLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Returns early if the posts list was cleared after the row was drawn, so
						// get() is not called on an empty list.
						if (posts.size() == 0)
							return;

						if (checkedPosts.contains(posts.get(childPosition))) {
							checkedPosts.remove(posts.get(childPosition));
						} else {
							checkedPosts.add(posts.get(childPosition));
						}
					}
				});

			} else if (1 == groupPosition) {// 我的文章
				// Group 1 rows show study articles with no reply count or sign icon.
				final MyCollectArticle article = articles.get(childPosition);
				holder.replyView.setVisibility(View.GONE);
				holder.signIcon.setVisibility(View.GONE);
				holder.titleView.setText(article.getTitleString());

				if (null != clickedArticlePositions && clickedArticlePositions.contains(childPosition)) {// 变灰色
					holder.titleView.setTextColor(getResources().getColor(R.color.gray));
				} else {
					holder.titleView.setTextColor(getResources().getColor(R.color.black));
				}

				holder.descriptionView.setText(article.getDescriptiongString());
				holder.timeView.setText(article.getDateLine());
				if (checkedArticles.contains(articles.get(childPosition))) {
					holder.markCheckBox.setChecked(true);
				} else {
					holder.markCheckBox.setChecked(false);
				}

				holder.markedLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (checkedArticles.contains(articles.get(childPosition))) {
							checkedArticles.remove(articles.get(childPosition));
						} else {
							checkedArticles.add(articles.get(childPosition));
						}
					}
				});

			} else if (2 == groupPosition) {// 收藏的版块
				// Group 2 rows show forums and toggle the forum selection.
				final MyForum forum = forums.get(childPosition);
				holder.replyView.setVisibility(View.GONE);
				holder.signIcon.setVisibility(View.GONE);
				holder.titleView.setText(forum.getTitleString());
				holder.descriptionView.setText(forum.getDescriptiongString());
				holder.timeView.setText(forum.getDateLine());
				if (checkedForums.contains(forums.get(childPosition))) {
					holder.markCheckBox.setChecked(true);
				} else {
					holder.markCheckBox.setChecked(false);
				}
				holder.markedLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (checkedForums.contains(forums.get(childPosition))) {
							checkedForums.remove(forums.get(childPosition));
						} else {
							checkedForums.add(forums.get(childPosition));
						}
					}
				});
			} else {
				// A group outside 0 to 2 gives no view.
				return null;
			}

			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Child counts map group 0 to posts, 1 to articles and 2 to forums; any other group
			// has no children.
			int count = 0;
			if (groupPosition == 0) {
				count = posts.size();
			} else if (1 == groupPosition) {
				count = articles.size();
			} else if (2 == groupPosition) {
				count = forums.size();
			}
			return count;
		}

		@Override
		public Object getGroup(int groupPosition) {
			// Returns the string resource id as an Integer, not the title text.
			return groupTitles[groupPosition];
		}

		@Override
		public int getGroupCount() {
			return groupTitles.length;
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;// id;相当于项序号
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			GroupViewHolder holder = null;
			if (null == convertView) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_text_af, parent, false);
				holder = new GroupViewHolder();
				holder.nameView = (TextView) convertView.findViewById(R.id.tv_name_itf);
				convertView.setTag(R.id.my_collection_group_view, holder);
			} else {
				holder = (GroupViewHolder) convertView.getTag(R.id.my_collection_group_view);
			}

			// Left padding of 35 pixels indents the group title.
			holder.nameView.setPadding(35, 0, 0, 0);// 左、上、右、下
			holder.nameView.setText(groupTitles[groupPosition]);
			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			return false;// id是否稳定
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}

	/**
	 * Appends the study favourites to articles without clearing it, so callers clear the list
	 * first, as message 31 does.
	 */
	public void loadArticles() {
		new Thread() {

			@Override
			public void run() {
				HttpServer server = new HttpServer(context, handler);
				String urlString = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite&type=xuexi&uid="
						+ userAccount.getUid() + "&token=" + userAccount.getToken();

				HttpURLConnection connection = server.getHttpService(urlString);
				if (null != connection) {
					try {
						BufferedReader buffreader = new BufferedReader(new InputStreamReader(
								connection.getInputStream()));
						String line = buffreader.readLine();
						if (line != null)
							line = line.trim();

						if (line != null) {
							JSONObject filterObject = new JSONObject(line);
							int status = filterObject.getInt("status");
							// Only status 1 is parsed: data is read as text, parsed again, and its
							// msg array is turned into objects by AnalysesDataUtil.
							if (1 == status) {
								String dataString = filterObject.getString("data");
								JSONObject dataObject = new JSONObject(dataString);
								JSONArray msgArray = dataObject.getJSONArray("msg");
								MyCollectArticle[] articles0 = AnalysesDataUtil.analyseMyCollectArticle(msgArray);
								for (int i = 0; i < articles0.length; i++) {
									articles.add(articles0[i]);
								}

								// Results are reported as 1 for success, 9 for another status, 8
								// for an empty reply and 6 for no connection.
								Message msg0 = new Message();
								msg0.what = 1;//
								handler.sendMessage(msg0);
							} else {
								Message msg1 = new Message();
								msg1.what = 9;
								handler.sendMessage(msg1);
							}
						} else {
							Message msg0 = new Message();
							msg0.what = 8;
							handler.sendMessage(msg0);
						}
					} catch (IOException e) {
						e.printStackTrace();

					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					Message msg0 = new Message();
					msg0.what = 6;
					handler.sendMessage(msg0);
				}

			}

		}.start();
	}

	/**
	 * Same flow as loadArticles for forum favourites; it appends to forums, so the list must be
	 * cleared first.
	 */
	public void loadForums() {
		new Thread() {

			@Override
			public void run() {
				HttpServer server = new HttpServer(context, handler);
				String urlString = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite&type=forum&uid="
						+ userAccount.getUid() + "&token=" + userAccount.getToken();

				HttpURLConnection connection = server.getHttpService(urlString);
				if (null != connection) {
					try {
						BufferedReader buffreader = new BufferedReader(new InputStreamReader(
								connection.getInputStream()));
						String line = buffreader.readLine();
						if (line != null)
							line = line.trim();

						if (line != null) {
							JSONObject filterObject = new JSONObject(line);
							int status = filterObject.getInt("status");
							if (1 == status) {
								String dataString = filterObject.getString("data");
								JSONObject dataObject = new JSONObject(dataString);
								JSONArray msgArray = dataObject.getJSONArray("msg");
								// Each parsed forum is appended in reply order.
								MyForum[] forums0 = AnalysesDataUtil.analyseMyForum(msgArray);
								for (int i = 0; i < forums0.length; i++) {
									forums.add(forums0[i]);
								}

								Message msg0 = new Message();
								msg0.what = 1;//
								handler.sendMessage(msg0);
							} else {
								Message msg1 = new Message();
								msg1.what = 9;
								handler.sendMessage(msg1);
							}
						} else {
							Message msg0 = new Message();
							msg0.what = 8;
							handler.sendMessage(msg0);
						}
					} catch (IOException e) {
						e.printStackTrace();

					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					Message msg0 = new Message();
					msg0.what = 6;
					handler.sendMessage(msg0);
				}

			}

		}.start();
	}

	/**
	 * Same flow for thread favourites; the list order sets the child positions used by clicks and
	 * selection.
	 */
	public void loadPosts() {
		new Thread() {

			@Override
			public void run() {
				HttpServer server = new HttpServer(context, handler);
				String urlString = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite&type=thread&uid="
						+ userAccount.getUid() + "&token=" + userAccount.getToken();

				HttpURLConnection connection = server.getHttpService(urlString);
				if (null != connection) {
					try {
						BufferedReader buffreader = new BufferedReader(new InputStreamReader(
								connection.getInputStream()));
						String line = buffreader.readLine();
						if (line != null)
							line = line.trim();

						if (line != null) {
							JSONObject filterObject = new JSONObject(line);
							int status = filterObject.getInt("status");
							if (1 == status) {
								String dataString = filterObject.getString("data");
								JSONObject dataObject = new JSONObject(dataString);
								JSONArray msgArray = dataObject.getJSONArray("msg");
								// Each parsed post is appended in reply order.
								MyPost[] posts0 = AnalysesDataUtil.analyseMyPost(msgArray);
								for (int i = 0; i < posts0.length; i++) {
									posts.add(posts0[i]);
								}

								Message msg0 = new Message();
								msg0.what = 1;//
								handler.sendMessage(msg0);
							} else {
								Message msg1 = new Message();
								msg1.what = 9;
								handler.sendMessage(msg1);
							}
						} else {
							Message msg0 = new Message();
							msg0.what = 8;
							handler.sendMessage(msg0);
						}
					} catch (IOException e) {
						e.printStackTrace();

					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					Message msg0 = new Message();
					msg0.what = 6;
					handler.sendMessage(msg0);
				}

			}

		}.start();
	}

	/**
	 * 功能：供外部获取本页面的消息处理器
	 */
	public Handler getHandler() {
		// Lets other components post messages here, for example 107 or 108 to replace a selection.
		return handler;
	}

	/**
	 * Adds fragments through the activity's FragmentManager under fixed tags, so the handler can
	 * find them again by tag.
	 */
	public class MyCollectionPagerAdapter extends PagerAdapter {

		/**
		 * Both page fragments are created at once in the constructor; getItem hands them out by
		 * position.
		 */
		public List<Fragment> fragments;
		/**
		 * Gathers the add, attach and remove calls from one pager update; it is null after each
		 * commit and started again when needed.
		 */
		public FragmentTransaction transaction = null;

		public MyCollectionPagerAdapter() {
			fragments = new ArrayList<Fragment>();
			fragments.add(new MyThreadsFragment());// thread
			fragments.add(new CourseCollectFragment());// article 课程收藏
			transaction = getSupportFragmentManager().beginTransaction();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			DebugHelper.v(TAG, "destroyItem called!");
			// The transaction is started lazily because finishUpdate sets it back to null.
			if (transaction == null) {
				transaction = getSupportFragmentManager().beginTransaction();
			}
			transaction.remove((Fragment) object);
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			if (transaction != null) {
				// commitAllowingStateLoss avoids an exception after the state is saved, and
				// executePendingTransactions applies the change at once so later tag lookups see
				// it.
				transaction.commitAllowingStateLoss();
				transaction = null;
				getSupportFragmentManager().executePendingTransactions();
			}
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			if (transaction == null) {
				transaction = getSupportFragmentManager().beginTransaction();
			}
			String fragmentTag = getFragmentTag(position);
			DebugHelper.v(TAG, "Fragment getTag: " + fragmentTag);
			// A fragment already registered under the page's tag is re-attached; otherwise the
			// list's fragment is added to the container under that tag.
			Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
			if (fragment != null) {
				transaction.attach(fragment);
			} else {
				fragment = getItem(position);
				transaction.add(container.getId(), fragment, getFragmentTag(position));
			}
			return fragment;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// A page view belongs to the fragment whose root view it is.
			return ((Fragment) object).getView() == view;
		}

		/**
		 * Position 0 maps to "帖子" and 1 to "文章", the tags the handler looks up; any other position
		 * gives null.
		 */
		public String getFragmentTag(int position) {
			if (0 == position) {// 帖子
				return "帖子";
			} else if (1 == position) {
				return "文章";
			}
			return null;
		}

	}

	public ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			// The selected tab gets the indicator drawable and title colour; the other tab is
			// reset to a white background and black text.
			if (position == 0) {
				threadTab.setBackgroundResource(R.drawable.base_tabpager_indicator_selected);
				threadTab.setTextColor(getResources().getColor(R.color.activity_title_text));
				articleTab.setBackgroundColor(Color.parseColor("#ffffff"));
				articleTab.setTextColor(Color.BLACK);
			} else if (1 == position) {
				articleTab.setBackgroundResource(R.drawable.base_tabpager_indicator_selected);
				articleTab.setTextColor(getResources().getColor(R.color.activity_title_text));
				threadTab.setBackgroundColor(Color.parseColor("#ffffff"));
				threadTab.setTextColor(Color.BLACK);
			}
		}
	};

	@Override
	public void onClick(View v) {
		// Clicks are routed by view identity among the back text, the delete button and the two
		// tabs.
		if (v == backView) {
			this.finish();
		} else if (v == editView) {// 编辑
			showDeleteDialog();
		} else if (v == threadTab) {
			viewPager.setCurrentItem(0);
		} else if (v == articleTab) {
			viewPager.setCurrentItem(1);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Analytics pause and resume are both sent only when the stats switch is on, so they stay
		// paired.
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onPause(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onResume(this);
		}
	}

}
