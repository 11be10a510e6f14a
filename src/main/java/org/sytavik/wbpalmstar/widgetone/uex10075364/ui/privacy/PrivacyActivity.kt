/*
 * Shows the privacy agreement in a full-screen WebView under a transparent status bar with dark
 * icons, and closes itself when the back text is tapped.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.privacy

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.getStatusBarHeight
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setStatusTransAndDarkIcon
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setTopPadding

class PrivacyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_agreement)

        setStatusTransAndDarkIcon(Color.WHITE)

        // The first child of the content frame gets a top padding equal to the status bar height,
        // so the transparent bar does not cover it. If there is no child, nothing is padded.
        findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.apply {
            setTopPadding(getStatusBarHeight(this@PrivacyActivity))
        }

        findViewById<WebView>(R.id.wv).apply {
            loadUrl("https://bbs.community.example/protocol.html")
        }

        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            onBackClicked(this, it)
        }
    }

    private fun onBackClicked(activity: PrivacyActivity, view: View) {
        activity.finish()
    }

    /**
     * Callers open the screen with PrivacyActivity.start(activity), which passes no extras.
     */
    companion object Launcher {
        fun start(c: Activity) {
            c.startActivity(Intent(c, PrivacyActivity::class.java))
        }
    }
}
