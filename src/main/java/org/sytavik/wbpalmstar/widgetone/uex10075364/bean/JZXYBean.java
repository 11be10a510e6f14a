/*
 * Holds six String values and one int, type, with plain accessors. Because type is a primitive, it
 * reads 0 rather than null before setType runs, and a caller cannot tell an unset type from an
 * explicit 0.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

public class JZXYBean {
    private String author;
    private String post_title;
    private String post_url;
    /**
     * Stored as text, so a reply count must be parsed before any comparison or arithmetic.
     */
    private String replies;
    private String tid;
    private String time;
    private int type;

    public String getAuthor() {
        return author;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getPost_url() {
        return post_url;
    }

    public String getReplies() {
        return replies;
    }

    public String getTid() {
        return tid;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public void setPost_url(String post_url) {
        this.post_url = post_url;
    }

    public void setReplies(String replies) {
        this.replies = replies;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
