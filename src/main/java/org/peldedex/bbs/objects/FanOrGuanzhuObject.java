/*
 * Holds one user entry in a follow or fan list: uid, name, group, counts, avatar and the relation
 * code. All of these are set and read through plain getters and setters. toString writes a
 * labelled summary to the debug log as well as returning it.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

import org.peldedex.bbs.helper.DebugHelper;

public class FanOrGuanzhuObject implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * uid
	 */
	private int uid;

	/**
	 * 返回用户名
	 */
	private String userName;

	/**
	 * 是否互相关注,1表示互相关注，2表示我关注别人，3表示别人关注我，4表示不名乱七八糟的关系,1信任
	 */
	private int direction;

	/**
	 * 返回用户组id
	 */
	private int groupId;

	/**
	 * 发表的主题个数
	 */
	private int posts;

	/**
	 * 粉丝个数
	 */
	private int countFans;

	/**
	 * 关注个数
	 */
	private int countAttention;

	/**
	 * 头像
	 */
	private String avatarString;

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

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public int getPosts() {
		return posts;
	}

	public void setPosts(int posts) {
		this.posts = posts;
	}

	public int getCountFans() {
		return countFans;
	}

	public void setCountFans(int countFans) {
		this.countFans = countFans;
	}

	public int getCountAttention() {
		return countAttention;
	}

	public void setCountAttention(int countAttention) {
		this.countAttention = countAttention;
	}

	public String getAvatarString() {
		return avatarString;
	}

	public void setAvatarString(String avatarString) {
		this.avatarString = avatarString;
	}

	@Override
	public String toString() {
		// The avatar is left out of the summary; the int fields print as numbers, showing 0 when
		// never set.
		String string = " 是否互相关注:" + direction + " 关注的人uid:" + uid + " 关注的人用户名:"
				+ userName + " 用户组id:" + groupId + " 主题个数:" + posts + " 粉丝个数:"
				+ countFans + " 关注个数:" + countAttention;
		// Logging happens on every call, including implicit string conversion.
		DebugHelper.i("FanOrGuanzhuObject", string);
		return string;
	}

}
