/*
 * Shows one question and its paged answers. The question id arrives as the "pid" intent extra, and
 * the detail request fills the header controls before it starts the first answer page. Answers
 * build up in answers, whose slot 0 holds a null placeholder whenever page 1 is loaded; the
 * adapter is created on the first load and refreshed with replaceData after that. The page field
 * drives both pull-to-refresh (reset to 1) and load-more (incremented). Favorite, adopt,
 * post-answer and vote actions send their own requests and update problem or the answer entries in
 * place before refreshing the list, and static accessors let the answer adapter and its listeners
 * reach this state.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.AnswerBean;
import org.peldedex.bbs.objects.ProblemBean;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.peldedex.bbs.util.JsonResponse;
import org.peldedex.bbs.util.LogUtils;
import org.peldedex.bbs.util.UIHelper;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseShareAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.UpDownResp;

import unnamed.AnalyticsConfig;
import unnamed.CommonAdapter;
import unnamed.UserPrefs;

/**
 * 大医问内容
 */
public class DaYiWenInfoActivity extends BaseShareAct implements View.OnClickListener {
    public TextView backView;
    public TextView authorNameView;
    public ProgressBar progressBar;
    public ListViewHeaderPullRefresh listView;
    public TextView askButton;

    public WebView webView;
    /**
     * Holds every answer loaded so far across pages; after a page-1 load, index 0 is null so the
     * rest of the list is offset by one, and loops over it must skip nulls.
     */
    public ArrayList<AnswerBean> answers;
    public CommonAdapter<AnswerBean> adapter;
    /**
     * 1-based page number sent as the page parameter of the answer request; load-more increments
     * it and a refresh or a newly posted answer resets it to 1.
     */
    public int page=1;
    public String questionId;
    public UserPrefs loginHelper;

    /**
     * Null until the detail response parses, so showAnswerDialog returns early and the header
     * click handlers do not exist before then.
     */
    public ProblemBean problem;
    /** 帖子正文的高度 */
    public int pageHeight;

    /**
     * requestWindowFeature must come before setContentView, because Android rejects window
     * features once content has been added; views are looked up before listeners are attached to
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dayiwen_info);
        initView();
        initData();
        setListener();
    }

    public final void initView() {
        initHelper();
        backView = (TextView) findViewById(R.id.iv_dayixue_info_back);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        listView = (ListViewHeaderPullRefresh) findViewById(R.id.lv_dayixue_info);
        askButton = (TextView) findViewById(R.id.btn_dayixue_list_tiwen);
        authorNameView = (TextView) findViewById(R.id.tv_dayiwen_info_name);



    }

    public final void initData() {
        answers = new ArrayList<AnswerBean>();
        // The question id is read once here and reused by every request in this screen; a missing
        // extra leaves it null, which is then appended into the URLs as text.
        questionId = getIntent().getStringExtra("pid");
        loginHelper = UserPrefs.getInstance(this);
        loadQuestionDetail();
    }

    // 获取问题详情

    public void loadQuestionDetail() {
        // Building the anonymous JsonResponse is the only step here, so the request is started by
        // that object and the result arrives through parseJson.
        String url = "http://ask.qa-site.example/appapi.php?ac=detailq&qid=" + questionId;
        new JsonResponse(url, this) {
            @Override
            public void parseJson(String obj, Gson gson) {
                super.parseJson(obj, gson);
                Type t = new TypeToken<ProblemBean>() {
                }.getType();
                ProblemBean probles = gson.fromJson(obj, t);
                if (probles != null) {
                    problem = probles;
                    // Only "1" shows the filled collect icon; any other value, including null,
                    // shows the normal one.
                    if ("1".equals(problem.favorite)) {
                        mHolder.setImageResource(R.id.collect_iv, R.mipmap.qa_collect_pre);
                    } else {
                        mHolder.setImageResource(R.id.collect_iv, R.mipmap.qa_collect_normal);
                    }
                    mHolder.setText(R.id.tv_dayiwen_info_name, problem.author);
                    mHolder.setOnclick(R.id.collect, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The toggle acts only for "0" and "1"; any other favorite value makes
                            // the click do nothing even after login.
                            if (loginHelper.requireLogin()) {
                                if ("0".equals(problem.favorite)) {
                                    collectQuestion(questionId);
                                } else if ("1".equals(problem.favorite)) {
                                    cancelCollect(questionId);
                                }
                            }
                        }
                    });
                    mHolder.setOnclick(R.id.share,new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            share(problem.title +problem.detailurl,problem.title,problem.detailurl);
                        }
                    });

                    mHolder.setOnclick(R.id.search,new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           startActivity(new Intent(mContext, SearchAskProblemActivity.class));
                        }
                    });
                    // Answers are requested only after a non-null detail, so if the detail fails
                    // to parse, the list stays empty and the progress bar stays visible.
                    loadAnswers();
                }
            }

        };
    }

    /**
     * 获得该问题的回答列表
     *
     */
    public final void loadAnswers() {
        // Each request fetches one page for the current question; the server slices by page, and
        // setAnswers decides whether to append or replace.
        String url = "http://ask.qa-site.example/appapi.php?ac=listan"
                + "&page=" + page + "&qid=" + questionId + "&type=0";
        new JsonResponse(url, this) {
            @Override
            public void parseJson(String obj, Gson gson) {
                Type t = new TypeToken<ArrayList<AnswerBean>>() {
                }.getType();
                ArrayList<AnswerBean> list = gson.fromJson(obj, t);
                // A null or empty result is turned into an empty list so setAnswers still runs,
                // which ends the refresh and load-more states and hides the footer.
                if (list == null||list.size()==0) {
                    list = new ArrayList<>();
                }
                setAnswers(list);
                progressBar.setVisibility(View.GONE);
            }
        };
    }

    /**
     * 封装当前所有回答集合
     *
     * @param dataList
     */
    public void setAnswers(final ArrayList<AnswerBean> dataList) {
        // Both pull states are ended first so the list never stays stuck in refreshing or loading,
        // even when the page is empty.
        if (answers == null)
            answers = new ArrayList<AnswerBean>();
        listView.onRefreshComplete();
        listView.OnLoadMoreComplete();
        if (page == 1) {
            answers.clear();
            // On page 1 a null placeholder is put at index 0 before the answers, so the first real
            // answer sits at index 1; the adapter is given two item layouts.
            answers.add(null);
        }
        answers.addAll(dataList);
        // The adapter is created on the first load only; later loads hand it the same answers list
        // through replaceData.
        if (adapter == null) {
            adapter = new DaYiWenAnswerAdapter(this, this, answers,
                    R.layout.item_fist_dayixue_info,
                    R.layout.item_lv_dayi_xue_info);
            listView.setAdapter(adapter);
        } else {
            adapter.replaceData(answers);
        }
        // A page shorter than 20 is treated as the last one. For example, 13 answers on page 2
        // remove the custom footer, so the load-more row goes away.
        if (dataList.size() < 20) {
            listView.removeCustomFooterView();
        }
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dayixue_info_back:
                finish();
                break;
            case R.id.btn_dayixue_list_tiwen: // 我要提问
                showAnswerDialog();
                break;



            default:
                break;
        }
    }

    /**
     * 弹出回答问题对话框
     */
    public void showAnswerDialog() {
        // Posting needs the question's title and id, so nothing happens until the detail has
        // loaded.
        if (problem == null) {
            return;
        }
        UIHelper.showDialogHuiDa(this, new UIHelper.UICallBack() {

            @Override
            public void callBack(String content, Dialog dialog) {
                RequestParams params = new RequestParams();
                params.put("title", problem.getTitle());
                params.put("content", content);
                params.put("author", loginHelper.getAccount());
                params.put("qid", problem.getId());
                // The dialog is closed before the request is sent, so the text typed in it is not
                // kept if the post fails.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                new JsonResponse(DaYiWenInfoActivity.this,
                        "http://ask.qa-site.example/appapi.php?ac=adda", params) {
                    @Override
                    public void onResult(String obj, Gson gson) {
                        super.onResult(obj, gson);
                        // After a post, the list goes back to page 1 and reloads, which rebuilds
                        // answers with the placeholder and shows the new answer.
                        page = 1;
                        loadAnswers();
                    }
                };

            }
        });

    }

    // 采纳回答为最佳答案
    public final void requestAdopt(final AnswerBean entity, final int position) {
        // The ids come from the chosen answer and the uid and token from mHelper; position must be
        // that answer's index in answers, counting the null slot 0.
        String qid = entity.qid;
        String authorid = entity.authorid;
        String answerid = entity.id;
        int uid = mHelper.getUid();
        String token = mHelper.getToken();

        String url = "http://ask.qa-site.example/appapi.php?ac=adopta&qid=" + qid
                + "&authorid=" + authorid + "&answerid=" + answerid + "&uid="
                + uid + "&token=" + token;
        HttpUtils.getInstance().url(url).get(new HttpCallBack() {
            @Override
            public void onResponse(int statusCode, String msg, String data) {

                if (statusCode == 1) {
                    if (!TextUtils.isEmpty(msg))
                        Toast.makeText(DaYiWenInfoActivity.this, msg,
                                Toast.LENGTH_SHORT).show();
                    // On success the answer is marked adopted locally with the current time in
                    // milliseconds as a string, instead of being fetched again.
                    entity.adopttime = new Date().getTime() + "";
                    answers.set(position, entity);
                    adapter.replaceData(answers);
                    // Raises a global flag so that a question list screen reading it can reload
                    // and show the adopted state.
                    GlobalCommon.REFRESE_DAYI_WEN_LIST=true;
                } else {
                    if (!TextUtils.isEmpty(msg))
                        Toast.makeText(DaYiWenInfoActivity.this, msg,
                                Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    public void collectQuestion(final String qid) {
        // An empty or null qid sends no request and only shows the "cannot favorite" toast.
        if (!TextUtils.isEmpty(qid)) {
            String url = "http://ask.qa-site.example/appapi.php?ac=addf&qid=" + qid;
            new JsonResponse(url, this) {
                @Override
                public void onResult(String obj, Gson gson) {
                    super.onResult(obj, gson);
                    // Any non-null response counts as success here: the icon turns filled and
                    // favorite becomes "1", so the next tap on collect cancels instead.
                    if (obj != null) {
                        mHolder.setImageResource(R.id.collect_iv, R.mipmap.qa_collect_pre);
                        problem.favorite = "1";
                    }
                }

            };
        } else {
            Toast.makeText(this, "该问题不能收藏", Toast.LENGTH_SHORT).show();
        }
    }

    // 取消收藏
    public final void cancelCollect(final String qid) {
        if (!TextUtils.isEmpty(qid)) {
            String url = "http://ask.qa-site.example/appapi.php?ac=deletef&qid=" + qid;
            // This form of JsonResponse also takes a message shown while the request runs.
            new JsonResponse(url, this, "正在取消收藏..") {
                @Override
                public void onResult(String obj, Gson gson) {
                    // The local state is reset on any non-null response, but the success toast
                    // needs getStatus() to be "1", so the icon can change without a toast.
                    if (obj != null) {
                        mHolder.setImageResource(R.id.collect_iv, R.mipmap.qa_collect_normal);
                        problem.favorite = "0";
                    }
                    if ("1".equals(getStatus())) {
                        Toast.makeText(DaYiWenInfoActivity.this, "取消成功",
                                Toast.LENGTH_SHORT).show();
                    }

                }

            };

        } else {
            Toast.makeText(this, "该问题不能收藏", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置监听器
     */
    public final void setListener() {
        backView.setOnClickListener(this);
        // A refresh reloads the detail, which then loads page 1 of the answers; load-more raises
        // page before the request, so page 3 is requested after pages 1 and 2.
        listView.setonRefreshListener(new ListViewHeaderPullRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadQuestionDetail();
            }

            @Override
            public void onLoadMore() {
                page++;
                loadAnswers();
            }
        }, true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // List positions are one ahead of adapter indexes: position 1 maps to adapter
                // index 0, the null placeholder, so only positions from 2 open an answer, and
                // position 2 opens the first real answer.
                if (position > 1) {
                    Intent intent = new Intent(DaYiWenInfoActivity.this,
                            DaYiWenHuiDaActivity.class);
                   intent.putExtra("answer", (Serializable) adapter.getItem(position - 1));
                    startActivity(intent);
                }
            }
        });
        askButton.setOnClickListener(this);
    }




    // 对问题或回答点赞/点踩
    public void voteAnswer(final AnswerBean bean, final String op, String type) {
        UserPrefs loginHelper = UserPrefs.getInstance(mContext);
        String msg = "";
        // For "wenq" or "xueq" the question's own vote state decides; for any other type the
        // answer bean's does. A dianzan_up_exist of "1" marks an earlier up vote and "2" an
        // earlier down vote.
        if ("wenq".equals(type) || "xueq".equals(type)) {
            if ("1".equals(problem.dianzan_up_exist)) {
                if ("up".equals(op)) {
                    msg = "已经点赞过";
                } else if ("down".equals(op)) {
                    msg = "不能对点赞的帖子点踩";
                }
            } else if ("2".equals(problem.dianzan_up_exist)) {
                if ("up".equals(op)) {
                    msg = "不能对点踩的帖子点赞";
                } else if ("down".equals(op)) {
                    msg = "已经点踩过";
                }
            }
        } else {
            // Votes on an answer need its bean; a null bean returns without a message or a
            // request.
            if (bean == null) {
                return;
            }
            if ("1".equals(bean.dianzan_up_exist)) {
                if ("up".equals(op)) {
                    msg = "已经点赞过";
                } else if ("down".equals(op)) {
                    msg = "不能对点赞的帖子点踩";
                }
            } else if ("2".equals(bean.dianzan_up_exist)) {
                if ("up".equals(op)) {
                    msg = "不能对点踩的帖子点赞";
                } else if ("down".equals(op)) {
                    msg = "已经点踩过";
                }
            }
        }


        // A non-empty message means the vote would repeat or contradict an earlier one, so it is
        // only shown as a toast and no request is sent.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            if (loginHelper.requireLogin()) {

                Map<String, String> params = new HashMap<>();
                params.put("uid", loginHelper.getUid() + "");
                params.put("token", loginHelper.getToken());
                params.put("op", op);
                params.put("type", type);
                params.put("mid", questionId);
                if ("wenq".equals(type)|| "xueq".equals(type)) {
                    // The target id is the question's id for question types and the bean's id
                    // otherwise, while mid always carries the question id.
                    params.put("id", problem.id);
                }else{
                    params.put("id", bean.id);

                }
                // All loaded answer ids are joined with commas so the response can return fresh
                // counts for each of them, and nulls are skipped. For example, [null, 5, 7] gives
                // "5,7"; a null placed after the last id would leave a trailing comma.
                StringBuilder sb = new StringBuilder("");
                for (int i = 0; i < answers.size(); i++) {
                    if (answers.get(i) != null) {
                        sb.append(answers.get(i).id);
                        if (i != answers.size() - 1) {
                            sb.append(",");
                        }
                    }
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    params.put("ids", sb.toString());

                }

                // 日志中不输出登录TOKEN
                Map<String, String> logParams = new HashMap<>(params);
                // The token is dropped from a copy of the map, so it stays in the request but does
                // not appear in the log.
                logParams.remove("token");
                LogUtils.i("参数:" + logParams.toString());

                HttpUtils.getInstance().url("http://appapi.qa-site.example/appapi.php?utfencoded=1&client=android&mod=dianzan&ac=do").params(params).post(new HttpCallBack() {
                    @Override
                    public void onResponse(int statusCode, String msg, String data) {
                        LogUtils.i("点赞数据:" + statusCode + "msg:" + msg + "data:" + data);
                        if (statusCode == 1) {
                            Type t = new TypeToken<UpDownResp>() {
                            }.getType();
                            Gson gson = new Gson();
                            UpDownResp resp = gson.fromJson(data, t);
                            LogUtils.i("点赞数据:" + resp);
                            if (resp != null&&resp.getIds()!=null&&resp.getIds().size()>0) {
                                // Response entries are indexed by id, and each loaded answer with
                                // a matching entry gets its vote state, the dianzan_tpgc value and
                                // the up count; answers with no entry keep their old values.
                                Map<String,UpDownResp.IdsEntity> betaMap  = new HashMap();
                                for (UpDownResp.IdsEntity entity :resp.getIds()) {
                                    betaMap.put(entity.getId(),entity);
                                }

                                for (AnswerBean answerBean :answers) {
                                    if( answerBean!=null) {
                                        UpDownResp.IdsEntity entity = betaMap.get(answerBean.id);
                                        if (entity != null) {
                                            answerBean.dianzan_up_exist = entity.getDianzan_up_exist();
                                            answerBean. dianzan_tpgc =entity.getDianzan_tpgc();
                                            answerBean.dianzan_up_nums = entity.getDianzan_up_nums();
                                        }
                                    }
                                }
                            }
                            // The mid entry, when present, carries the question's own vote state
                            // and is copied onto problem if the detail has loaded.
                            if (resp!=null&&resp.getMid() != null) {
                                if (problem != null) {
                                    problem.dianzan_up_exist = resp.getMid().getDianzan_up_exist();
                                    problem.dianzan_tpgc = resp.getMid().getDianzan_tpgc();
                                    problem.dianzan_up_nums = resp.getMid().getDianzan_up_nums();
                                }
                            }
                            // The answer beans were changed in place, so the adapter only needs to
                            // redraw its existing data.
                            adapter.notifyDataSetInvalidated();
                            if (resp != null &&!TextUtils.isEmpty(resp.getMsg())) {
                                Toast.makeText(mContext, resp.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            if (!TextUtils.isEmpty(msg)) {
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

            }
        }
    }

    // 供回答列表适配器及其监听器访问的方法

    public static CommonAdapter<AnswerBean> getAdapter(DaYiWenInfoActivity activity) {
        return activity.adapter;
    }

    public static ArrayList<AnswerBean> getAnswers(DaYiWenInfoActivity activity) {
        return activity.answers;
    }

    /**
     * pageHeight is stored here only through setPageHeight, so it reads 0 until an outside caller
     * sets it.
     */
    public static int getPageHeight(DaYiWenInfoActivity activity) {
        return activity.pageHeight;
    }

    public static ListViewHeaderPullRefresh getListView(DaYiWenInfoActivity activity) {
        return activity.listView;
    }

    public static WebView getWebView(DaYiWenInfoActivity activity) {
        // webView is never looked up in this class; it stays null until setWebView is called.
        return activity.webView;
    }

    public static ProgressBar getProgressBar(DaYiWenInfoActivity activity) {
        return activity.progressBar;
    }

    public static String getQuestionId(DaYiWenInfoActivity activity) {
        return activity.questionId;
    }

    public static ProblemBean getProblem(DaYiWenInfoActivity activity) {
        return activity.problem;
    }

    public static UserPrefs getLoginHelper(DaYiWenInfoActivity activity) {
        return activity.loginHelper;
    }

    public static void setPageHeight(DaYiWenInfoActivity activity, int height) {
        activity.pageHeight = height;
    }

    public static void setWebView(DaYiWenInfoActivity activity, WebView view) {
        activity.webView = view;
    }

    public static void setPage(DaYiWenInfoActivity activity, int page) {
        // Changes the page used by the next loadAnswers; a value of 1 makes that load replace the
        // list instead of appending to it.
        activity.page = page;
    }

    public static void setProblem(DaYiWenInfoActivity activity, ProblemBean problem) {
        activity.problem = problem;
    }

    public static void callLoadAnswers(DaYiWenInfoActivity activity) {
        // Loads whatever page is currently set, so a caller that wants a fresh list should call
        // setPage with 1 first.
        activity.loadAnswers();
    }

    public static void callCancelCollect(DaYiWenInfoActivity activity, String qid) {
        activity.cancelCollect(qid);
    }

    public static void callRequestAdopt(DaYiWenInfoActivity activity, AnswerBean entity, int position) {
        // The position is passed through unchanged, so it must be an index into answers, where
        // slot 0 is the null placeholder.
        activity.requestAdopt(entity, position);
    }

}
