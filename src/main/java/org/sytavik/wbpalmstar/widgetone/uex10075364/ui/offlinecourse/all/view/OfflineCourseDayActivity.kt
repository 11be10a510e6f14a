/*
 * Deep-linkable screen where the user chooses morning, afternoon or both. Submit returns the
 * choice to the calling screen with RESULT_OK as "am" and "pm" extras. initView sets a dark status
 * bar font and then wires the listeners. Submit is enabled only while at least one box is checked.
 * Every change to either checkbox re-evaluates this in updateConfirmState.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar

import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOfflineCourseDayBinding

@DeepLink("jg://bbs.forum.example/offlinecourse/all/day")
class OfflineCourseDayActivity : AppBindingActivity<ActivityOfflineCourseDayBinding>() {

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityOfflineCourseDayBinding =
            DataBindingUtil.setContentView<ActivityOfflineCourseDayBinding>(
                    this,
                    R.layout.activity_offline_course_day
            )

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        setListener()
    }

    fun setListener() {
        mBinding.back.setOnClickListener { finish() }
        // Unchecking a box fires its change listener below, which disables submit. If both boxes
        // were already unchecked, no listener fires and nothing changes.
        mBinding.reset.setOnClickListener {
            mBinding.am.isChecked = false
            mBinding.pm.isChecked = false
        }
        mBinding.submit.setOnClickListener {
            val intent = Intent()
            // Each flag is sent as a string. For example, with only am checked the result is
            // am="1" and pm="0".
            intent.putExtra("am", if (mBinding.am.isChecked) "1" else "0")
            intent.putExtra("pm", if (mBinding.pm.isChecked) "1" else "0")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mBinding.am.setOnCheckedChangeListener { buttonView, isChecked ->
            updateConfirmState()
        }
        mBinding.pm.setOnCheckedChangeListener { buttonView, isChecked ->
            updateConfirmState()
        }
    }

    /**
     * This runs only after a checkbox changes, so before the first toggle the submit state comes
     * from the layout.
     */
    fun updateConfirmState() {
        // Either box being checked enables submit. For example, am alone enables it and switches
        // the reset text to its second colour.
        if (!mBinding.am.isChecked && !mBinding.pm.isChecked) {
            mBinding.reset.setTextColor(Color.parseColor("#eeb094"))
            mBinding.submit.isEnabled = false
        } else {
            mBinding.reset.setTextColor(Color.parseColor("#F86920"))
            mBinding.submit.isEnabled = true
        }
    }
}
