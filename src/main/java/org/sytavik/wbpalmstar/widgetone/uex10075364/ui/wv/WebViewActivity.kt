package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.wv

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import org.sytavik.wbpalmstar.widgetone.uex10075364.R

/**
 * Shows a web page in the app, under its title (or the page's own title when none is given). Links to the pages
 * named as new-screen pages open in a new screen, so that going back returns to this page.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        val newScreenUrls = intent.getStringArrayExtra(EXTRA_NEW_SCREEN_URLS) ?: emptyArray()
        val titleView = findViewById<TextView>(R.id.tv_web_title)
        val progress = findViewById<ProgressBar>(R.id.pb_web)
        titleView.text = title
        findViewById<View>(R.id.tv_web_back).setOnClickListener { onBackPressed() }

        webView = findViewById(R.id.wv_web)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (newScreenUrls.any { url.startsWith(it) }) {
                    start(this@WebViewActivity, url, "")
                    return true
                }
                return false
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress.progress = newProgress
                progress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                if (TextUtils.isEmpty(title)) {
                    titleView.text = pageTitle
                }
            }
        }
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_NEW_SCREEN_URLS = "newScreenUrls"

        /**
         * Opens [url] under [title] ("" for the page's own title); links starting with one of [newScreenUrls] open
         * in a new screen.
         */
        @JvmStatic
        fun start(context: Context, url: String, title: String, vararg newScreenUrls: String) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_NEW_SCREEN_URLS, newScreenUrls)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
