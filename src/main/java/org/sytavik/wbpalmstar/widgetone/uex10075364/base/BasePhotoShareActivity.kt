package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import android.graphics.BitmapFactory

import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import org.sytavik.wbpalmstar.widgetone.uex10075364.R

/**
 * Base of the market's "mine" screen: takes pictures from the gallery as BasePhotoActivity does, and shares a page
 * to WeChat as BaseShareAct does (the app's logo as the thumbnail).
 */
open class BasePhotoShareActivity : BasePhotoActivity() {

    fun share(title: String, description: String, url: String) {
        val web = UMWeb(url)
        web.setThumb(UMImage(this, BitmapFactory.decodeResource(resources, R.drawable.app_logo)))
        web.setDescription(description)
        web.setTitle(title)
        ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share()
    }
}
