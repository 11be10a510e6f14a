/*
 * Shows one question and its answers in a pull-to-refresh list, with favourite, share, search and
 * vote actions. On start, the question id and type are read from the intent. loadProblem then
 * fetches the question, stores it in problem, wires the toolbar actions and calls loadAnswers,
 * which fetches page number page and hands the result to showAnswers. showAnswers keeps index 0 of
 * answers as a null placeholder for the question row and advances page after each load. vote
 * checks the local vote state, posts the vote, copies the returned counts into answers and
 * problem, and rebinds the list.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.AnswerBean;
import org.peldedex.bbs.objects.ProblemBean;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.peldedex.bbs.util.JsonResponse;
import org.peldedex.bbs.util.LogUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseShareAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.UpDownResp;

import unnamed.AnalyticsConfig;
import unnamed.CommonAdapter;
import unnamed.UserPrefs;

public class DaYiXueInfoActivity extends BaseShareAct implements View.OnClickListener {

    public TextView backView;
    /**
     * Adapter data. Index 0 is a null placeholder for the question row, followed by the answers in
     * load order. The adapter is built on this same list instance.
     */
    public ArrayList<AnswerBean> answers;
    public CommonAdapter<AnswerBean> adapter;
    /**
     * The next page to request, starting at 1. showAnswers increments it, and refresh and restart
     * reset it to 1.
     */
    public int page = 1;
    public ListViewHeaderPullRefresh listView;
    /**
     * Set by the adapter when it binds the question row, and read by ProblemWebViewClient.
     */
    public WebView webView;
    public TextView nameText;
    public String pid;
    public UserPrefs user;
    public ProblemBean problem;
    /**
     * Measured height of the question WebView. A value of 0 means it has not been measured yet.
     */
    public int webHeight = 0;
    /**
     * Read from the intent, defaulting to 0. It picks the detail request form and the vote type
     * strings.
     */
    public int type;
    public ImageView avatarView;

    /**
     * Sends the add-favourite request. On any non-null result it shows the filled icon and sets
     * problem.favorite to "1". An empty pid shows a toast and sends nothing.
     */
    public void addFavorite(String pid) {
        if (!TextUtils.isEmpty(pid)) {
            new JsonResponse("http://ask.qaboard.example/appapi.php?ac=addf&qid=" + pid, this) {
                @Override
                public void onResult(String t,Gson gson) {
                    super.onResult(t,gson);
                    if (t != null) {
                        mHolder.setImageResource(R.id.collect_iv, R.mipmap.qa_collect_pre);
                        problem.favorite = "1";
                    }
                }
            };
        } else {
            Toast.makeText(this, "该问题不能收藏", Toast.LENGTH_SHORT).show();
        }
    }

    public final void initView() {
        backView = (TextView) findViewById(R.id.iv_dayixue_info_back);
        listView = (ListViewHeaderPullRefresh) findViewById(R.id.lv_dayixue_info);
        nameText = (TextView) findViewById(R.id.tv_dayixue_info_name);
    }

    public final void loadAnswers() {
        // Requests the current page. page is advanced later, in showAnswers, once the results
        // arrive.
        new JsonResponse("http://ask.qaboard.example/appapi.php?ac=listan&page=" + page + "&qid=" + pid+"&type="+type, this) {
            @Override
            public void parseJson(String t, Gson gson) {
                ArrayList<AnswerBean> answers = gson.fromJson(t, new TypeToken<ArrayList<AnswerBean>>() {
                }.getType());
                // A null parse result becomes an empty list, so showAnswers still ends the refresh
                // and load-more states.
                if (answers == null) {
                    answers = new ArrayList<>();
                }
                showAnswers(answers);
            }
        };
    }

    public void loadProblem() {
        String url;

        // Only type 1 adds the type parameter. Any other value requests the question without it.
        if(type==1){
            url = "http://ask.qaboard.example/appapi.php?ac=detailq&qid=" + pid+"&type="+type;
        }else{
            url = "http://ask.qaboard.example/appapi.php?ac=detailq&qid=" + pid;
        }
        new JsonResponse(url, this) {
            @Override
            public void parseJson(String t, Gson gson) {
                super.parseJson(t, gson);
                ProblemBean bean = gson.fromJson(t, new TypeToken<ProblemBean>() {
                }.getType());
                // Actions are wired and answers loaded only for a non-null question. The progress
                // bar below is hidden either way.
                if (bean != null) {

                    nameText.setText(bean.getAuthor());

                    DaYiXueInfoActivity.this.problem = bean;
                    if("1".equals(DaYiXueInfoActivity.this.problem.favorite)){
                        mHolder.setImageResource(R.id.collect_iv, R.mipmap.qa_collect_pre);
                    }else{
                        mHolder.setImageResource(R.id.collect_iv, R.mipmap.qa_collect_normal);
                    }
                    mHolder.setText(R.id.tv_dayixue_info_name, problem.author);
                    mHolder.setOnclick(R.id.collect, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (user.requireLogin()) {
                                // Toggles on the stored flag. A value other than "0" or "1" does
                                // nothing.
                                if ("0".equals(problem.favorite)) {
                                    addFavorite(pid);
                                } else if ("1".equals(problem.favorite)) {
                                    removeFavorite(pid);
                                }
                            }

                        }
                    });
                    mHolder.setOnclick(R.id.share, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            share(problem.title+problem.detailurl,problem.title,problem.detailurl);
                        }
                    });
                    mHolder.setOnclick(R.id.search, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mContext,SearchAskProblemActivity.class));
                        }
                    });
                    // Answers load only after problem is set, so problem is already present when
                    // the adapter first binds the header row.
                    loadAnswers();
                }

                if(mHolder!=null) {
                    mHolder.getView(R.id.pb).setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Coming back from another screen reloads the question and the first page, so favourite and
     * vote state stay in sync.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // The reset makes showAnswers clear the list and re-add the placeholder instead of
        // appending.
        page = 1;
        loadProblem();
    }

    public final void readIntent() {
        initHelper();
        pid = getIntent().getStringExtra("pid");
        user = UserPrefs.getInstance(this);
        // A missing type extra defaults to 0.
        type = getIntent().getIntExtra("type",0);
        loadProblem();

    }

    /**
     * Mirror of addFavorite with a progress message. On a non-null result it shows the empty icon
     * and sets favorite to "0".
     */
    public final void removeFavorite(String pid) {
        if (!TextUtils.isEmpty(pid)) {
            new JsonResponse("http://ask.qaboard.example/appapi.php?ac=deletef&qid=" + pid, this,"正在取消收藏..") {
                @Override
                public void onResult(String t,Gson gson) {
                    super.onResult(t,gson);
                    if (t != null) {
                        mHolder.setImageResource(R.id.collect_iv, R.mipmap.qa_collect_normal);
                        problem.favorite = "0";
                    }
                }
            };
        } else {
            Toast.makeText(this, "该问题不能收藏", Toast.LENGTH_SHORT).show();
        }
    }

    public void showAnswers(ArrayList<AnswerBean> answers) {
        if (this.answers == null) {
            this.answers = new ArrayList<AnswerBean>();
        }
        // On page 1 the list is cleared and the placeholder re-added. For example, a first load of
        // 20 answers leaves 21 entries and sets page to 2.
        if (page == 1) {
            this.answers.clear();
            // 首项占位, 用于显示问题详情
            this.answers.add(null);
        }
        page++;
        listView.onRefreshComplete();
        listView.OnLoadMoreComplete();
        this.answers.addAll(answers);
        // The adapter is created on the first result and only notified after that, since it holds
        // this same list.
        if (adapter == null) {
            adapter = new AnswerAdapter(this, this, this.answers, R.layout.item_fist_dayixue_info, R.layout.item_lv_dayi_xue_info);
            listView.setAdapter((AnswerAdapter) adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A short page ends paging. A load of 7 answers removes the load-more footer, while a full
        // 20 keeps it.
        if (answers.size() < 20) {
            listView.removeCustomFooterView();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_dayixue_info_back) {
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature is requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dayixue_info);
        // initView runs before readIntent because the request callbacks write to nameText and
        // listView.
        initView();
        readIntent();
        setListener();
    }

    @Override
    public void onPause() {
        super.onPause();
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
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of adapter indexes. Position 1 maps to the null
                // placeholder at index 0 and is skipped, and position 2 opens the first answer at
                // index 1.
                if (position > 1) {
                    Intent intent = new Intent(DaYiXueInfoActivity.this, DaYiWenHuiDaActivity.class);
                    intent.putExtra("answer", (Serializable) adapter.getItem(position - 1));
                    intent.putExtra("type",type);
                    startActivity(intent);
                }
            }
        });
        listView.setonRefreshListener(new ListViewHeaderPullRefresh.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // Load-more refetches the question as well. Because page was already advanced,
                // loadAnswers then fetches the next page and appends it.
                loadProblem();
            }

            @Override
            public void onRefresh() {
                page = 1;
                loadProblem();
            }
        }, true);
    }

    /**
     * Types wenq and xueq target the question and check problem's vote flag, and any other type
     * targets answer. A repeated vote or a vote against an opposite one shows a hint and sends
     * nothing.
     */
    public void vote(final AnswerBean answer, final String op, String type) {
        String hint = "";
        UserPrefs userPrefs = UserPrefs.getInstance(mContext);
        if ("wenq".equals(type) || "xueq".equals(type)) {
            if ("1".equals(problem.dianzan_up_exist)) {
                if ("up".equals(op)) {
                    hint = "已经点赞过";
                }else if ("down".equals(op)) {
                    hint = "不能对点赞的帖子点踩";
                }
            }else if ("2".equals(problem.dianzan_up_exist)) {
                if ("up".equals(op)) {
                    hint = "不能对点踩的帖子点赞";
                }else if ("down".equals(op)) {
                    hint = "已经点踩过";
                }
            }

        }else{
            // An answer vote with a null answer ends here with nothing sent.
            if (answer == null) {
                return;
            }
            if ("1".equals(answer.dianzan_up_exist)) {
                if ("up".equals(op)) {
                    hint = "已经点赞过";
                }else if ("down".equals(op)) {
                    hint = "不能对点赞的帖子点踩";
                }
            }else if ("2".equals(answer.dianzan_up_exist)) {
                if ("up".equals(op)) {
                    hint = "不能对点踩的帖子点赞";
                }else if ("down".equals(op)) {
                    hint = "已经点踩过";
                }
            }
        }
        if (!TextUtils.isEmpty(hint)) {
            Toast.makeText(mContext, hint, Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing is sent unless requireLogin returns true.
        if(userPrefs.requireLogin()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", userPrefs.getUid() + "");
            params.put("token", userPrefs.getToken());
            params.put("op", op);
            params.put("type", type);
            params.put("mid", pid);
            if ("wenq".equals(type) || "xueq".equals(type)) {
                params.put("id", problem.id);
            }else{
                params.put("id", answer.id);
            }
            // Collects the ids of all loaded answers, skipping the null placeholder, so the
            // response can refresh every row. For example, null followed by ids 5 and 9 gives
            // "5,9".
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < answers.size(); i++) {
                if (answers.get(i) == null) {
                    continue;
                }
                builder.append(answers.get(i).id);
                if (i != answers.size() - 1) {
                    builder.append(",");
                }
            }
            // ids is left out when no answers are loaded.
            if (!TextUtils.isEmpty(builder.toString())) {
                params.put("ids", builder.toString());
            }
            HttpUtils.getInstance().url("http://appapi.qaboard.example/appapi.php?utfencoded=1&client=android&mod=dianzan&ac=do").params(params).post(new HttpCallBack() {
                @Override
                public void onResponse(int stat, String msg, String data) {
                    LogUtils.i("点赞数据:" + stat + "msg:" + msg + "data:" + data);
                    // A stat of 1 means success. Returned entries are matched to loaded answers by
                    // id, and their vote flag, tpgc and up count are copied over. Answers with no
                    // matching entry keep their values.
                    if (stat == 1) {
                        Type t = new TypeToken<UpDownResp>(){}.getType();
                        UpDownResp resp = new Gson().fromJson(data, t);
                        LogUtils.i("点赞数据:" + resp);
                        if (resp != null&&resp.getIds()!=null&&resp.getIds().size()>0) {
                            HashMap<String, UpDownResp.IdsEntity> map = new HashMap<>();
                            for (UpDownResp.IdsEntity idsEntity : resp.getIds()) {
                                map.put(idsEntity.getId(), idsEntity);
                            }
                            for (AnswerBean answerBean : answers) {
                                if(answerBean==null){
                                    continue;
                                }
                                UpDownResp.IdsEntity idsEntity = map.get(answerBean.id);
                                if (idsEntity == null) {
                                    continue;
                                }
                                answerBean.dianzan_up_exist = idsEntity.getDianzan_up_exist();
                                answerBean.dianzan_tpgc = idsEntity.getDianzan_tpgc();
                                answerBean.dianzan_up_nums = idsEntity.getDianzan_up_nums();
                            }

                        }
                        // When present, the mid entry updates the question's vote state used by
                        // the header row.
                        if (resp != null&&resp.getMid()!=null) {
                            if (problem != null) {
                                problem.dianzan_up_exist = resp.getMid().getDianzan_up_exist();
                                problem.dianzan_tpgc = resp.getMid().getDianzan_tpgc();
                                problem.dianzan_up_nums = resp.getMid().getDianzan_up_nums();
                            }

                        }
                        // Every row, the header included, reads its vote state from the beans just
                        // updated, so rebinding shows the new counts.
                        adapter.notifyDataSetInvalidated();
                        if(resp!=null && !TextUtils.isEmpty(resp.getMsg())){
                            Toast.makeText(mContext,resp.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // On failure, the server message is shown only when it is non-empty.
                        if(!TextUtils.isEmpty(msg)){
                            Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }
}
