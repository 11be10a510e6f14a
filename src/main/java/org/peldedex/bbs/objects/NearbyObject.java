/*
 * Holds one nearby-user entry: a user's id, uid, name, avatar and link, a coordinate pair with the
 * time it was taken, the latest note and a friend flag. It is a serializable bean filled through
 * setters after the no-argument constructor, and toString reports most of these fields on one
 * line.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

public class NearbyObject implements Serializable { 

	private static final long serialVersionUID = 1L;
	private String avatarString;
	private int id ;
	private int isFriend;
	/**
	 * Latitude and longitude are kept as strings exactly as set; nothing here parses them, so no
	 * numeric range is checked.
	 */
	private String latString;
	private String lngString;
	private String recentNoteString;
	private String timeString;
	private int uid;
	private String urlString;
	private String userNameString;
	public NearbyObject() {
		super();
	}
	public String getAvatarString() {
		return avatarString;
	}
	public int getId() {
		return id;
	}
	public int getIsFriend() {
		return isFriend;
	}
	public String getLatString() {
		return latString;
	}
	public String getLngString() {
		return lngString;
	}
	public String getRecentNoteString() {
		return recentNoteString;
	}
	public String getTimeString() {
		return timeString;
	}
	public int getUid() {
		return uid;
	}
	public String getUrlString() {
		return urlString;
	}
	public String getUserNameString() {
		return userNameString;
	}
	public void setAvatarString(String avatarString) {
		this.avatarString = avatarString;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIsFriend(int isFriend) {
		this.isFriend = isFriend;
	}
	public void setLatString(String latString) {
		this.latString = latString;
	}
	public void setLngString(String lngString) {
		this.lngString = lngString;
	}
	public void setRecentNoteString(String recentNoteString) {
		this.recentNoteString = recentNoteString;
	}
	public void setTimeString(String timeString) {
		this.timeString = timeString;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	public void setUrlString(String urlString) {
		this.urlString = urlString;
	}
	public void setUserNameString(String userNameString) {
		this.userNameString = userNameString;
	}
	@Override
	public String toString() {
		// Prints lng before lat and leaves out avatarString and urlString; isFriend appears as its
		// raw int, so a stored 0 prints as "0".
		return  " id:"+id+
				" 用户uid:"+uid+
				" lng:"+lngString+
				" lat:"+latString+
				" 用户此经纬度的获取时间:"+timeString+
				" 用户名:"+userNameString+
				" 最近一次行为记录:"+recentNoteString+
				" 是否为好友:"+isFriend;
	}

}
