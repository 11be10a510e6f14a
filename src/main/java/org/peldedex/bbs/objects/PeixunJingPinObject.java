package org.peldedex.bbs.objects;

/**
 * Holds one post summary (subject, tid, author, time, replies, icon) as a mutable bean; unlike its
 * sibling classes it does not implement Serializable.
 */
public class PeixunJingPinObject {
	/**
	 * Fields start as empty strings and 0 rather than null, so toString on a fresh instance prints
	 * no "null" text; appicon has no initializer, stays null, and is not included in toString.
	 */
	private String subjectString = "";
	private int tid = 0 ;
	private String authorString ="";
	private String timeString ="";
	private int replies = 0 ;
	private String appicon;
	
	public String getAppicon() {
		return appicon;
	}
	public String getAuthorString() {
		return authorString;
	}
	public int getReplies() {
		return replies;
	}
	public String getSubjectString() {
		return subjectString;
	}
	public int getTid() {
		return tid;
	}
	public String getTimeString() {
		return timeString;
	}
	public void setAppicon(String appicon) {
		this.appicon = appicon;
	}
	public void setAuthorString(String authorString) {
		this.authorString = authorString;
	}
	public void setReplies(int replies) {
		this.replies = replies;
	}
	public void setSubjectString(String subjectString) {
		this.subjectString = subjectString;
	}
	public void setTid(int tid) {
		this.tid = tid;
	}
	public void setTimeString(String timeString) {
		this.timeString = timeString;
	}
	@Override
	public String toString() {
		return  "tid:"+tid+
				" subjectString:"+subjectString+
				" authorString:"+authorString+
				" timeString:"+timeString+
				" replies:"+replies;
	}
}
