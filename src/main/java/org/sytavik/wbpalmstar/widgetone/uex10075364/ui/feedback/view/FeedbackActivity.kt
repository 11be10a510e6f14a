/*
 * A screen that collects feedback text plus optional QQ, phone and email, and sends all four to
 * the injected presenter each time submit is tapped. initView injects the presenter through a
 * subcomponent built with FeedbackModule(this). Only then does it attach the click listener,
 * because the listener reads mPresenter. Results come back through showResult, which shows a toast
 * and may close the screen.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.feedback.view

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
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityFeedbackBinding

import unnamed.FeedbackContract
import unnamed.FeedbackModule
import unnamed.FeedbackPresenter
import unnamed.ToastUtils
import unnamed.FragmentComponentBuilder

@DeepLink("jg://bbs.forum.example/feedback")
class FeedbackActivity : AppBindingActivity<ActivityFeedbackBinding>(), FeedbackContract.FeedbackView {

    /**
     * Set only by the inject call in initView, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: FeedbackPresenter

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityFeedbackBinding {
        val binding = DataBindingUtil.setContentView<ActivityFeedbackBinding>(
            this,
            R.layout.activity_feedback
        )
        return binding
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // inject the presenter
        FragmentComponentBuilder.create(this)
            .feedbackSubcomponent(FeedbackModule(this))
            .inject(this)
        // Must stay after inject, since a tap would otherwise reach an unset mPresenter.
        setListener()
    }

    fun setListener() {
        mBinding.submitButton.setOnClickListener {
            var content = mBinding.contentInput.text.toString()
            // Only a zero-length string is rejected, so whitespace-only text passes. The contact
            // fields are sent even when they are empty.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(this, "请输入反馈内容")
                return@setOnClickListener
            }
            val qq = mBinding.qqInput.text.toString()
            val tel = mBinding.telInput.text.toString()
            val email = mBinding.emailInput.text.toString()
            mPresenter.feedback(
                content = content,
                qq = qq,
                tel = tel,
                email = email
            )
        }
    }

    override fun showResult(res: JsonStatusResult<Msg<String>>) {
        // With null data the code toasts and calls finish, then carries on. msg is then null, so
        // the else branch toasts again, and status 1 calls finish a second time.
        if (res.data == null) {
            ToastUtils.show(this, "提交成功")
            finish()
        }
        if (!TextUtils.isEmpty(res.data?.msg)) {
            // The double-bang operators hold here, because isEmpty returns true for null, so
            // reaching this branch means msg is non-null.
            ToastUtils.show(this, res.data!!.msg!!)
        } else {
            ToastUtils.show(this, "提交成功")
        }
        // Only status 1 closes the screen. Any other status leaves the inputs in place for another
        // try.
        if (res.status == 1) {
            finish()
        }
    }
}
