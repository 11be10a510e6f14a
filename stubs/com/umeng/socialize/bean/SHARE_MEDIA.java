// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng share SDK). The vendor SDK is not served
// here; only the platforms the project names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    SINA,
    WEIXIN,
    WEIXIN_CIRCLE
}
