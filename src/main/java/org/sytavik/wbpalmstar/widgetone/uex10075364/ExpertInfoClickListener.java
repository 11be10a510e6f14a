/*
 * Opens DaYiXueExpertInfoActivity for the author of one answer, passing an ExpertBean built from
 * that answer's author fields.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.view.View;

import org.peldedex.bbs.objects.AnswerBean;
import org.peldedex.bbs.objects.ExpertBean;

public class ExpertInfoClickListener implements View.OnClickListener {
    public final DaYiWenAnswerAdapter adapter;
    public final AnswerBean answer;

    public ExpertInfoClickListener(final DaYiWenAnswerAdapter adapter,
                                   final AnswerBean answer) {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        // The bean carries only the username, uid, touxiang and fromType 1 taken from the answer.
        // Its other fields stay as the ExpertBean constructor leaves them.
        ExpertBean expertBean = new ExpertBean();
        expertBean.username = answer.author;
        expertBean.uid = answer.authorid;
        expertBean.fromType = 1;
        expertBean.touxiang = answer.touxiang;
        // The Intent's context comes from the adapter's getContext, but the activity is started
        // through adapter.activity.
        Intent intent = new Intent(DaYiWenAnswerAdapter.getContext(adapter),
                DaYiXueExpertInfoActivity.class);
        intent.putExtra("expert", expertBean);
        adapter.activity.startActivity(intent);

    }
}
