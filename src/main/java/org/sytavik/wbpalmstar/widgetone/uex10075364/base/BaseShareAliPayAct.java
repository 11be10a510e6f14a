package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

/**
 * A screen that pays with Alipay (BaseAliPayAct) and shares a page to WeChat the way BaseShareAct does.
 */
public class BaseShareAliPayAct extends BaseAliPayAct {

    /**
     * Shares a page with its title, description and address, the app's logo as the thumbnail.
     */
    public void share(String title, String description, String url) {
        BaseShareAct.shareToWeChat(this, title, description, url);
    }
}
