package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import com.umeng.analytics.MobclickAgent

import unnamed.AnalyticsConfig

/**
 * Base of the data-binding screens: the subclass creates its binding (which sets the content view), then sets its
 * views up in [initView].
 */
abstract class AppBindingActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: B

    abstract fun createDataBinding(savedInstanceState: Bundle?): B

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = createDataBinding(savedInstanceState)
        initView()
    }

    /**
     * Hides the soft keyboard; nothing when no view has focus (as BaseAct does).
     */
    fun hideSoftKeyBoard() {
        val view = currentFocus ?: return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onResume() {
        super.onResume()
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onResume(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onPause(this)
        }
    }
}
