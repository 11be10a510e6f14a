/*
 * Represents one forum post for display, built either through the no-argument constructor plus
 * setters or through the seven-argument constructor that fills the core post fields. Besides the
 * basic post data, it carries extra fields that their comments tie to 标兵资讯 entries, such as
 * picture URL and size, summary and jump URL. Two methods do more than plain storage:
 * getDateLinePostString shortens its field in place, and toString writes the text it builds to
 * DebugHelper each time it runs.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

import org.peldedex.bbs.helper.DebugHelper;

/**
 * 论坛回复帖子提取出来的帖子对象
 */
public class Post implements Serializable {
	/**
	 * The fixed version id keeps serialized posts readable after compatible field changes, instead
	 * of relying on an id derived from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	private String tidPostString = "";// 论坛贴子编号
	private String authorPostString = "";// 论坛贴子作者
	private String authorIdPostString = "";// 论坛贴子作者编号
	private String dateLinePostString = "";// 论坛贴子发表时间
	private String subjectFullPostString = "";// 论坛帖子标题
	private String viewsPostString = "";// 论坛贴子浏览量
	private String repliesPostString = "";// 论坛贴子回复量
	/**
	 * Unlike the other text fields, this one has no initializer, so it stays null until
	 * setSubject_share is called.
	 */
	private String subject_share;// 论坛分享帖子标题
	private int allowReplies = 0;// 帖子是否允许回复
	private String zuozheString = "";// 标兵资讯：作者
	private String urlString = "";// 标兵资讯：跳转网址
	private int tfid = 0;// 论坛板块编号
	private int type = 0;// 论坛帖子类型：0普通贴图、2投票
	private int rightico_sign = 0;// 论坛帖子是否提问贴：0普通贴、10贴图、40悬赏、60答疑
	private String picUrlString = "";// 标兵资讯：列表页显示图片网址
	private String jianjieString = "";// 标兵资讯：简介
	private int picWidth = 0;// 标兵资讯：图片宽度
	private int picHeight = 0;// 标兵资讯：图片高度
	
	

	/**
	 * Every field keeps its declared default, which means empty strings and zeros, with
	 * subject_share left null.
	 */
	public Post() {

	}

	public int getAllowReplies() {
		return allowReplies;
	}

	public String getAuthorIdPostString() {
		return authorIdPostString;
	}

	public String getAuthorPostString() {
		return authorPostString;
	}

	public String getDateLinePostString() {
		// The value is cut at its first space and the result is stored back, so "x y" becomes "x"
		// for this call and every later one, including in toString. A value with no space is
		// returned unchanged.
		if(dateLinePostString.contains(" ")){
			dateLinePostString = dateLinePostString.substring(0, dateLinePostString.indexOf(" "));
		}
		return dateLinePostString;
	}

	public String getJianjieString() {
		return jianjieString;
	}

	public int getPicHeight() {
		return picHeight;
	}

	public String getPicUrlString() {
		return picUrlString;
	}

	public int getPicWidth() {
		return picWidth;
	}

	public String getRepliesPostString() {
		return repliesPostString;
	}

	public int getRightico_sign() {
		return rightico_sign;
	}

	public String getSubjectFullPostString() {
		return subjectFullPostString;
	}

	public String getSubject_share() {
		return subject_share;
	}

	public int getTfid() {
		return tfid;
	}

	public String getTidPostString() {
		return tidPostString;
	}

	public int getType() {
		return type;
	}

	public String getUrlString() {
		return urlString;
	}

	public String getViewsPostString() {
		return viewsPostString;
	}

	public String getZuozheString() {
		return zuozheString;
	}

	public void setAllowReplies(int allowReplies) {
		this.allowReplies = allowReplies;
	}

	public void setAuthorIdPostString(String authorIdPostString) {
		this.authorIdPostString = authorIdPostString;
	}

	public void setAuthorPostString(String authorPostString) {
		this.authorPostString = authorPostString;
	}

	public void setDateLinePostString(String dateLinePostString) {
		this.dateLinePostString = dateLinePostString;
	}

	public void setJianjieString(String jianjieString) {
		this.jianjieString = jianjieString;
	}

	public void setPicHeight(int picHeight) {
		this.picHeight = picHeight;
	}

	public void setPicUrlString(String picUrlString) {
		this.picUrlString = picUrlString;
	}

	public void setPicWidth(int picWidth) {
		this.picWidth = picWidth;
	}

	public void setRepliesPostString(String repliesPostString) {
		this.repliesPostString = repliesPostString;
	}

	public void setRightico_sign(int rightico_sign) {
		this.rightico_sign = rightico_sign;
	}

	public void setSubjectFullPostString(String subjectFullPostString) {
		this.subjectFullPostString = subjectFullPostString;
	}

	public void setSubject_share(String subject_share) {
		this.subject_share = subject_share;
	}

	public void setTfid(int tfid) {
		this.tfid = tfid;
	}

	public void setTidPostString(String tidPostString) {
		this.tidPostString = tidPostString;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUrlString(String urlString) {
		this.urlString = urlString;
	}

	public void setViewsPostString(String viewsPostString) {
		this.viewsPostString = viewsPostString;
	}

	public void setZuozheString(String zuozheString) {
		this.zuozheString = zuozheString;
	}

	@Override
	public String toString() {
		// Only the seven fields set by the full constructor appear in the text; the share title,
		// reply flag, type codes and picture fields are left out.
		String str = "论坛贴子编号：" + this.tidPostString + " 论坛贴子作者："
				+ this.authorPostString + " 论坛贴子作者编号："
				+ this.authorIdPostString + " 论坛帖子发表时间："
				+ this.dateLinePostString + " 论坛帖子标题："
				+ this.subjectFullPostString + "论坛帖子浏览量："+this.viewsPostString
				+"论坛贴回复量："+this.repliesPostString
				;
		// Each call logs the text under the tag Post, so any code that calls toString, such as
		// string concatenation or other logging, also produces this debug output.
		DebugHelper.i("Post",str);
		return str;
	}

	/**
	 * Only the core post fields are set here; all others keep their declared defaults, and passing
	 * null here stores null in place of the empty-string default.
	 */
	public Post(String tidPostString, String authorPostString,
			String authorIdPostString, String dateLinePostString,
			String subjectFullPostString, String viewsPostString,
			String repliesPostString) {
		super();
		this.tidPostString = tidPostString;
		this.authorPostString = authorPostString;
		this.authorIdPostString = authorIdPostString;
		this.dateLinePostString = dateLinePostString;
		this.subjectFullPostString = subjectFullPostString;
		this.viewsPostString = viewsPostString;
		this.repliesPostString = repliesPostString;
	}

	/**
	 * Static accessor for the serial version id, returning the constant 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
