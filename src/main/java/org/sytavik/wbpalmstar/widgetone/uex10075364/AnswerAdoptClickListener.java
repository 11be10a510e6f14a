/*
 * Forwards a tap on an answer's adopt control to the activity's requestAdopt, passing the answer
 * together with its index in the activity's answers list.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.view.View;

import org.peldedex.bbs.objects.AnswerBean;

public class AnswerAdoptClickListener implements View.OnClickListener {
    public final DaYiWenAnswerAdapter adapter;
    public final AnswerBean answer;
    public final int position;

    public AnswerAdoptClickListener(final DaYiWenAnswerAdapter adapter,
                                    final AnswerBean answer,
                                    final int position) {
        this.adapter = adapter;
        this.answer = answer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position must index the activity's answers list, counting its null slot at 0, because
        // requestAdopt writes the updated answer back with answers.set(position, ...).
        DaYiWenInfoActivity.callRequestAdopt(adapter.activity, answer, position);

    }
}
