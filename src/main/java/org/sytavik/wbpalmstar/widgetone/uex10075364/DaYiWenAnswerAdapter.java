package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.List;

import org.peldedex.bbs.objects.AnswerBean;
import org.peldedex.bbs.objects.ProblemBean;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon;

import unnamed.CommonAdapter;
import unnamed.ViewHolder;

/**
 * The answer list of DaYiWenInfoActivity (问吧). The first item, the null placeholder, draws the
 * question from the activity's problem; the other items are answers, which the question's author
 * can adopt and anyone can vote on ("wena").
 */
public class DaYiWenAnswerAdapter extends CommonAdapter<AnswerBean> {
    public final DaYiWenInfoActivity activity;

    public DaYiWenAnswerAdapter(DaYiWenInfoActivity activity, Context context, List<AnswerBean> mDatas, int fist_item_layout, int item_layout) {
        super(context, mDatas, fist_item_layout, item_layout);
        this.activity = activity;
    }

    /**
     * Exposes the protected context to the listener classes in this package.
     */
    public static Context getContext(DaYiWenAnswerAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void convert(ViewHolder helper, AnswerBean item, int pos, boolean isScrolling, int layoutId) {
        ProblemBean problem = DaYiWenInfoActivity.getProblem(activity);
        switch (layoutId) {
            case R.layout.item_fist_dayixue_info:
                String content = "";
                if (!TextUtils.isEmpty(problem.getTitle())) {
                    content = "<p>" + problem.getTitle() + "</p>";
                }
                if (!TextUtils.isEmpty(problem.getDescription()) && !problem.getDescription().equals(problem.getTitle())) {
                    content = content + problem.getDescription();
                }
                WebView webView = helper.findView(R.id.tv_item_fist_dayixue_info_problem);
                DaYiWenInfoActivity.setWebView(activity, webView);
                webView.getSettings().setJavaScriptEnabled(false);
                webView.loadData("<!DOCTYPE html><html><head lang=\"en\"><meta charset=\"UTF-8\"><style>img{max-width:80%;height:auto;}</style></head><body>" + content + "</body></html>", "text/html; charset=UTF-8", null);
                if (DaYiWenInfoActivity.getPageHeight(activity) != 0) {
                    webView.setMinimumHeight(DaYiWenInfoActivity.getPageHeight(activity));
                }
                webView.setWebViewClient(new AnswerPageFinishedClient(this));
                helper.setText2(R.id.tv_item_fist_dayixue_info_time, problem.getDate());
                helper.setText2(R.id.tv_item_fist_dayixue_info_num, problem.getAnswers());
                helper.findView(R.id.reply).setVisibility(View.GONE);
                showVotes(helper, problem.dianzan_tpgc, problem.dianzan_up_nums, problem.dianzan_up_exist);
                break;
            case R.layout.item_lv_dayi_xue_info:
                helper.setImageUrlWithPlaceholder(R.id.photo, item.touxiang, R.drawable.dayi_touxiang);
                helper.setText2(R.id.answer_name, item.author);
                helper.setText2(R.id.answer_time, item.date);
                helper.setHtmlText(R.id.answer_content, item.content);
                if ("0".equals(item.adopttime) || TextUtils.isEmpty(item.adopttime)) {
                    helper.findView(R.id.best_answer).setVisibility(View.GONE);
                } else {
                    helper.findView(R.id.best_answer).setVisibility(View.VISIBLE);
                }
                // Only the question's author may adopt, and only while no answer has been adopted
                // on this screen (requestAdopt raises the flag).
                if ("1".equals(item.status) && problem.getAuthorid().equals(String.valueOf(DaYiWenInfoActivity.getLoginHelper(activity).getUid())) && !GlobalCommon.REFRESE_DAYI_WEN_LIST) {
                    helper.findView(R.id.setting_best).setVisibility(View.VISIBLE);
                } else {
                    helper.findView(R.id.setting_best).setVisibility(View.GONE);
                }
                helper.setOnClickListener2(R.id.setting_best, new AnswerAdoptClickListener(this, item, pos));
                helper.setOnClickListener2(R.id.photo, new ExpertInfoClickListener(this, item));
                showVotes(helper, item.dianzan_tpgc, item.dianzan_up_nums, item.dianzan_up_exist);
                helper.setOnClickListener2(R.id.up_container, new VoteUpClickListener(this, item));
                helper.setOnClickListener2(R.id.down_container, new VoteDownClickListener(this, item));
                break;
        }
    }

    /**
     * upExist: "0" none, "1" upvoted (orange, "已赞同"), "2" downvoted.
     */
    public void showVotes(ViewHolder helper, String tpgc, String upNums, String upExist) {
        helper.setText2(R.id.pgc_num, tpgc);
        helper.setText2(R.id.up_num, "赞同 " + upNums);
        if ("0".equals(upExist)) {
            ((TextView) helper.findView(R.id.up_num)).setTextColor(Color.parseColor("#999999"));
            helper.setImageResource2(R.id.up_icon, R.mipmap.up_arrow_post_info);
            helper.setImageResource2(R.id.down_icon, R.mipmap.down_arrow_post_info);
        } else if ("1".equals(upExist)) {
            helper.setText2(R.id.up_num, "已赞同 " + upNums);
            ((TextView) helper.findView(R.id.up_num)).setTextColor(Color.parseColor("#F2680F"));
            helper.setImageResource2(R.id.up_icon, R.mipmap.up_arrow_post_info_pre);
            helper.setImageResource2(R.id.down_icon, R.mipmap.down_arrow_post_info);
        } else if ("2".equals(upExist)) {
            ((TextView) helper.findView(R.id.up_num)).setTextColor(Color.parseColor("#999999"));
            helper.setImageResource2(R.id.up_icon, R.mipmap.up_arrow_post_info);
            helper.setImageResource2(R.id.down_icon, R.mipmap.down_arrow_post_info_pre);
        }
    }
}
