/*
 * Holds one thread record as a flat serializable bean of 53 fields, with counters and flags as
 * ints and names, dates and paging text as strings. Instances are filled one setter at a time
 * after the implicit no-argument constructor. No setter validates, derives or links values, so
 * each getter returns exactly what its setter last stored, or 0 or null if the field was never
 * set. toString reports only four of the fields.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

public class MySendPostObject implements Serializable { 

	/**
	 * Fixed at 1L so serialized instances stay loadable when fields are added; because every field
	 * is an int or a String, default Java serialization writes all 53 of them.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Int fields default to 0 until set, so a 0 from any getter can mean either a stored zero or a
	 * field that was never filled.
	 */
	private int attachment;
	private int authorId;
	private String authorString;
	private int biji;
	private int bijiKejian;
	private int bijiNoreply;
	private int closed;
	private int cover;
	/**
	 * The two date-line fields are kept side by side as strings; neither is parsed or compared
	 * here, and setting one never touches the other.
	 */
	private String dateLine2String;
	private String dateLineString;
	private int digest;
	/**
	 * Held as an int, unlike the string date lines above, so any comparison between the two kinds
	 * of time value needs a conversion by the caller.
	 */
	private int digestTime;
	private int displayOrder;
	private int favTimes;
	/**
	 * fid and tfid are separate fields with separate setters; nothing here keeps them equal.
	 */
	private int fid;
	private String folderString;
	private String forumNameString;
	private int heats;
	private int highlight;
	private int icon;
	/**
	 * id and tid are independent, and toString prints tid, so a record whose id was set but whose
	 * tid was not prints "tid:0".
	 */
	private int id;
	private int isGroup;
	private String lastPostString;
	/**
	 * lastPosterString and lastposterencString are stored separately; setting one neither derives
	 * nor updates the other.
	 */
	private String lastPosterString;
	private String lastposterencString;
	private int moderated;
	private String multipageString;
	private String nameString;
	private int newInt;
	private int posttableId;
	/**
	 * Counts and amounts such as price, replies and views accept any int, including negatives; the
	 * setters enforce no range.
	 */
	private int price;
	private int pushedAid;
	private int rate;
	private int readPerm;
	private int realtId;
	/**
	 * recommendAdd, recommendSub and recommends are three independent values; recommends is not
	 * computed from the other two.
	 */
	private int recommendAdd;
	private int recommendSub;
	private int recommends;
	private int replies;
	private int replyCredit;
	private int righticoSign;
	private int shareTimes;
	private int sortId;
	private int special;
	private int stamp;
	private int status;
	private int stickreply;
	/**
	 * One of the four fields toString reads, together with tid, authorId and authorString.
	 */
	private String subjectString;
	private int tfid;
	private int tid;
	private int typeId;
	private int views;
	private int ytid;
	/**
	 * Getters return the stored value directly with no copying or formatting; a String getter
	 * returns the same reference that was passed to its setter.
	 */
	public int getAttachment() {
		return attachment;
	}
	public int getAuthorId() {
		return authorId;
	}
	public String getAuthorString() {
		return authorString;
	}
	public int getBiji() {
		return biji;
	}
	public int getBijiKejian() {
		return bijiKejian;
	}
	public int getBijiNoreply() {
		return bijiNoreply;
	}
	public int getClosed() {
		return closed;
	}
	public int getCover() {
		return cover;
	}
	public String getDateLine2String() {
		return dateLine2String;
	}
	public String getDateLineString() {
		return dateLineString;
	}
	public int getDigest() {
		return digest;
	}
	public int getDigestTime() {
		return digestTime;
	}
	public int getDisplayOrder() {
		return displayOrder;
	}
	public int getFavTimes() {
		return favTimes;
	}
	public int getFid() {
		return fid;
	}
	public String getFolderString() {
		return folderString;
	}
	public String getForumNameString() {
		return forumNameString;
	}
	public int getHeats() {
		return heats;
	}
	public int getHighlight() {
		return highlight;
	}
	public int getIcon() {
		return icon;
	}
	public int getId() {
		return id;
	}
	public int getIsGroup() {
		return isGroup;
	}
	public String getLastPostString() {
		return lastPostString;
	}
	public String getLastPosterString() {
		return lastPosterString;
	}
	public String getLastposterencString() {
		return lastposterencString;
	}
	public int getModerated() {
		return moderated;
	}
	public String getMultipageString() {
		return multipageString;
	}
	public String getNameString() {
		return nameString;
	}
	public int getNewInt() {
		return newInt;
	}
	public int getPosttableId() {
		return posttableId;
	}
	public int getPrice() {
		return price;
	}
	public int getPushedAid() {
		return pushedAid;
	}
	public int getRate() {
		return rate;
	}
	public int getReadPerm() {
		return readPerm;
	}
	public int getRealtId() {
		return realtId;
	}
	public int getRecommendAdd() {
		return recommendAdd;
	}
	public int getRecommendSub() {
		return recommendSub;
	}
	public int getRecommends() {
		return recommends;
	}
	public int getReplies() {
		return replies;
	}
	public int getReplyCredit() {
		return replyCredit;
	}
	public int getRighticoSign() {
		return righticoSign;
	}
	public int getShareTimes() {
		return shareTimes;
	}
	public int getSortId() {
		return sortId;
	}
	public int getSpecial() {
		return special;
	}
	public int getStamp() {
		return stamp;
	}
	public int getStatus() {
		return status;
	}
	public int getStickreply() {
		return stickreply;
	}
	public String getSubjectString() {
		return subjectString;
	}
	public int getTfid() {
		return tfid;
	}
	public int getTid() {
		return tid;
	}
	public int getTypeId() {
		return typeId;
	}
	public int getViews() {
		return views;
	}
	public int getYtid() {
		return ytid;
	}
	/**
	 * Setters overwrite the field unconditionally, so setting a field twice keeps only the last
	 * value, and null is accepted for every String field.
	 */
	public void setAttachment(int attachment) {
		this.attachment = attachment;
	}
	public void setAuthorId(int authorId) {
		this.authorId = authorId;
	}
	public void setAuthorString(String authorString) {
		this.authorString = authorString;
	}
	public void setBiji(int biji) {
		this.biji = biji;
	}
	public void setBijiKejian(int bijiKejian) {
		this.bijiKejian = bijiKejian;
	}
	public void setBijiNoreply(int bijiNoreply) {
		this.bijiNoreply = bijiNoreply;
	}
	public void setClosed(int closed) {
		this.closed = closed;
	}
	public void setCover(int cover) {
		this.cover = cover;
	}
	public void setDateLine2String(String dateLine2String) {
		this.dateLine2String = dateLine2String;
	}
	public void setDateLineString(String dateLineString) {
		this.dateLineString = dateLineString;
	}
	public void setDigest(int digest) {
		this.digest = digest;
	}
	public void setDigestTime(int digestTime) {
		this.digestTime = digestTime;
	}
	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}
	public void setFavTimes(int favTimes) {
		this.favTimes = favTimes;
	}
	public void setFid(int fid) {
		this.fid = fid;
	}
	public void setFolderString(String folderString) {
		this.folderString = folderString;
	}
	public void setForumNameString(String forumNameString) {
		this.forumNameString = forumNameString;
	}
	public void setHeats(int heats) {
		this.heats = heats;
	}
	public void setHighlight(int highlight) {
		this.highlight = highlight;
	}
	public void setIcon(int icon) {
		this.icon = icon;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIsGroup(int isGroup) {
		this.isGroup = isGroup;
	}
	public void setLastPostString(String lastPostString) {
		this.lastPostString = lastPostString;
	}
	public void setLastPosterString(String lastPosterString) {
		this.lastPosterString = lastPosterString;
	}
	public void setLastposterencString(String lastposterencString) {
		this.lastposterencString = lastposterencString;
	}
	public void setModerated(int moderated) {
		this.moderated = moderated;
	}
	public void setMultipageString(String multipageString) {
		this.multipageString = multipageString;
	}
	public void setNameString(String nameString) {
		this.nameString = nameString;
	}
	public void setNewInt(int newInt) {
		this.newInt = newInt;
	}
	public void setPosttableId(int posttableId) {
		this.posttableId = posttableId;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public void setPushedAid(int pushedAid) {
		this.pushedAid = pushedAid;
	}
	public void setRate(int rate) {
		this.rate = rate;
	}
	public void setReadPerm(int readPerm) {
		this.readPerm = readPerm;
	}
	public void setRealtId(int realtId) {
		this.realtId = realtId;
	}
	public void setRecommendAdd(int recommendAdd) {
		this.recommendAdd = recommendAdd;
	}
	public void setRecommendSub(int recommendSub) {
		this.recommendSub = recommendSub;
	}
	public void setRecommends(int recommends) {
		this.recommends = recommends;
	}
	public void setReplies(int replies) {
		this.replies = replies;
	}
	public void setReplyCredit(int replyCredit) {
		this.replyCredit = replyCredit;
	}
	public void setRighticoSign(int righticoSign) {
		this.righticoSign = righticoSign;
	}
	public void setShareTimes(int shareTimes) {
		this.shareTimes = shareTimes;
	}
	public void setSortId(int sortId) {
		this.sortId = sortId;
	}
	public void setSpecial(int special) {
		this.special = special;
	}
	public void setStamp(int stamp) {
		this.stamp = stamp;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setStickreply(int stickreply) {
		this.stickreply = stickreply;
	}
	public void setSubjectString(String subjectString) {
		this.subjectString = subjectString;
	}
	public void setTfid(int tfid) {
		this.tfid = tfid;
	}
	public void setTid(int tid) {
		this.tid = tid;
	}
	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
	public void setViews(int views) {
		this.views = views;
	}
	public void setYtid(int ytid) {
		this.ytid = ytid;
	}
	@Override
	public String toString() {
		// Builds its text from tid, subjectString, authorId and authorString only. With tid 5,
		// authorId 12, subject unset and author "a", it returns "tid:5 subject:null authorId:12
		// author:a". The other 49 fields never appear, so two instances that differ only in, for
		// example, views print identically.
		return "tid:"+tid+" subject:"+subjectString+" authorId:"+authorId+" author:"+authorString;
	}
}
