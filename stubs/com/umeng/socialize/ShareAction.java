// Stand-in for com.umeng.socialize.ShareAction (Umeng share SDK). The vendor SDK is not served here.
// This stand-in shares nothing: share() opens no platform and reports what would have been shared (the platform,
// the web link or image, the text) as lastShare, and the log; nothing tells the app that it was shared (the
// project registers no share listener).
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    /** What the last share() would have shared. */
    public static ShareAction lastShare;

    public SHARE_MEDIA platform;
    public UMWeb web;
    public UMImage image;
    public String text;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public void share() {
        lastShare = this;
        Log.i("ShareAction", "not shared (stand-in): " + platform + " "
                + (web != null ? web.getUrl() + " " + web.getTitle() : "") + " " + (text != null ? text : ""));
    }
}
