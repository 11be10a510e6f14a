/*
 * Shows one job posting and lets the user apply for it, favorite it, share it or edit it. The job
 * comes either from the server, using an integer "id" extra, or from a serialized JobBean passed
 * in the intent. Both paths post a MSG_LOAD_JOB message to the handler, which calls bindJob to
 * build a two-page ViewPager. Before any data arrives, onCreate reads "showType" so that initView
 * can show or hide the action buttons. Applying requires login; checkResumeThenApply then checks a
 * cached flag or fetches the resume before submitApplication sends the request. The job's
 * favorited string, "0" or "1", is the shared state that the collect icon mirrors.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.adapter.JobFragmentPagerAdapter;
import org.peldedex.bbs.fragment.SearchJobInfoFragment;
import org.peldedex.bbs.helper.BufferDataHelper;
import org.peldedex.bbs.objects.JobBean;
import org.peldedex.bbs.objects.Resume;
import org.peldedex.bbs.util.IHandle;
import org.peldedex.bbs.util.JsonResponse;
import org.peldedex.bbs.util.NetDataUtil;
import org.peldedex.bbs.util.UIHelper;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseShareAct;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

public class SearchJobInfoActivity extends BaseShareAct implements
		View.OnClickListener {
	/**
	 * These codes travel in Message.arg1, not in what, and choose the branch in
	 * handler.getNetData.
	 */
	public static final int MSG_LOAD_JOB = 0;
	public static final int MSG_TOAST = 1;
	public static final int MSG_APPLY = 2;
	public static final int MSG_APPLY_RESULT = 3;

	public TextView backView;
	public ImageView shareView;
	public ImageView collectView;
	public RadioButton postTab;
	public RadioButton companyTab;
	public ViewPager contentPager;
	public Button joinButton;
	
	public ArrayList<Fragment> fragments;
	public BufferDataHelper bufferHelper;
	
	
	public Button editButton;

	public long jobId;

	public JobBean job;

	public String showType;

	/**
	 * Both base URLs end in "id=" so that onCreate can append an id. viewUrl is completed only
	 * when an id extra exists, and collectUrl only when an id or a bean is present.
	 */
	public String viewUrl = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=view_zhiwei&id=";
	public String collectUrl = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=user_shoucang&id=";

	
	public UserPrefs loginManager;

	/**
	 * Becomes true once the resume is known to exist, from the cache or from the lookup, and
	 * nothing in the activity sets it back to false after that.
	 */
	public boolean resumeExists;
	
	

	public IHandle handler = new IHandle() {

		@Override
		public void showMsg(String errMsg) {
			App.showToast(SearchJobInfoActivity.this, errMsg);

		}

		@Override
		public void getNetData(Message msg) {
			// arg1 is set by the paseJson overrides below or by the message onCreate builds by
			// hand.
			switch (msg.arg1) {
			case MSG_LOAD_JOB:
				bindJob((JobBean) msg.obj);

				break;
			case MSG_TOAST:
				Toast.makeText(SearchJobInfoActivity.this, (CharSequence) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			case MSG_APPLY_RESULT:
				Toast.makeText(SearchJobInfoActivity.this, (CharSequence) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			case MSG_APPLY:
				if (resumeExists) {
					// 如果简历存在的话，那么可以进行申请.
					handler.setRequestNum(0);
					UIHelper.showDialogForLoading(SearchJobInfoActivity.this, "正在申请职位", true);
					new NetDataUtil() {

						@Override
						public Object paseJson(String json, Message msg, Gson gson) {
							JSONObject jobj;
							// This fallback text is returned if the reply cannot be parsed. If the
							// reply is not JSON, arg1 is never set to MSG_APPLY_RESULT. If it is
							// JSON but has no "msg" key, arg1 is set and the fallback text is
							// shown.
							String rs = "申请失败,请稍后再试";
							try {
								jobj = new JSONObject(json);
								msg.arg1 = MSG_APPLY_RESULT;
								rs = jobj.getString("msg");
									
							} catch (JSONException e) {
							
								e.printStackTrace();
							}

							return rs;
						}

						
					}.getData(handler, SearchJobInfoActivity.this, "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=toudi&id=" + jobId);

					
				} else {
					// 转向简历编辑界面
					Intent intent = new Intent(SearchJobInfoActivity.this, ResumeInfoEditActivity.class);
					startActivity(intent);
					
				}
				
				break;
			}
			

		}

		
	};

	// 显示职位信息并初始化职位/公司两个页面.
	public final void bindJob(final JobBean job) {
		// Stored for later clicks; the collect and share actions check it for null until this
		// method has run.
		this.job = job;
		
		// Only "1" swaps in the "cancel" icon; any other value leaves the icon from the layout.
		if ("1".equals(job.favorited)) {
			collectView.setImageResource(R.drawable.cancel_collected);
		}
		// An "id" extra takes priority. Otherwise the bean's id is converted through its string
		// form, so getId() of 42 becomes "42" and then 42L.
		jobId = getIntent().hasExtra("id") ? getIntent().getIntExtra("id", 0)
				: Long.parseLong(String.valueOf(job.getId()));
		loginManager = UserPrefs.getInstance(this);

		FragmentManager fm = getSupportFragmentManager();
		// Keeps one neighbouring page alive, so with only two pages both fragments stay in memory.
		contentPager.setOffscreenPageLimit(1);

		fragments = new ArrayList<Fragment>();

		// Index 0 goes with postTab and index 1 with companyTab, which is the mapping
		// onPageSelected relies on.
		Fragment f = SearchJobInfoFragment.newInstance(0, jobId, job);
		Fragment f2 = SearchJobInfoFragment.newInstance(1, jobId, job);

		fragments.add(f);
		fragments.add(f2);

		JobFragmentPagerAdapter adapter = new JobFragmentPagerAdapter(fm, fragments);
		// Keeps the radio tabs in step when the user swipes; tab clicks drive the pager the other
		// way in onClick.
		contentPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				if (arg0 == 0) {
					postTab.setChecked(true);
				} else {
					companyTab.setChecked(true);
				}

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		contentPager.setAdapter(adapter);

	}
	
	

	public final void initView() {
		backView = (TextView) findViewById(R.id.iv_job_info_back);
		shareView = (ImageView) findViewById(R.id.iv_jov_share);
		collectView = (ImageView) findViewById(R.id.iv_job_collect);
		postTab = (RadioButton) findViewById(R.id.rb_job_info_post);
		companyTab = (RadioButton) findViewById(R.id.rb_job_info_company);
		contentPager = (ViewPager) findViewById(R.id.vp_job_info_content);
		joinButton = ((Button) findViewById(R.id.btn_job_info_join));
		editButton = ((Button) findViewById(R.id.btn_job_edit));
		// showType chooses which actions appear. For example, "publish" hides collect and join and
		// shows edit. A null or unknown value leaves the layout defaults.
		if ("apply".equals(showType)) {
			joinButton.setVisibility(View.GONE);
		} else if("collect".equals(showType)) {
			collectView.setVisibility(View.GONE);
		} else if("publish".equals(showType)) {
			collectView.setVisibility(View.GONE);
			joinButton.setVisibility(View.GONE);
			editButton.setVisibility(View.VISIBLE);
		} else if("local".equals(showType)) {
			findViewById(R.id.relativeLayout2).setVisibility(View.GONE);
		} else if ("remove".equals(showType)) {
			findViewById(R.id.relativeLayout2).setVisibility(View.GONE);
			editButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_job_edit: {
			 Intent intent = new Intent(SearchJobInfoActivity.this, PublishPostActivity.class);
			 // Passes the loaded bean on; the editor is put in "edit" mode only for the publish
			 // and remove views.
			 intent.putExtra("localjob", job);
			 if ("publish".equals(showType)
						||"remove".equals(showType)) {
				 intent.putExtra("showType", "edit");
			 }			
			 startActivity(intent);
			break;
		}
		case R.id.btn_job_info_join:
			// 申请该职位动作
			// 1.解决登陆问题.
			if (loginManager.requireLogin()) {
				if (!resumeExists) {
					// 检查是否存在简历.
					checkResumeThenApply();
				} else {
					submitApplication();
				}
			} else {
				if (loginManager.requireLogin()) {
					Intent intent = new Intent(SearchJobInfoActivity.this,
							ResumeInfoEditActivity.class);
					startActivity(intent);
				}
			}
			break;
		case R.id.iv_job_collect:
			// 收藏该工作.
			if (loginManager.requireLogin() && job != null) {
				// The current flag decides the direction of the toggle; a value other than "0" or
				// "1" does nothing.
				if ("0".equals(job.favorited)) {
					// The object is not kept. Its onResult flips the flag and the icon only when
					// the reply text contains the success marker, so a failed request leaves the
					// state unchanged.
					new JsonResponse(collectUrl, this) {
						@Override
						public void onResult(String result, Gson gson) {
							super.onResult(result, gson);
							if (result != null) {
								if (result.contains("成功")) {
									job.favorited = "1";
									collectView.setImageResource(R.drawable.cancel_collected);
								}
							}
						}

					};
				} else if ("1".equals(job.favorited)) {
					// Removal builds its URL from the bean's own id rather than from jobId.
					new JsonResponse("http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=user_shoucang_del&id="
							+ job.getId(), this) {
						@Override
						public void onResult(String result, Gson gson) {
							super.onResult(result, gson);
							if (result != null) {
								if (result.contains("成功")) {
									job.favorited = "0";
									collectView.setImageResource(R.drawable.bring_in_sc);
								}
							}
						}

					};
				}
			}
			break;

		case R.id.iv_job_info_back:
			finish();
			break;
		case R.id.iv_jov_share:
			if (job != null) {
				// The share text is the job content followed by its web URL, with the job name as
				// title and weburl as link.
				share(job.getZp_content() + job.weburl, job.getZp_name(),
						job.weburl);
			} else {
				Toast.makeText(this, "该职位不能分享", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.rb_job_info_company:
			// Child counts guard against switching pages before bindJob has attached the adapter.
			if (contentPager.getChildCount() > 1) {
				contentPager.setCurrentItem(1);
			}
			break;
		case R.id.rb_job_info_post:
			if (contentPager.getChildCount() > 0) {
				contentPager.setCurrentItem(0);
			}

			break;
		}
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_job_info);
		
		showType = getIntent().getStringExtra("showType");
		
		
		// -1 marks a missing "id" extra and sends loading down the serialized-bean path.
		jobId = getIntent().getIntExtra("id", -1);
		// initView runs after showType is read, because it uses showType to decide button
		// visibility.
		initView();
		loginManager = UserPrefs.getInstance(this);
		if (jobId != -1) {
			
			viewUrl += jobId;
			collectUrl += jobId;

			
			handler.setRequestNum(0);
			UIHelper.showDialogForLoading(SearchJobInfoActivity.this, "正在加载数据", true);
			new NetDataUtil() {

				@Override
				public Object paseJson(String json, Message msg, Gson gson) {
					// The TypeToken gives Gson the target class; the parsed bean becomes the
					// message payload for MSG_LOAD_JOB.
					Type type = new TypeToken<JobBean>() {
					}.getType();
					msg.arg1 = MSG_LOAD_JOB;
					return gson.fromJson(json, type);
				}

			}.getData(handler, SearchJobInfoActivity.this, viewUrl);
			
		} else {
			// With neither an id nor a bean, nothing loads and job stays null, which the collect
			// and share branches check for.
			JobBean jobBean = (JobBean) getIntent().getSerializableExtra("jobBean");
			if (jobBean != null) {
				collectUrl += jobBean.getId();
				// Routing the bean through the handler makes it bind the same way a network result
				// does. getNetData reads arg1 and ignores what.
				Message msg = new Message();
				msg.what = 1;
				msg.obj = jobBean;
				msg.arg1 = MSG_LOAD_JOB;
				handler.sendMessage(msg);
			}
		}
		// Set before the listeners are attached, so checkResumeThenApply always has a buffer when
		// the join button is clicked.
		bufferHelper = BufferDataHelper.getConditionBuffer(this);
		setListener();
	}
	
	
	@Override
	public void onPause() {
		super.onPause();
		// Analytics pause and resume calls are made only while the stats switch is enabled, and
		// both use the same check so they stay paired.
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
	
	public final void setListener() {
		backView.setOnClickListener(this);
		postTab.setOnClickListener(this);
		companyTab.setOnClickListener(this);
		joinButton.setOnClickListener(this);
		shareView.setOnClickListener(this);
		collectView.setOnClickListener(this);
		editButton.setOnClickListener(this);
	}

	// 检查简历是否存在.
	public final void checkResumeThenApply() {
		// A cached "isExist" skips the network lookup. After one successful lookup, later
		// applications go straight to submitApplication.
		if ("isExist".equals(bufferHelper.getData("personalResumeIsExist"))) {
			resumeExists = true;
			submitApplication();
		} else {
			new JsonResponse("http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=view&jianliid=", this) {
				@Override
				public void onResult(String result, Gson gson) {
					// This override does not call super and always treats the resume as missing.
					resumeExists = false;
					startActivity(new Intent(SearchJobInfoActivity.this ,ResumeInfoEditActivity.class));
				}

				@Override
				public void parseJson(String json, Gson gson) {
					super.parseJson(json, gson);
					Resume resume = null;
					Type type = new TypeToken<Resume>() {
					}.getType();
					resume = gson.fromJson(json, type);
					// A parsed resume means it exists, so the flag is cached for later
					// applications before the request is submitted.
					if (resume != null) {
						// 说明简历存在.
						bufferHelper.setData("personalResumeIsExist", "isExist");
						resumeExists = true;
						submitApplication();
					} else{
						//说明该简历不存在.
						resumeExists = false;
						startActivity(new Intent(SearchJobInfoActivity.this ,ResumeInfoEditActivity.class));
					}
	
				}
			};
		}
		
	}

	// 发送申请信息.
	public final void submitApplication() {
		// Same endpoint as the MSG_APPLY branch; the reply is left to JsonResponse's default
		// handling.
		String applyUrl = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=toudi&id="
				+ jobId;
		new JsonResponse(applyUrl, SearchJobInfoActivity.this);
	}

}
