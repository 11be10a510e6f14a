/*
 * Holds ten String values for one entry with plain getters and setters and no constructor logic.
 * Each value is null until set and is returned exactly as stored.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

public class TiXinBean {
    private String pid;
    /**
     * Kept as text, so formatting or ordering by this value needs a parse that copes with null or
     * non-numeric input.
     */
    private String dateline;
    /**
     * No fixed set of values is enforced here, so code that branches on it must compare strings
     * and allow for unknown ones.
     */
    private String type;
    private String uid;
    private String authorid;
    private String author;
    private String from_id;
    private String subject;
    private String note;
    /**
     * Returned unchanged, so a caller loading it as an image must handle null or empty itself.
     */
    private String avatar_small;

    public String getAuthor() {
        return author;
    }

    public String getAuthorid() {
        return authorid;
    }

    public String getAvatar_small() {
        return avatar_small;
    }

    public String getDateline() {
        return dateline;
    }

    public String getFrom_id() {
        return from_id;
    }

    public String getNote() {
        return note;
    }

    public String getPid() {
        return pid;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setAvatar_small(String avatar_small) {
        this.avatar_small = avatar_small;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
