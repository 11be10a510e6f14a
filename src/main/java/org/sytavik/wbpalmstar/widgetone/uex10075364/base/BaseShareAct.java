package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * A screen that can share a page to WeChat (Umeng share, as ui/share/ShareActivity does), the app's logo as the
 * thumbnail.
 */
public class BaseShareAct extends BaseAct {

    /**
     * Shares a page: its text (the description), its title and its address.
     */
    public void share(String text, String title, String url) {
        share(title, text, null, url);
    }

    /**
     * Shares a page with its title, description, cover address and page address.
     */
    public void share(String title, String description, String cover, String url) {
        shareToWeChat(this, title, description, url);
    }

    /** The page to WeChat through Umeng share, the app's logo as the thumbnail (BaseShareAliPayAct shares the same way). */
    static void shareToWeChat(Activity activity, String title, String description, String url) {
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.drawable.app_logo)));
        web.setDescription(description);
        web.setTitle(title);
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .share();
    }
}
