/*
 * Carries the data for one post or reply in a thread view: a fixed set of fields, mostly strings,
 * plus three public fields that callers use directly. The fields are filled and read through plain
 * getters and setters. It is Serializable so instances can be passed whole. toString builds a
 * labelled text summary and also writes it to the debug log.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;
import java.util.ArrayList;

import org.peldedex.bbs.helper.DebugHelper;

public class DetailsPost implements Serializable {

	/**
	 * Related posts live in this public list, which has no accessors. It stays null until some
	 * caller assigns it, so readers must check for null first.
	 */
	public ArrayList<PostListBean> relatePosts;
	/**
	 * Public like relatePosts and without accessors; as an int it defaults to 0 when never
	 * assigned.
	 */
	public int vi_exits;
	/**
	 * Public string without accessors, null until assigned.
	 */
	public String vi_size;
	/**
	 * Fixed at 1; changing it makes instances serialized with the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 主题标题
	 */
	private String subjectString;
	/**
	 * 主题的点击率
	 */
	private String viewsString;
	/**
	 * 板块ID
	 */
	private String fidString;
	/**
	 * 主题回复数
	 */
	private String repliesString;
	/**
	 * 主题编号
	 */
	private String pid;
	/**
	 * 楼主
	 */
	private String firstString;
	/**
	 * 答案 这里可能是html字符串
	 */
	private String messageString;
	/**
	 * Author id kept as the raw string it was given; no numeric parsing happens in this class.
	 */
	private String authorIdString;
	/**
	 * 主题作者
	 */
	private String authorString;
	/**
	 * Date stored as an unparsed string; any formatting is left to whoever reads it.
	 */
	private String dateLineString;
	/**
	 * Attachment text kept as given; toString appends it last in the summary.
	 */
	private String attachMentString;

	/**
	 * URL地址化Post
	 */
	private String urlString;
	/**
	 * 头像地址
	 */
	private String avatarURLString;

	private String zuozheString;

	/**
	 * 当前回复的位置
	 */
	private int replayFid;

	/**
	 * 楼层，后台获取
	 */
	private String floor_sign;

	/**
	 * 话题的分享地址
	 */
	private String subject_share;

	/**
	 * 点赞文字
	 */
	private String dianzan_tpgc;

	/**
	 * 点赞自己是否点过
	 */
	private String dianzan_up_exist;

	/**
	 * 点赞数
	 */
	private String dianzan_up_nums;

	/**
	 * 帖子是否需要购买
	 */
	private String need_buy_vip;

	/**
	 * 用户头像方形 小图
	 */
	private String avatar_small;

	public String getAvatar_small() {
		return avatar_small;
	}

	public void setAvatar_small(String avatar_small) {
		this.avatar_small = avatar_small;
	}

	public String getNeed_buy_vip() {
		return need_buy_vip;
	}

	public void setNeed_buy_vip(String need_buy_vip) {
		this.need_buy_vip = need_buy_vip;
	}

	public String getDianzan_tpgc() {
		return dianzan_tpgc;
	}

	public void setDianzan_tpgc(String dianzan_tpgc) {
		this.dianzan_tpgc = dianzan_tpgc;
	}

	public String getDianzan_up_exist() {
		return dianzan_up_exist;
	}

	public void setDianzan_up_exist(String dianzan_up_exist) {
		this.dianzan_up_exist = dianzan_up_exist;
	}

	public String getDianzan_up_nums() {
		return dianzan_up_nums;
	}

	public void setDianzan_up_nums(String dianzan_up_nums) {
		this.dianzan_up_nums = dianzan_up_nums;
	}

	/**
	 * 分享主题时候的分享文字
	 */
	public String getSubject_share() {
		return subject_share;
	}

	public void setSubject_share(String subject_share) {
		this.subject_share = subject_share;
	}

	/**
	 * 回复帖子的编号
	 */
	private int replyTid;

	/**
	 * Unlike pid, which is a String, the reply thread number is held as an int and defaults to 0
	 * when unset.
	 */
	public int getReplyTid() {
		return replyTid;
	}

	public void setReplyTid(int replyTid) {
		this.replyTid = replyTid;
	}

	public String getFloor_sign() {
		return floor_sign;
	}

	public void setFloor_sign(String floor_sign) {
		this.floor_sign = floor_sign;
	}

	public int getReplayFid() {
		return replayFid;
	}

	public void setReplayFid(int replayFid) {
		this.replayFid = replayFid;
	}

	public String getZuozheString() {
		return zuozheString;
	}

	public void setZuozheString(String zuozheString) {
		this.zuozheString = zuozheString;
	}

	public String getAttachMentString() {
		return attachMentString;
	}

	public void setAttachMentString(String attachMentString) {
		this.attachMentString = attachMentString;
	}

	public String getAuthorString() {
		return authorString;
	}

	public void setAuthorString(String authorString) {
		this.authorString = authorString;
	}

	public String getDateLineString() {
		return dateLineString;
	}

	public void setDateLineString(String dateLineString) {
		this.dateLineString = dateLineString;
	}

	public String getAuthorIdString() {
		return authorIdString;
	}

	public void setAuthorIdString(String authorIdString) {
		this.authorIdString = authorIdString;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getSubjectString() {
		return subjectString;
	}

	public void setSubjectString(String subjectString) {
		this.subjectString = subjectString;
	}

	public String getViewsString() {
		return viewsString;
	}

	public void setViewsString(String viewsString) {
		this.viewsString = viewsString;
	}

	public String getFidString() {
		return fidString;
	}

	public void setFidString(String fidString) {
		this.fidString = fidString;

	}

	public String getRepliesString() {
		return repliesString;
	}

	public void setRepliesString(String repliesString) {
		this.repliesString = repliesString;
	}

	public String getFirstString() {
		return firstString;
	}

	public void setFirstString(String firstString) {
		this.firstString = firstString;
	}

	public String getMessageString() {
		// The only getter in this class that maps null to an empty string, so callers can render
		// or measure the message without a null check. Every other getter returns its field as is.
		return messageString == null ? "" : messageString;
	}

	public void setMessageString(String messageString) {
		this.messageString = messageString;
	}

	public String getUrlString() {
		return urlString;
	}

	public void setUrlString(String urlString) {
		this.urlString = urlString;
	}

	public String getAvatarURLString() {
		return avatarURLString;
	}

	public void setAvatarURLString(String avatarURLString) {
		this.avatarURLString = avatarURLString;
	}

	@Override
	public String toString() {
		// Concatenates labelled fields in a fixed order, and any unset field appears as the text
		// null. The url, avatar, like and floor fields are not part of the summary.
		String string = "帖子标题" + subjectString + "帖子浏览：" + viewsString + "版块ID："
				+ fidString + "帖子回复：" + repliesString + "帖子编号：" + pid + " "
				+ firstString + "帖子内容：" + messageString + "帖子作者"
				+ authorString + "帖子作者编号：" + "帖子date" + dateLineString + "帖子att"
				+ attachMentString;
		// Each call writes to the debug log, so calling toString, even implicitly through string
		// concatenation, has that side effect.
		DebugHelper.i("DetailsPost", string);
		return string;
	}
}
