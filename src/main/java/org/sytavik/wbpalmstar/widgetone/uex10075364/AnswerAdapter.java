/*
 * Binds the question-detail list. The row at index 0 is a null placeholder drawn with the first
 * layout, and it shows the question held by the owning activity. Every later row is one answer.
 * Both kinds of row show vote counts and vote state, and their up and down buttons go to listener
 * objects that call back into the activity's vote method. The question body goes into a WebView
 * whose reference and measured height are kept on the activity and shared with
 * ProblemWebViewClient.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.List;

import org.peldedex.bbs.objects.AnswerBean;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon;

import unnamed.CommonAdapter;
import unnamed.ViewHolder;

public class AnswerAdapter extends CommonAdapter<AnswerBean> {
    /**
     * Owning screen. The adapter reads its problem, webHeight, mHelper and type fields and writes
     * its webView field.
     */
    public final DaYiXueInfoActivity activity;
    /**
     * @param activity         所属页面
     * @param context          上下文
     * @param mDatas           数据
     * @param fist_item_layout 首项布局
     * @param item_layout      其余项布局
     */
    public AnswerAdapter(DaYiXueInfoActivity activity,Context context, List<AnswerBean> mDatas, int fist_item_layout, int item_layout) {
        super(context, mDatas, fist_item_layout, item_layout);
        this.activity = activity;
    }

    /**
     * Static accessor that lets the listener classes reach the adapter's context when they build
     * intents.
     */
    public static Context getContext(AnswerAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void convert(final ViewHolder helper, final AnswerBean item, final int pos, boolean isScrolling, int layoutId) {
        String content;
        // Branches on the layout picked for the row. A layout id other than these two binds
        // nothing.
        switch (layoutId) {
            // Header row. Here item is the null placeholder, so all shown data comes from
            // activity.problem.
            case R.layout.item_fist_dayixue_info:
                content = "";
                // The title is wrapped in a paragraph element. The description is appended only
                // when it is non-empty and differs from the title. For example, title A with
                // description A shows just the paragraph, and with description B it shows the
                // paragraph followed by B.
                if (!TextUtils.isEmpty(activity.problem.getTitle())) {
                    content = "<p>" + activity.problem.getTitle() + "</p>";
                }
                if (!TextUtils.isEmpty(activity.problem.getDescription()) && !activity.problem.getDescription().equals(activity.problem.getTitle())) {
                    content = content + activity.problem.getDescription();
                }
                // The reference is stored on the activity so ProblemWebViewClient can read the
                // view's height after the page finishes.
                activity.webView = (WebView) helper.findView(R.id.tv_item_fist_dayixue_info_problem);
                // The page is given a UTF-8 charset and a style that caps image width, so wide
                // images scale to fit the row.
                activity.webView.getSettings().setJavaScriptEnabled(false);
                activity.webView.loadData("<!DOCTYPE html><html><head lang=\"en\"><meta charset=\"UTF-8\"><style>img{max-width:80%;height:auto;}</style></head><body>" + content + "</body></html>", "text/html; charset=UTF-8", null);
                // Once a height has been measured, it becomes the minimum height, so a rebound
                // header keeps that size while the page content loads again.
                if (activity.webHeight != 0) {
                    activity.webView.setMinimumHeight(activity.webHeight);
                }
                activity.webView.setWebViewClient(new ProblemWebViewClient(this));
                helper.setText2(R.id.tv_item_fist_dayixue_info_time, activity.problem.getDate());
                helper.setText2(R.id.tv_item_fist_dayixue_info_num, activity.problem.getAnswers());
                // The reply control is hidden in the header row.
                helper.findView(R.id.reply).setVisibility(View.GONE);


                helper.setText2(R.id.pgc_num,activity.problem.dianzan_tpgc);
                helper.setText2(R.id.up_num,"赞同 "+activity.problem.dianzan_up_nums);

                // A dianzan_up_exist of "1" means upvoted and "2" means downvoted, matching the
                // checks in vote. "1" adds the prefix, the highlight color and the highlighted up
                // icon, while "2" highlights only the down icon.
                if("0".equals(activity.problem.dianzan_up_exist)) {
                    ((TextView)helper.findView(R.id.up_num)).setTextColor(Color.parseColor("#999999"));
                    helper.setImageResource2(R.id.up_icon,R.mipmap.up_arrow_post_info);
                    helper.setImageResource2(R.id.down_icon,R.mipmap.down_arrow_post_info);
                }else if("1".equals(activity.problem.dianzan_up_exist)){
                    helper.setText2(R.id.up_num,"已赞同 "+activity.problem.dianzan_up_nums);
                    ((TextView)helper.findView(R.id.up_num)).setTextColor(Color.parseColor("#F2680F"));
                    helper.setImageResource2(R.id.up_icon,R.mipmap.up_arrow_post_info_pre);
                    helper.setImageResource2(R.id.down_icon,R.mipmap.down_arrow_post_info);
                }else if("2".equals(activity.problem.dianzan_up_exist)){
                    ((TextView)helper.findView(R.id.up_num)).setTextColor(Color.parseColor("#999999"));
                    helper.setImageResource2(R.id.up_icon,R.mipmap.up_arrow_post_info);
                    helper.setImageResource2(R.id.down_icon,R.mipmap.down_arrow_post_info_pre);
                }
                // item is null here, so these listeners send question vote types. For those types,
                // vote reads problem and never touches the answer.
                helper.setOnClickListener2(R.id.up_container, new ProblemUpClickListener(this,item));
                helper.setOnClickListener2(R.id.down_container, new ProblemDownClickListener(this,item));
                break;
            // Answer row, bound from the AnswerBean at this position.
            case R.layout.item_lv_dayi_xue_info:
                helper.setImageUrlWithPlaceholder(R.id.photo, item.touxiang,R.drawable.dayi_touxiang);
                helper.setText2(R.id.answer_name, item.author);
                helper.setText2(R.id.answer_time, item.date);
                helper.setHtmlText(R.id.answer_content, item.content);
                // The best-answer badge is shown only when adopttime is neither "0" nor empty.
                if ("0".equals(item.adopttime) || TextUtils.isEmpty(item.adopttime)) {
                    helper.findView(R.id.best_answer).setVisibility(View.GONE);
                } else {
                    helper.findView(R.id.best_answer).setVisibility(View.VISIBLE);
                }
                // The accept button appears only when the answer's status is "1", the logged-in
                // user wrote the question and the global refresh flag is false.
                if ("1".equals(item.status) && activity.problem.getAuthorid().equals(String.valueOf(activity.mHelper.getUid())) && !GlobalCommon.REFRESE_DAYI_WEN_LIST) {
                    helper.findView(R.id.setting_best).setVisibility(View.VISIBLE);
                }else {
                    helper.findView(R.id.setting_best).setVisibility(View.GONE);
                }
                helper.setOnClickListener2(R.id.photo, new AvatarClickListener(this,item));
                helper.setText2(R.id.pgc_num,item.dianzan_tpgc);
                helper.setText2(R.id.up_num,"赞同 "+item.dianzan_up_nums);

                // Same vote-state mapping as the header row, applied to this answer's own fields.
                if("0".equals(item.dianzan_up_exist)) {
                    ((TextView)helper.findView(R.id.up_num)).setTextColor(Color.parseColor("#999999"));
                    helper.setImageResource2(R.id.up_icon,R.mipmap.up_arrow_post_info);
                    helper.setImageResource2(R.id.down_icon,R.mipmap.down_arrow_post_info);
                }else if("1".equals(item.dianzan_up_exist)){
                    helper.setText2(R.id.up_num,"已赞同 "+item.dianzan_up_nums);
                    ((TextView)helper.findView(R.id.up_num)).setTextColor(Color.parseColor("#F2680F"));
                    helper.setImageResource2(R.id.up_icon,R.mipmap.up_arrow_post_info_pre);
                    helper.setImageResource2(R.id.down_icon,R.mipmap.down_arrow_post_info);
                }else if("2".equals(item.dianzan_up_exist)){
                    ((TextView)helper.findView(R.id.up_num)).setTextColor(Color.parseColor("#999999"));
                    helper.setImageResource2(R.id.up_icon,R.mipmap.up_arrow_post_info);
                    helper.setImageResource2(R.id.down_icon,R.mipmap.down_arrow_post_info_pre);
                }
                // Answer listeners send answer vote types, so vote checks and updates this item.
                helper.setOnClickListener2(R.id.up_container, new AnswerUpClickListener(this,item));
                helper.setOnClickListener2(R.id.down_container, new AnswerDownClickListener(this,item));
                break;
        }

    }
}
