/*
 * Three-tab course screen opened by a deep link. initView reads the cid query parameter, puts a
 * knowledge-atlas page, a learn-records page and a course page into a ViewPager, then wires the
 * RadioGroup so that checking a button moves the pager. If that setup throws, the screen falls
 * back to a single course page, hides the tabs and retitles itself.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivityKnowleageAtlasBinding

@DeepLink("jg://forum.example/act/joinlearn/course")
class JoinLearnCourseActivity:AppBindingActivity<JoinlearnActivityKnowleageAtlasBinding>(){
    /**
     * Assigned only in initView; the pager adapters read it by index, so its order must match the
     * tab buttons rb_01 to rb_03.
     */
    lateinit var fragments: List<Fragment>
    var courseId=""
    fun onRadioChecked(group: RadioGroup, i: Int) {
        // Ids other than the three buttons are ignored, so the current page stays unchanged.
        when(i){
            R.id.rb_01->
                mBinding.viewPager.currentItem=0
            R.id.rb_02->
                mBinding.viewPager.currentItem=1
            R.id.rb_03->
                mBinding.viewPager.currentItem=2

        }
    }

    override fun createDataBinding(savedInstanceState: Bundle?): JoinlearnActivityKnowleageAtlasBinding {
        return DataBindingUtil.setContentView(this,R.layout.joinlearn_activity_knowleage_atlas)
    }

    fun selectFirstTab() {
        mBinding.viewPager.currentItem=0
        mBinding.radioGroup.check(R.id.rb_01)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        try {
            // A missing data Uri or cid parameter yields an empty courseId rather than an
            // exception.
            courseId=intent.data?.getQueryParameter("cid")?:""
            fragments= listOf(KnowleageAtlasFragment.newInstance(courseId, ""),LearnRecordsFragment(),JoinlearnCourseFragment())
            mBinding.viewPager.adapter= object:FragmentPagerAdapter(this@JoinLearnCourseActivity.supportFragmentManager){
                override fun getItem(p0: Int)=fragments[p0]

                override fun getCount(): Int=fragments.size
            }
            // A limit of 3 covers both other pages, so all three fragments stay alive while
            // switching tabs.
            mBinding.viewPager.offscreenPageLimit = 3
            mBinding.viewPager.currentItem=2

            mBinding.radioGroup.check(R.id.rb_03)
        } catch (e: Exception) {
            fragments= listOf(JoinlearnCourseFragment())
            mBinding.viewPager.adapter= object:FragmentPagerAdapter(this@JoinLearnCourseActivity.supportFragmentManager){
                override fun getItem(p0: Int)=fragments[p0]

                override fun getCount(): Int=fragments.size
            }
            mBinding.radioGroup.visibility= View.GONE
            mBinding.title.text="更多课程"
        }
        // Runs after either branch, so the radio listener is attached only after the initial tab
        // is preset, and the earlier check calls do not go through onRadioChecked.
        setListener()
    }

    fun setListener() {
        mBinding.radioGroup.setOnCheckedChangeListener{group, i -> onRadioChecked(group,i) }

    }
}
