/*
 * When an answer's avatar is tapped, opens the expert profile screen for the answer's author,
 * passing an ExpertBean filled from the answer's author, author id and avatar fields.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.view.View;

import org.peldedex.bbs.objects.AnswerBean;
import org.peldedex.bbs.objects.ExpertBean;

public class AvatarClickListener implements View.OnClickListener {
    public final AnswerBean answer;

    public final AnswerAdapter adapter;

    public AvatarClickListener(AnswerAdapter adapter, final AnswerBean item) {
        this.adapter = adapter;
        this.answer = item;
    }

    @Override
    public void onClick(View v) {
        ExpertBean bean = new ExpertBean();
        bean.username = answer.author;
        bean.uid = answer.authorid;
        // fromType is fixed at 1 for every profile opened from this list.
        bean.fromType = 1;
        bean.touxiang = answer.touxiang;
        // The context comes from the adapter, but the screen is started through the owning
        // activity.
        Intent intent = new Intent(AnswerAdapter.getContext(adapter), DaYiXueExpertInfoActivity.class);
        intent.putExtra("expert", bean);
        adapter.activity.startActivity(intent);
    }

}
