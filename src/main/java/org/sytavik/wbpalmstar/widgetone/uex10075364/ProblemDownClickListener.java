/*
 * Handles a tap on the question's down button by asking the activity to record a down vote on the
 * question, with a vote type derived from the screen's type.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.view.View;

import org.peldedex.bbs.objects.AnswerBean;

public class ProblemDownClickListener implements View.OnClickListener {

    public final AnswerBean answer;

    public final AnswerAdapter adapter;

    public ProblemDownClickListener(AnswerAdapter adapter, final AnswerBean item) {
        this.adapter = adapter;
        this.answer = item;
    }

    @Override
    public void onClick(View v) {
        String type;
        // A type of 1 gives xueq and 0 gives wenq, and any other value falls back to xueq. The q
        // types make vote read problem rather than the null answer item.
        if(adapter.activity.type == 1){
            type = "xueq";
        }else if(adapter.activity.type == 0){
            type = "wenq";
        }else{
            type = "xueq";
        }
        adapter.activity.vote(answer,"down",type);
    }
}
