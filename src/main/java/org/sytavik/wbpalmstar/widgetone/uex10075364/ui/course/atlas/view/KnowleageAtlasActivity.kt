/*
 * Opens from a deep link and takes cid, title and point from its query. It shows three pages in a
 * ViewPager: the atlas for that course and point, learning records, and the course list. Radio
 * buttons move the pager and set the header title. The pager adapter hands out the fragment
 * instances built in initView, indexed by position.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar

import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivityKnowleageAtlasBinding

import unnamed.ArrayUtils
import unnamed.StringUtils2

@DeepLink("jg://portal.example/knowleage/atlas")
class KnowleageAtlasActivity : org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity<JoinlearnActivityKnowleageAtlasBinding>() {

    /**
     * Order matters: positions 0, 1 and 2 match rb_01, rb_02 and rb_03.
     */
    lateinit var fragments: List<Fragment>

     /**
      * A missing query parameter leaves each of these three fields empty.
      */
     var courseId = ""
     var courseTitle = ""
    var point = ""

    override fun createDataBinding(savedInstanceState: Bundle?): JoinlearnActivityKnowleageAtlasBinding {
        return DataBindingUtil.setContentView(this, R.layout.joinlearn_activity_knowleage_atlas)
    }

    /**
     * Once setListener has run, checking rb_01 also fires the listener, unless rb_01 was already
     * checked. The listener then sets page 0 again and restores the course title.
     */
    fun selectFirstTab() {
        mBinding.viewPager.currentItem = 0
        mBinding.radioGroup.check(R.id.rb_01)
    }
        override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        courseId = intent.data?.getQueryParameter("cid")?:""
        courseTitle = intent.data?.getQueryParameter("title")?:""
        point = intent.data?.getQueryParameter("point")?:""
        // When the title is blank, the layout's own title text stays.
        if(!StringUtils2.isBlank(courseTitle)){
            mBinding.title.text = courseTitle
        }
        fragments = ArrayUtils.asList(arrayOf(KnowleageAtlasFragment.newInstance(courseId,point), LearnRecordsFragment(), JoinlearnCourseFragment()))
        val fragmentManager = supportFragmentManager
        // getItem returns the prebuilt instances rather than creating new ones.
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(fragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(pos: Int): Fragment {
                return fragments[pos]
            }
        }
        // With three pages, a limit of 3 keeps every page alive once it has been created.
        mBinding.viewPager.offscreenPageLimit = 3
        setListener()
    }

    fun setListener() {
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_01 -> {
                    mBinding.viewPager.currentItem = 0
                    // Tab 1 shows the course title. Tabs 2 and 3 show a fixed label, and only when
                    // a course title was given.
                    if(!StringUtils2.isBlank(courseTitle)){
                        mBinding.title.text = courseTitle
                    }
                }
                R.id.rb_02 -> {
                    mBinding.viewPager.currentItem = 1

                    if(!StringUtils2.isBlank(courseTitle)) {
                        mBinding.title.text = "知识图谱"
                    }
                }
                R.id.rb_03 -> {
                    mBinding.viewPager.currentItem = 2
                    if(!StringUtils2.isBlank(courseTitle)) {
                        mBinding.title.text = "知识图谱"
                    }
                }
                else -> {
                }
            }

        }
    }
}
