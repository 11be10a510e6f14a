/*
 * Holds one entry of a post list, which is either a forum thread or, when contype is "blog", a
 * blog entry. For blog entries, getSubject, getAuthor and getReplies read title, authorUser and
 * reply instead of subject, author and replies. getViews, getDateline and getTid return their own
 * fields in both cases. The remaining fields are stored and returned unchanged.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;
import java.util.List;

/**帖子实体类**/
public class PostListBean implements Serializable {
    private String subject;
    private String views;
    private String replies;
    private String author;
    private String authorid;
    private String dateline;
    private String tid;

    public String getAuthor() {
    	// The constant-first equals call treats a null contype as not blog, so an unset type falls
    	// back to the forum fields.
    	if("blog".equals(contype))
    		return authorUser;
        return author;
    }

    public String getAuthorid() {
        return authorid;
    }

    public String getDateline() {
        return dateline;
    }

    public String getReplies() {
    	if("blog".equals(contype))
    		return reply+"";
        return replies;
    }

    public String getSubject() {
    	if("blog".equals(contype))
    		return title;
        return subject;
    }

    public String getTid() {
        return tid;
    }

    public String getViews() {
        return views;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setReplies(String replies) {
        this.replies = replies;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setViews(String views) {
        this.views = views;
    }

	public String getHtml_msg_code() {
		return html_msg_code;
	}

	public void setHtml_msg_code(String html_msg_code) {
		this.html_msg_code = html_msg_code;
	}

	public String getHtml_msg_height() {
		return html_msg_height;
	}

	public void setHtml_msg_height(String html_msg_height) {
		this.html_msg_height = html_msg_height;
	}
	
	/**
	 * These are the blog-side fields read by the switching getters above, plus url, html, contype
	 * and wxapp fields that are only passed through their own accessors.
	 */
	private String title;
	private String authorUser;
	private String url;
	private String html_msg_code;
	private String html_msg_height;
	private String contype;
	private String to_wxapp_id;
	private String to_wxapp_type;
	private String to_wxapp_text;
	private int reply;
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAuthorUser() {
		return authorUser;
	}

	public void setAuthorUser(String authorUser) {
		this.authorUser = authorUser;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getContype() {
		return contype;
	}

	public void setContype(String contype) {
		this.contype = contype;
	}

	public String getTo_wxapp_id() {
		return to_wxapp_id;
	}

	public void setTo_wxapp_id(String to_wxapp_id) {
		this.to_wxapp_id = to_wxapp_id;
	}

	public String getTo_wxapp_type() {
		return to_wxapp_type;
	}

	public void setTo_wxapp_type(String to_wxapp_type) {
		this.to_wxapp_type = to_wxapp_type;
	}

	public String getTo_wxapp_text() {
		return to_wxapp_text;
	}

	public void setTo_wxapp_text(String to_wxapp_text) {
		this.to_wxapp_text = to_wxapp_text;
	}

	public int getReply() {
		return reply;
	}

	public void setReply(int reply) {
		this.reply = reply;
	}

	public int getRightico_sign() {
		return rightico_sign;
	}

	public void setRightico_sign(int rightico_sign) {
		this.rightico_sign = rightico_sign;
	}

	private int rightico_sign;
	
	/**
	 * The flag starts false and is read through is_4Commend, the boolean getter form.
	 */
	private boolean _4Commend = false;
	public boolean is_4Commend() {
		return _4Commend;
	}

	public void set_4Commend(boolean _4Commend) {
		this._4Commend = _4Commend;
	}
	
	
	
	
	private List<String> imgsrcs;

	public List<String> getImgsrcs() {
		return imgsrcs;
	}

	/**
	 * The caller's list itself is stored, not a copy, so later changes to that list show through
	 * getImgsrcs; the field is null until set.
	 */
	public void setImgsrcs(List<String> imgsrcs) {
		this.imgsrcs = imgsrcs;
	}
	
	
	
}
