/*
 * Carries one friend relation between a user uid and a friend fuid, along with group, count,
 * timestamp, note and avatar. It is a serializable bean filled through setters after the implicit
 * no-argument constructor, and toString both formats these fields and logs the result.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

import org.peldedex.bbs.helper.DebugHelper;

public class MyFriendObject implements Serializable { 

	private static final long serialVersionUID = 1L;
	private String avatarString;
	private String dateLineString;
	private int fuid;
	private String fuserNameString;
	private int gid;
	private String noteString;
	private int num;
	private int uid;
	
	public String getAvatarString() {
		return avatarString;
	}
	public String getDateLineString() {
		return dateLineString;
	}
	public int getFuid() {
		return fuid;
	}
	public String getFuserNameString() {
		return fuserNameString;
	}
	public int getGid() {
		return gid;
	}
	public String getNoteString() {
		return noteString;
	}
	public int getNum() {
		return num;
	}
	public int getUid() {
		return uid;
	}
	public void setAvatarString(String avatarString) {
		this.avatarString = avatarString;
	}
	public void setDateLineString(String dateLineString) {
		this.dateLineString = dateLineString;
	}
	public void setFuid(int fuid) {
		this.fuid = fuid;
	}
	public void setFuserNameString(String fuserNameString) {
		this.fuserNameString = fuserNameString;
	}
	public void setGid(int gid) {
		this.gid = gid;
	}
	public void setNoteString(String noteString) {
		this.noteString = noteString;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	@Override
	public String toString() {
		// Every call passes the built text to DebugHelper.i under the tag "MyFriendObject" before
		// returning it. That includes implicit calls from string concatenation or printing, so
		// each call on each object adds one log entry. Unset strings print as "null".
		String info = " 用户uid:"+uid+
				" 好友uid:"+fuid+
				" 好友用户名:"+fuserNameString+
				" 好友所在的好友组ID:"+gid+
				" 好友之间的任务关系数:"+num+
				" 加好友的时间戳:"+dateLineString+
				" 好友备注:"+noteString+
				" 头像："+avatarString;
		DebugHelper.i("MyFriendObject", info);
		return info;
	}
}
