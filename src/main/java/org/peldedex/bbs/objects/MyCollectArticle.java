/*
 * Holds one favorited post entry as a Serializable value: int ids and counts plus text fields,
 * each with a plain getter and setter that store values unchanged. toString also writes its text
 * to the debug log through DebugHelper before returning it.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

import org.peldedex.bbs.helper.DebugHelper;

/**
 * 我的的收藏的帖子详细信息
 * 
 */
public class MyCollectArticle implements Serializable {
	private static final long serialVersionUID = 1L;
	private int favId;// 收藏id
	private int uid;//用户id
	private int id;// 帖子id
	private String idType;//帖子分类模块
	private String titleString;//帖子标题
	private String descriptiongString;//帖子简述
	private String dateLine;// 收藏时间
	private int replies;//帖子回复数
	/**
	 * allowReplies is an int rather than a boolean, so callers decide which values allow replies;
	 * it defaults to 0 when unset.
	 */
	private int allowReplies;//是否允许回复
	private String urlString;// 帖子详细内容链接
	private String zuoZheString;//帖子作者
	public int getAllowReplies() {
		return allowReplies;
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
	public int getId() {
		return id;
	}
	public String getIdType() {
		return idType;
	}
	public int getReplies() {
		return replies;
	}
	public String getTitleString() {
		return titleString;
	}
	public int getUid() {
		return uid;
	}
	public String getUrlString() {
		return urlString;
	}
	public String getZuoZheString() {
		return zuoZheString;
	}
	public void setAllowReplies(int allowReplies) {
		this.allowReplies = allowReplies;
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
	public void setId(int id) {
		this.id = id;
	}
	public void setIdType(String idType) {
		this.idType = idType;
	}
	public void setReplies(int replies) {
		this.replies = replies;
	}
	public void setTitleString(String titleString) {
		this.titleString = titleString;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	public void setUrlString(String urlString) {
		this.urlString = urlString;
	}
	public void setZuoZheString(String zuoZheString) {
		this.zuoZheString = zuoZheString;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Appends favId, uid, id, idType, titleString, descriptiongString, dateLine and replies,
		// each after a fixed label; allowReplies, urlString and zuoZheString are not included, and
		// null text fields appear as "null".
		builder.append(" 收藏id:").append(favId).
		append(" 用户uid:").append(uid).
		append(" 帖子id:").append(id).
		append(" id类型为tid:").append(idType).
		append(" 空间会员id:").append(titleString).
		append(" 简介:").append(descriptiongString).
		append(" 收藏时间:").append(dateLine).
		append(" 帖子回复数:").append(replies);
		// Every toString call logs under the tag "MyCollectArticle", so string concatenation with
		// this object or a debugger showing it also produces log output. The builder is converted
		// twice, once for the log and once for the return value.
		DebugHelper.i("MyCollectArticle", builder.toString());
		return builder.toString();
	}
	
}
