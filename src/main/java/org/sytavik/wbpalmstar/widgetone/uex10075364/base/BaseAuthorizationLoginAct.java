package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Sign-in with QQ, WeChat or Weibo through Umeng: the user data that the platform hands back goes
 * to {@link #getUserInfo}.
 */
public abstract class BaseAuthorizationLoginAct extends BaseAct {

    /** 0: QQ's own sign-in data; 1: the Umeng authorisation that follows it (qq_umen_login). */
    public static int QQ_TYPE = 0;

    public abstract void getUserInfo(SHARE_MEDIA platform, Map data);

    public void qq_login() {
        QQ_TYPE = 0;
        authorize(SHARE_MEDIA.QQ);
    }

    public void qq_umen_login() {
        QQ_TYPE = 1;
        authorize(SHARE_MEDIA.QQ);
    }

    public void wx_login() {
        authorize(SHARE_MEDIA.WEIXIN);
    }

    public void wb_login() {
        authorize(SHARE_MEDIA.SINA);
    }

    public void authorize(SHARE_MEDIA platform) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                getUserInfo(platform, data);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Toast.makeText(BaseAuthorizationLoginAct.this, "授权失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(BaseAuthorizationLoginAct.this, "授权取消", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
