package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import android.content.Intent
import android.graphics.BitmapFactory

import androidx.databinding.ViewDataBinding

import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import org.sytavik.wbpalmstar.widgetone.uex10075364.R

/**
 * Base of the data-binding screens that share through Umeng: the share SDK gets the activity results back (the
 * answer of the platform the share went to).
 */
abstract class BaseAppShareAct<B : ViewDataBinding> : AppBindingActivity<B>() {

    /**
     * Shares a page to WeChat with its title, description and address, the app's logo as the thumbnail (as
     * BaseShareAct does).
     */
    fun share(title: String?, description: String?, url: String?) {
        val web = UMWeb(url)
        web.setThumb(UMImage(this, BitmapFactory.decodeResource(resources, R.drawable.app_logo)))
        web.description = description
        web.title = title
        ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .share()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
