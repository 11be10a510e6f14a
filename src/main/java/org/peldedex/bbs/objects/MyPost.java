/*
 * Holds one favourited post: the favourite record (favId, uid, dateLine, idType, icon) plus the
 * post's own id, title, author, reply count and post time. It is a serializable bean built with
 * the no-argument constructor and filled through setters. No setter checks or converts its value,
 * and toString joins most fields into one labelled line.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * 我的帖子
 */
public class MyPost implements Serializable{ 
	/**
	 * Kept at 1L so stored instances stay readable when fields are added; every field is an int or
	 * a String, so default serialization covers them all.
	 */
	private static final long serialVersionUID = 1L;
	private int authorId;
	private String authorString;
	private String dateLine;
	private String descriptiongString;
	private int favId ;
	private String iconString;
	private int id ;
	private String idType;
	private int replies;
	/**
	 * Stored and exposed through its getter and setter but left out of toString.
	 */
	private int righticoSign;
	private int spaceUid;
	private String threadDateLine;
	private String titleString;//这个是帖子name
	private int uid;
	public MyPost() {
		super();
	}
	public int getAuthorId() {
		return authorId;
	}
	public String getAuthorString() {
		return authorString;
	}
	public String getDateLine() {
		return dateLine;
	}
	public String getDescriptiongString() {
		return descriptiongString;
	}
	public int getFavId() {
		return favId;
	}
	public String getIconString() {
		return iconString;
	}
	public int getId() {
		return id;
	}
	public String getIdType() {
		return idType;
	}
	public int getReplies() {
		return replies;
	}
	public int getRighticoSign() {
		return righticoSign;
	}
	public int getSpaceUid() {
		return spaceUid;
	}
	public String getThreadDateLine() {
		return threadDateLine;
	}
	public String getTitleString() {
		return titleString;
	}
	public int getUid() {
		return uid;
	}
	public void setAuthorId(int authorId) {
		this.authorId = authorId;
	}
	public void setAuthorString(String authorString) {
		this.authorString = authorString;
	}
	public void setDateLine(String dateLine) {
		this.dateLine = dateLine;
	}
	public void setDescriptiongString(String descriptiongString) {
		this.descriptiongString = descriptiongString;
	}
	public void setFavId(int favId) {
		this.favId = favId;
	}
	public void setIconString(String iconString) {
		this.iconString = iconString;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIdType(String idType) {
		this.idType = idType;
	}
	public void setReplies(int replies) {
		this.replies = replies;
	}
	public void setRighticoSign(int righticoSign) {
		this.righticoSign = righticoSign;
	}
	public void setSpaceUid(int spaceUid) {
		this.spaceUid = spaceUid;
	}
	public void setThreadDateLine(String threadDateLine) {
		this.threadDateLine = threadDateLine;
	}
	public void setTitleString(String titleString) {
		this.titleString = titleString;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	@Override
	public String toString() {
		// idType is appended after the fixed text "tid:", so an idType of "x" appears as "tid:x".
		// threadDateLine follows its label with no colon, and unset strings print as "null".
		return  " 收藏id:"+favId+
				" 用户uid:"+uid+
				" 帖子id:"+id+
				" id类型为"+ "tid:"+idType+
				" 空间会员id:"+spaceUid+
				" 帖子名称:"+titleString+
				" 简介:"+descriptiongString+
				" 收藏时间:"+dateLine+
				" 帖子发表时间"+threadDateLine+
				" 帖子回复数:"+replies+
				" 作者uid:"+authorId+
				" 作者名称:"+authorString+
				" 收藏类型小图标"+iconString;
	}

}
