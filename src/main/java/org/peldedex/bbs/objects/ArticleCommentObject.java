/*
 * Holds one article comment or reply as private fields with paired getters and setters, plus a
 * toString that builds a summary and passes it to DebugHelper.i before returning it. Numeric
 * fields start at 0 and string fields at null. Nothing checks or links the fields, so any mix of
 * set and unset values is allowed.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

import org.peldedex.bbs.helper.DebugHelper;

public class ArticleCommentObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept separately from userId; the two ints are never compared or kept in step here.
	 */
	private int authorId;

	

	private String authorString;

	private String contentString;

	private String createAtString;

	private String dateLineString;

	private int fid;

	private String ipString;

	private String messageString;

	private int replies;

	/**
	 * replyfid and replytid are Strings although fid is an int, so matching them against fid needs
	 * a conversion by the caller.
	 */
	private String replyfid;

	private String replytid;

	private String subjectString;

	private String urlString;

	private int userId;

	private String userNameString;

	private int views;

	private String zuozheString;

	public int getAuthorId() {
		return authorId;
	}

	public String getAuthorString() {
		return authorString;
	}

	public String getContentString() {
		return contentString;
	}

	public String getCreateAtString() {
		return createAtString;
	}

	public String getDateLineString() {
		return dateLineString;
	}

	public int getFid() {
		return fid;
	}

	public String getIpString() {
		return ipString;
	}

	public String getMessageString() {
		return messageString;
	}

	public int getReplies() {
		return replies;
	}

	public String getReplyfid() {
		return replyfid;
	}

	public String getReplytid() {
		return replytid;
	}

	public String getSubjectString() {
		return subjectString;
	}

	public String getUrlString() {
		return urlString;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserNameString() {
		return userNameString;
	}

	public int getViews() {
		return views;
	}

	public String getZuozheString() {
		return zuozheString;
	}

	public void setAuthorId(int authorId) {
		this.authorId = authorId;
	}

	public void setAuthorString(String authorString) {
		this.authorString = authorString;
	}

	public void setContentString(String contentString) {
		this.contentString = contentString;
	}

	public void setCreateAtString(String createAtString) {
		this.createAtString = createAtString;
	}

	public void setDateLineString(String dateLineString) {
		this.dateLineString = dateLineString;
	}

	public void setFid(int fid) {
		this.fid = fid;
	}

	public void setIpString(String ipString) {
		this.ipString = ipString;
	}

	public void setMessageString(String messageString) {
		this.messageString = messageString;
	}

	public void setReplies(int replies) {
		this.replies = replies;
	}

	public void setReplyfid(String replyfid) {
		this.replyfid = replyfid;
	}

	public void setReplytid(String replytid) {
		this.replytid = replytid;
	}

	public void setSubjectString(String subjectString) {
		this.subjectString = subjectString;
	}

	public void setUrlString(String urlString) {
		this.urlString = urlString;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserNameString(String userNameString) {
		this.userNameString = userNameString;
	}

	public void setViews(int views) {
		this.views = views;
	}

	public void setZuozheString(String zuozheString) {
		this.zuozheString = zuozheString;
	}

	@Override
	public String toString() {
		// Only nine fields appear: userId, userNameString, createAtString, ipString,
		// contentString, subjectString, views, replies and messageString; authorId, authorString,
		// dateLineString, fid, the reply ids, urlString and zuozheString are left out. Unset
		// strings print as "null", so a fresh object starts " userid:0 username:null".
		String string = " userid:" + this.userId + " username:"
				+ this.userNameString + " creat_at:" + this.createAtString
				+ " ip:" + this.ipString + " content:" + this.contentString
				+ "\n subjectString:" + this.subjectString + "\n views:"
				+ this.views + "\n replies:" + this.replies
				+ "\n messageString:" + this.messageString;
		DebugHelper.i("ArticleCommentObject", string);

		return string;
	}

	/**
	 * Returns the constant serial version 1, which Java serialization compares when reading stored
	 * instances back.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
