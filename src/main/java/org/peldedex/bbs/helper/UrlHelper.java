package org.peldedex.bbs.helper;

/**
 * Endpoints for push message settings and device token registration.
 */
public final class UrlHelper {

	/**
	 * 检查推送消息设置的接口
	 */
	public final static String CHECK_SET_PUSHMSG = "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=check_set_pushmsg";

	/**
	 * device_token提交地址
	 */
	public final static String DEVICE_TOKEN = "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=add_deviceToken";

	/**
	 * 修改允许接收推送消息设置的接口
	 */
	public final static String USER_SET_PUSHMSG = "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=user_set_pushmsg";
}
