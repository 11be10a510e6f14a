/*
 * Collects a login result: the login mode plus the user's uid, name, profile image URL and access
 * token. setLoginModeString must be called before setLoginModeInfor, which copies the recognised
 * keys of a result map into the matching fields. toString joins all five values into one labelled
 * string.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;
import java.util.Map;

import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

public class LoginModeInforObject implements Serializable{
	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String loginModeString;
	private String nameString;
	private String profileImageUrlString;
	private String uidString;
	
	public String getAccessToken() {
		return accessToken;
	}

	public String getLoginModeString() {
		return loginModeString;
	}

	public String getNameString() {
		return nameString;
	}

	public String getProfileImageUrlString() {
		return profileImageUrlString;
	}

	public String getUidString() {
		return uidString;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	/**
	 * @param LoginModeInfor 第三方登录返回的用户信息
	 */
	public void setLoginModeInfor(Map<String, Object> LoginModeInfor) {
		// Each recognised key sets a different field, so the result does not depend on the map's
		// iteration order. Keys other than the four handled ones, and the empty key, change no
		// field.
		for (String keyStrings : LoginModeInfor.keySet()) {
			if ("uid".equals(keyStrings)) {
				// Each handled value is turned into text with toString, so the value under any of
				// the four keys must be non-null.
				setUidString(LoginModeInfor.get(keyStrings).toString());
				// The "uid" value is stored first and, when the mode equals "qq", is replaced by
				// the "openid" value. For that mode the map must therefore carry a non-null
				// "openid" entry whenever it carries "uid", and the mode itself must already be
				// set.
				if (getLoginModeString().equals("qq")) {
					setUidString(LoginModeInfor.get("openid").toString());
				}
				continue;
			}
			if ("screen_name".equals(keyStrings)) {
				setNameString(LoginModeInfor.get(keyStrings).toString());
				continue;
			}
			if ("profile_image_url".equals(keyStrings)) {
				setProfileImageUrlString(LoginModeInfor.get(keyStrings).toString());
				continue;
			}
			if ("access_token".equals(keyStrings)) {
				setAccessToken(LoginModeInfor.get(keyStrings).toString());
				continue;
			}
			if ("".equals(keyStrings)) {
				continue;
			}else {
				if (App.isDebug) {
					new StringBuilder().append("other key:").append(keyStrings);
				}
			}
		}
	}
	public void setLoginModeString(String loginModeString) {
		this.loginModeString = loginModeString;
	}

	public void setNameString(String nameString) {
		this.nameString = nameString;
	}


	public void setProfileImageUrlString(String profileImageUrlString) {
		this.profileImageUrlString = profileImageUrlString;
	}


	public void setUidString(String uidString) {
		this.uidString = uidString;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("loginModeString:").append(loginModeString).
		append(" uidString:").append(uidString).
		append(" accessToken:").append(accessToken).
		append(" nameString:").append(nameString).
		append(" profileImageUrlString:").append(profileImageUrlString);
		return builder.toString();
	}

}
