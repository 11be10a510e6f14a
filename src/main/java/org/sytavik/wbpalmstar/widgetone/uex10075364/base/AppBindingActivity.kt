package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import android.os.Bundle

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
