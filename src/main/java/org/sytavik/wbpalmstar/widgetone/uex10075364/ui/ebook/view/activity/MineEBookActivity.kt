/*
 * Hosts the activity_ebook_mine layout under a transparent status bar with dark icons, and
 * finishes when the back text is tapped. Launcher.start opens it from any Activity.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.getStatusBarHeight
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setStatusTransAndDarkIcon
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setTopPadding

class MineEBookActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ebook_mine)
        setStatusTransAndDarkIcon(Color.WHITE)
        // The content frame's first child is the inflated layout root. Padding it by the status
        // bar height keeps its top below the transparent bar, and the step is skipped if there is
        // no child.
        val value = this.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        value?.let { it.setTopPadding(getStatusBarHeight(this)) }

        findViewById<TextView>(R.id.tv_back).setOnClickListener(this@MineEBookActivity::onBackClicked)
    }

    private fun onBackClicked(view: View?) {

        finish()
    }

    /**
     * A named companion, so callers write MineEBookActivity.start(activity). The intent carries no
     * extras.
     */
    companion object Launcher {
        fun start(c: Activity) {
            val i = Intent(c, MineEBookActivity::class.java)
            c.startActivity(i)
        }
    }
}
