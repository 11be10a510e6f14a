/*
 * Collects a lesson-opening form, checks that its first six fields are filled and asks the
 * presenter to join, which reports back through onJoinResult. initView must complete injection
 * before a click reaches submitForm, since the presenter is lateinit. A result with status 1
 * closes the screen, and any non-empty message in the result is shown as a toast.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.view

import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.DataBindingUtil

import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOnlineLessonsBinding

import unnamed.DialogHelper
import unnamed.OnlineLessonsModule
import unnamed.OnlineLessonsContract
import unnamed.OnlineLessonsPresenter
import unnamed.ToastUtils
import unnamed.FragmentComponentBuilder

@DeepLink("jg://forum.example/act/onlinelessons")
class OnlineLessonsActivity: AppBindingActivity<ActivityOnlineLessonsBinding>(), OnlineLessonsContract.View{

    @Inject
    lateinit var mPresenter: OnlineLessonsPresenter

    override fun onJoinResult(res: JsonStatusResult<Msg<String>>) {
        // finish only schedules the close, so the toast below still appears after a successful
        // join.
        if (res.status == 1){
            this.finish()
        }
        if (!TextUtils.isEmpty(res.data!!.msg)){
            ToastUtils.show(this, res.data!!.msg!!)
        }
    }

    override fun createDataBinding(savedInstanceState: Bundle?) : ActivityOnlineLessonsBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_online_lessons)

    fun submitForm(){
        val name = mBinding.name.text.toString()
        val email = mBinding.email.text.toString()
        val phone = mBinding.phone.text.toString()
        val school = mBinding.school.text.toString()
        val faculty = mBinding.faculty.text.toString()
        val course = mBinding.course.text.toString()
        val moduleName = mBinding.moduleName.text.toString()
        val fieldName = mBinding.fieldName.text.toString()
        val code = mBinding.code.text.toString()
        // Checks run in field order and stop at the first empty field, so only one toast shows;
        // TextUtils.isEmpty does not trim, so a field of spaces passes.
        if (TextUtils.isEmpty(name)){
            ToastUtils.show(this, "姓名不能为空")
            return
        }
        if (TextUtils.isEmpty(email)){
            ToastUtils.show(this, "邮箱不能为空")
            return
        }
        if (TextUtils.isEmpty(phone)){
            ToastUtils.show(this, "手机不能为空")
            return
        }
        if (TextUtils.isEmpty(school)){
            ToastUtils.show(this, "学校不能为空")
            return
        }
        if (TextUtils.isEmpty(faculty)){
            ToastUtils.show(this, "院系不能为空")
            return
        }
        if (TextUtils.isEmpty(course)){
            ToastUtils.show(this, "所受课程不能为空")
            return
        }
        // moduleName, fieldName and code are not checked and are sent even when empty.
        mPresenter.join(
            name, email, phone, school, faculty, course, moduleName, fieldName, code
        )
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.online_lesson_main_color).init()
        FragmentComponentBuilder.create(this)
            .onlineLessonsSubcomponent(OnlineLessonsModule(this))
            .inject(this)

        setListener()
    }

    fun setListener(){
        mBinding.submit.setOnClickListener {
            submitForm()
        }
        // The explanation dialog needs no presenter, so this button works regardless of any join
        // request.
        mBinding.qa.setOnClickListener {
            DialogHelper.showOnlineLessonExplainDialog(this).show()
        }
    }

}
