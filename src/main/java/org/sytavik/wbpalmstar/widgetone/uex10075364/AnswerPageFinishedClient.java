/*
 * Measures the question body once its WebView finishes loading, stores that height in the activity
 * and redraws the answer list so the row holding the WebView can be laid out again.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面加载完成后记录webview的高度并刷新列表，使能够完全显示webview的内容
 */
public class AnswerPageFinishedClient extends WebViewClient {
    public final DaYiWenAnswerAdapter adapter;

    public AnswerPageFinishedClient(final DaYiWenAnswerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // A pageHeight of 0 means not measured yet, so only the first finished load records a
        // height and later loads change nothing. It relies on the activity's webView having been
        // set through setWebView before the page finishes.
        if (DaYiWenInfoActivity.getPageHeight(adapter.activity) == 0) {
            DaYiWenInfoActivity.setPageHeight(adapter.activity, DaYiWenInfoActivity.getWebView(adapter.activity).getHeight());
            DaYiWenInfoActivity.getListView(adapter.activity).invalidateViews();
            DaYiWenInfoActivity.getAdapter(adapter.activity).notifyDataSetChanged();
        }
    }
}
