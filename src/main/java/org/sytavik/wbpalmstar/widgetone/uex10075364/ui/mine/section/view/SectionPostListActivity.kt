package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.view

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.airbnb.deeplinkdispatch.DeepLink

import org.peldedex.bbs.fragment.PostListFra
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivitySectionPostListBinding

/**
 * The thread list of one of "my sections": the forum (fid, name from the link that SectionActivity opens) in the
 * app's section list (PostListFra over its ac=forumdisplay list).
 */
@DeepLink("jg://forum.example/mine/section/post/list")
class SectionPostListActivity : AppBindingActivity<ActivitySectionPostListBinding>() {

    override fun createDataBinding(savedInstanceState: Bundle?): ActivitySectionPostListBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_section_post_list)

    override fun initView() {
        val fid = intent.data?.getQueryParameter("fid") ?: ""
        val name = intent.data?.getQueryParameter("name") ?: ""
        title = name
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.ll_post_list,
                PostListFra.newInstance(
                    "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=forumdisplay&fid=$fid",
                    name
                )
            )
            .commit()
    }
}
