package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.adapter.RecommendDialogAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.model.SVipRenewRemind

import unnamed.DialogHelper
import unnamed.UrlRouter

/**
 * The SVIP renewal reminder: its text (links open in the app), the recommended attachments and a button to
 * the SVIP page.
 */
fun DialogHelper.showSvipRenewalDialog(activity: Activity, remind: SVipRenewRemind) {
    val view = activity.layoutInflater.inflate(R.layout.dialog_svip_renewal, null)
    val dialog = dialog(activity, view, true)
    val content = view.findViewById<TextView>(R.id.tv_content)
    content.text = remind.getClickableHtml(activity, remind.html)
    content.movementMethod = LinkMovementMethod.getInstance()
    if (remind.list.isEmpty()) {
        view.findViewById<View>(R.id.ll_recommend).visibility = View.GONE
    } else {
        view.findViewById<ViewPager2>(R.id.vp).adapter = RecommendDialogAdapter(activity, remind.list.toMutableList())
    }
    view.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
    view.findViewById<View>(R.id.tv_renewal).setOnClickListener {
        dialog.dismiss()
        UrlRouter.open(activity, "jg://bbs.peldedex.org/svip")
    }
    dialog.show()
}
