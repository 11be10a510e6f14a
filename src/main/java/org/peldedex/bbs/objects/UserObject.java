package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * A forum user found by the user search: uid, name and avatar address.
 */
public class UserObject implements Serializable {
	private static final long serialVersionUID = 1L;
	private int uid;
	private String userName;
	private String avatarUrl;

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
}
