/*
 * Sends a down-vote on one answer to the activity's voteAnswer. The type "wena" takes voteAnswer's
 * answer branch, so this answer's own vote state is checked and its id is sent as the vote target.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.view.View;

import org.peldedex.bbs.objects.AnswerBean;

public class VoteDownClickListener implements View.OnClickListener {
    public final DaYiWenAnswerAdapter adapter;
    public final AnswerBean answer;

    public VoteDownClickListener(final DaYiWenAnswerAdapter adapter,
                                 final AnswerBean answer) {
        this.adapter = adapter;
        this.answer = answer;
    }


    @Override
    public void onClick(View v) {
        adapter.activity.voteAnswer(answer, "down", "wena");
    }
}
