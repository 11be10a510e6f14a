/*
 * Holds one forum entry as plain mutable state. It is either a favourite-style record, built with
 * the no-argument constructor and filled field by field through setters, or a lighter
 * name-and-link entry built by the two-argument constructor. id and recommendUrl are public and
 * can be read or written directly; the other fields go through getters and setters, and toString
 * joins them into one labelled line.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * 我的版块
 */
public class MyForum implements Serializable{ 

	/**
	 * Fixed at 1L so serialized copies stay readable after fields are added; every field is an int
	 * or a String, so default serialization covers the whole object.
	 */
	private static final long serialVersionUID = 1L;
	private String dateLine;
	private String descriptiongString;
	private int favId ;
	private String iconString;
	public int id ; //版块fid
	private String idType;
	private int spaceUid;
	private int uid;
	private String titleString;//这个是版块name
	public String recommendUrl;
	
	public MyForum() {
		super();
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

	public int getSpaceUid() {
		return spaceUid;
	}

	public String getTitleString() {
		return titleString;
	}

	public int getUid() {
		return uid;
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

	public void setSpaceUid(int spaceUid) {
		this.spaceUid = spaceUid;
	}

	public void setTitleString(String titleString) {
		this.titleString = titleString;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	@Override
	public String toString() {
		// Strings that were never set print as "null" and ints as 0; idType is appended right
		// after the fixed "fid:" label, so an idType of "x" shows as "fid:x".
		return  " 收藏id:"+favId+
				" 用户uid:"+uid+
				" 版块id:"+id+
				" id类型为"+ "fid:"+idType+
				" 空间会员id:"+spaceUid+
				" 版块名称:"+titleString+
				" 简介:"+descriptiongString+
				" 收藏时间:"+dateLine+
				" 收藏类型小图标"+iconString;
	}
	
	/**
	 * Fills only titleString, recommendUrl and id, and sets id to -1 instead of the default 0;
	 * favId, uid and the remaining fields stay 0 or null, so toString on such an object shows id
	 * -1 and null dates.
	 */
	public MyForum(String name,String url){
		this.titleString = name;
		this.recommendUrl = url;
		this.id = -1;
	}

	
}
