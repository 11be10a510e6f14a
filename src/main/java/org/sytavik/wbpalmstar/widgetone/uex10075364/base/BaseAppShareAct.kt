package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import android.content.Intent

import androidx.databinding.ViewDataBinding

import com.umeng.socialize.UMShareAPI

/**
 * Base of the data-binding screens that share through Umeng: the share SDK gets the activity results back (the
 * answer of the platform the share went to).
 */
abstract class BaseAppShareAct<B : ViewDataBinding> : AppBindingActivity<B>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
