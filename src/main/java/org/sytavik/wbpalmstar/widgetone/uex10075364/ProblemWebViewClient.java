/*
 * Measures the question WebView once its page has loaded and stores the height on the activity for
 * the header row.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ProblemWebViewClient extends WebViewClient {

    public final AnswerAdapter adapter;

    public ProblemWebViewClient(AnswerAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only the first finished load is measured. The list is then redrawn and rebound so the
        // adapter applies webHeight as the minimum height.
        if (adapter.activity.webHeight == 0) {
            adapter.activity.webHeight = adapter.activity.webView.getHeight();
            adapter.activity.listView.invalidateViews();
            adapter.activity.adapter.notifyDataSetChanged();
        }
    }

}
