/*
 * Handles a tap on an answer's up button by asking the activity to record an up vote on that
 * answer, with a vote type derived from the screen's type.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.view.View;

import org.peldedex.bbs.objects.AnswerBean;

public class AnswerUpClickListener implements View.OnClickListener {

    public final AnswerBean answer;

    public final AnswerAdapter adapter;

    public AnswerUpClickListener(AnswerAdapter adapter,final AnswerBean item) {
        this.adapter = adapter;
        this.answer = item;
    }

    @Override
    public void onClick(View v) {
        String type;
        // A type of 1 gives xuea and 0 gives wena. Every other value falls back to xuea.
        if(adapter.activity.type == 1){
            type = "xuea";
        }else if(adapter.activity.type == 0){
            type = "wena";
        }else{
            type = "xuea";
        }
        adapter.activity.vote(answer,"up",type);
    }
}
