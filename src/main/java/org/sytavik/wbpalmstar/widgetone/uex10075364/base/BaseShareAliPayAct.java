package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.graphics.BitmapFactory;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * A screen that pays with Alipay (BaseAliPayAct) and shares a page to WeChat the way BaseShareAct does.
 */
public class BaseShareAliPayAct extends BaseAliPayAct {

    /**
     * Shares a page with its title, description and address, the app's logo as the thumbnail.
     */
    public void share(String title, String description, String url) {
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(this, BitmapFactory.decodeResource(getResources(), R.drawable.app_logo)));
        web.setDescription(description);
        web.setTitle(title);
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .share();
    }
}
