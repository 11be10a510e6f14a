/*
 * Screen where a user writes a message for the item whose id arrives in the deep-link query. It
 * shows how many of 2000 characters remain as they type and sends the text through an injected
 * presenter. initView injects the presenter before setListener runs, so the submit click can use
 * it. The presenter reports back through onSubmitResult, which toasts the server message and
 * closes the screen.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.message.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.DataBindingUtil

import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar

import javax.inject.Inject

import org.jetbrains.anko.toast
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivityLeaveWordBinding

import unnamed.FragmentComponentBuilder
import unnamed.LeaveWordContract
import unnamed.LeaveWordModule
import unnamed.LeaveWordPresenter

@DeepLink("jg://app.example/leave/word")
class LeaveWordActivity : AppBindingActivity<JoinlearnActivityLeaveWordBinding>(), LeaveWordContract.View {

    @Inject
    lateinit var mPresenter: LeaveWordPresenter

    lateinit var id: String

    override fun createDataBinding(savedInstanceState: Bundle?): JoinlearnActivityLeaveWordBinding {
        return DataBindingUtil.setContentView(this, R.layout.joinlearn_activity_leave_word)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        FragmentComponentBuilder.create(this).leaveWordSubcomponent(LeaveWordModule(this)).inject(this)
        // A missing query parameter or missing data leaves id empty rather than unset, so later
        // reads of the lateinit field do not throw.
        id = intent.data?.getQueryParameter("id") ?: ""
        setListener()
    }

    /**
     * Closes the screen on every result delivered here, whatever the message says.
     */
    override fun onSubmitResult(res: JsonResult<Any>) {
        toast(res.msg)
        finish()
    }

    /**
     * 剩余字数
     */
    var remainingChars = 2000

    fun setListener() {
        mBinding.submit.setOnClickListener {
            mPresenter.submitLeaveWord(
                id,
                mBinding.content.getText().toString()
            )
        }
        mBinding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts UTF-16 chars; for example, 15 typed characters leave 2000 - 15 = 1985.
                remainingChars = 2000 - s.toString().length
                mBinding.wordNum.setText("剩余" + remainingChars + "字")
            }
        })
    }
}
