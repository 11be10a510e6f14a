/*
 * Shows a fixed forum page in a WebView set up for JavaScript, gesture zoom with no on-screen
 * controls, automatic image loading and a fixed text scale. initView does all the setup and starts
 * the load, and getData has nothing to fetch. TradeRuleWebViewClient keeps navigation inside the
 * same WebView. The one exception is a link containing the attachment marker, which is posted as a
 * plain string on RxEventBus.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.list.view

import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.android.synthetic.main.fragment_project_trade_rule.*
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.LazyFragment
import unnamed.RxEventBus

class ProjectTradeRuleFragment:LazyFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_project_trade_rule
    }

    override fun initView() {
        wb.isFocusable = false
        wb.settings.javaScriptEnabled = true
        wb.settings.setSupportZoom(true)
        wb.settings.builtInZoomControls = true
        wb.settings.setNeedInitialFocus(true)
        wb.settings.loadsImagesAutomatically = true
        // Mixed-content mode exists only from API 21, so the call is guarded. Always-allow lets
        // the HTTPS page load HTTP sub-resources.
        if(Build.VERSION.SDK_INT >= 21) {
            wb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        }

        // A text zoom of 100 fixes the page text at its own size, so the system font-size setting
        // does not enlarge it.
        if(Build.VERSION.SDK_INT >= 14) {
            wb.getSettings().setTextZoom(100);
        }
        wb.settings.blockNetworkImage = false
        wb.webViewClient = TradeRuleWebViewClient()
        // Zoom still works through pinch gestures because built-in zoom is on; this only hides the
        // on-screen zoom buttons.
        wb.settings.displayZoomControls = false
        wb.loadUrl("https://forum.example/appapi.php?mod=index&ac=prj&op=prjrule")
    }

    override fun getData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class TradeRuleWebViewClient : WebViewClient() {
        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        /**
         * Both branches return true, so the WebView never navigates on its own. Ordinary links are
         * loaded explicitly into this same view rather than in an external app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Attachment links are handed to the event bus instead of being opened here
            if (url.contains("ac=forum_attachment&gid")) {
                RxEventBus.getInstance().post(url)
                LogUtils.i(url)
                return true
            }
            view.loadUrl(url)
            return true
        }
    }
}
