/*
 * Holds one record's many values as fields. Most are private Strings with one plain getter and
 * setter each, and rightico_sign is a private int with accessors. dateline2, message, vi_exits and
 * vi_size are public fields with no accessors. No accessor computes, converts or checks anything,
 * and no field is derived from another, so each value is exactly what its setter or a direct
 * assignment last stored. Strings start as null and the two ints start as 0.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

public class SendPost {
    /**
     * tid, fid, tfid and ytid are separate strings. Setting one never updates another, so code
     * that changes an id must set each related field itself.
     */
    private String tid;
    private String fid;
    private String posttableid;
    private String typeid;
    private String sortid;
    private String readperm;
    private String price;
    private String author;
    private String authorid;
    private String subject;
    /**
     * Reached through getDateline and setDateline, and independent of the public dateline2 below.
     * Writing one leaves the other unchanged.
     */
    private String dateline;
    /**
     * Public with no accessor, so callers read and assign it directly. It is never filled from
     * dateline and stays null unless some caller sets it.
     */
    public String dateline2;
    private String lastpost;
    private String lastposter;
    /**
     * Counts such as views, replies, favtimes and sharetimes are kept as text. Arithmetic or
     * numeric sorting needs a parse that handles null and non-numeric input.
     */
    private String views;
    private String replies;
    private String displayorder;
    private String digest;
    /**
     * Separate from digest, so setting digest does not touch this value.
     */
    private String digesttime;
    private String special;
    private String favtimes;
    private String sharetimes;
    private String stickreply;
    /**
     * recommends, recommend_add and recommend_sub are stored separately. Nothing keeps recommends
     * equal to any combination of the other two.
     */
    private String recommends;
    private String recommend_add;
    private String recommend_sub;
    private String heats;
    private String status;
    private String isgroup;
    private String attachment;
    private String moderated;
    private String closed;
    private String tfid;
    private String highlight;
    /**
     * biji, biji_kejian and biji_noreply are three independent strings with their own accessors,
     * and none is derived from another.
     */
    private String biji;
    private String biji_kejian;
    private String biji_noreply;
    private String stamp;
    private String icon;
    private String pushedaid;
    private String cover;
    private String replycredit;
    private String rate;
    private String ytid;
    private String c_thread_type;
    private String name;

    /**
     * message, vi_exits and vi_size are public with no accessors, like dateline2, so callers use
     * them directly rather than through methods.
     */
    public String message;
    /**
     * A primitive int, so it reads 0 before assignment, and an unset value cannot be told from an
     * explicit 0.
     */
    public int vi_exits;
    /**
     * Text, not a number, so a size used in arithmetic must be parsed first.
     */
    public String vi_size;

    /**
     * The only private int here, so getRightico_sign returns 0 until setRightico_sign runs, never
     * null.
     */
    private int rightico_sign;


    public String getAttachment() {
        return attachment;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorid() {
        return authorid;
    }

    public String getBiji() {
        return biji;
    }

    public String getBiji_kejian() {
        return biji_kejian;
    }

    public String getBiji_noreply() {
        return biji_noreply;
    }

    public String getC_thread_type() {
        return c_thread_type;
    }

    public String getClosed() {
        return closed;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Returns only the private dateline and never consults dateline2.
     */
    public String getDateline() {
        return dateline;
    }

    public String getDigest() {
        return digest;
    }

    public String getDigesttime() {
        return digesttime;
    }

    public String getDisplayorder() {
        return displayorder;
    }

    public String getFavtimes() {
        return favtimes;
    }

    public String getFid() {
        return fid;
    }

    public String getHeats() {
        return heats;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getIcon() {
        return icon;
    }

    public String getIsgroup() {
        return isgroup;
    }

    public String getLastpost() {
        return lastpost;
    }

    public String getLastposter() {
        return lastposter;
    }

    public String getModerated() {
        return moderated;
    }

    /**
     * Returns null if setName was never called; no default name is supplied.
     */
    public String getName() {
        return name;
    }


    public String getPosttableid() {
        return posttableid;
    }

    public String getPrice() {
        return price;
    }

    public String getPushedaid() {
        return pushedaid;
    }

    public String getRate() {
        return rate;
    }

    public String getReadperm() {
        return readperm;
    }

    public String getRecommend_add() {
        return recommend_add;
    }

    public String getRecommend_sub() {
        return recommend_sub;
    }

    public String getRecommends() {
        return recommends;
    }

    public String getReplies() {
        return replies;
    }

    public String getReplycredit() {
        return replycredit;
    }

    /**
     * Returns the raw int with no mapping, so the meaning of each value is left to the caller.
     */
    public int getRightico_sign() {
        return rightico_sign;
    }

    public String getSharetimes() {
        return sharetimes;
    }

    public String getSortid() {
        return sortid;
    }

    public String getSpecial() {
        return special;
    }

    public String getStamp() {
        return stamp;
    }

    public String getStatus() {
        return status;
    }

    public String getStickreply() {
        return stickreply;
    }

    public String getSubject() {
        return subject;
    }

    public String getTfid() {
        return tfid;
    }

    /**
     * Returns the id text as stored, with no trimming or number check.
     */
    public String getTid() {
        return tid;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getViews() {
        return views;
    }

    public String getYtid() {
        return ytid;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setBiji(String biji) {
        this.biji = biji;
    }

    public void setBiji_kejian(String biji_kejian) {
        this.biji_kejian = biji_kejian;
    }

    public void setBiji_noreply(String biji_noreply) {
        this.biji_noreply = biji_noreply;
    }

    public void setC_thread_type(String c_thread_type) {
        this.c_thread_type = c_thread_type;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Changes only dateline, so dateline2 keeps whatever it held before.
     */
    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setDigesttime(String digesttime) {
        this.digesttime = digesttime;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    public void setFavtimes(String favtimes) {
        this.favtimes = favtimes;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setHeats(String heats) {
        this.heats = heats;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsgroup(String isgroup) {
        this.isgroup = isgroup;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public void setLastposter(String lastposter) {
        this.lastposter = lastposter;
    }

    public void setModerated(String moderated) {
        this.moderated = moderated;
    }

    /**
     * Accepts null or empty text without complaint.
     */
    public void setName(String name) {
        this.name = name;
    }


    public void setPosttableid(String posttableid) {
        this.posttableid = posttableid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPushedaid(String pushedaid) {
        this.pushedaid = pushedaid;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setReadperm(String readperm) {
        this.readperm = readperm;
    }

    public void setRecommend_add(String recommend_add) {
        this.recommend_add = recommend_add;
    }

    public void setRecommend_sub(String recommend_sub) {
        this.recommend_sub = recommend_sub;
    }

    public void setRecommends(String recommends) {
        this.recommends = recommends;
    }

    /**
     * Stores the text as given, with no check that it is numeric.
     */
    public void setReplies(String replies) {
        this.replies = replies;
    }

    public void setReplycredit(String replycredit) {
        this.replycredit = replycredit;
    }

    /**
     * Accepts any int, including negatives, because no range is enforced.
     */
    public void setRightico_sign(int rightico_sign) {
        this.rightico_sign = rightico_sign;
    }

    public void setSharetimes(String sharetimes) {
        this.sharetimes = sharetimes;
    }

    public void setSortid(String sortid) {
        this.sortid = sortid;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStickreply(String stickreply) {
        this.stickreply = stickreply;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTfid(String tfid) {
        this.tfid = tfid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setYtid(String ytid) {
        this.ytid = ytid;
    }
}
