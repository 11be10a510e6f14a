/*
 * Holds ten String values for one record, each with a plain getter and a setter that overwrites
 * it, and no other logic. No field has an initializer, so every getter returns null until its
 * setter is called.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

public class XiaoXiBean {

    private String avatar;
    private String dateline;
    /**
     * Kept as text even though it reads like a flag, so checks on it must compare strings and
     * handle null.
     */
    private String isnew;
    private String message;
    private String msgfrom;
    /**
     * Sender and recipient ids are Strings, so matching them against numeric ids needs a
     * conversion first.
     */
    private String msgfromid;
    private String msgtoid;
    /**
     * A count stored as a String; callers must parse it and handle null or non-numeric text.
     */
    private String pmnum;
    private String showmsg;
    private String tousername;

    public String getAvatar() {
        return avatar;
    }

    public String getDateline() {
        return dateline;
    }

    public String getIsnew() {
        return isnew;
    }

    public String getMessage() {
        return message;
    }

    public String getMsgfrom() {
        return msgfrom;
    }

    public String getMsgfromid() {
        return msgfromid;
    }

    public String getMsgtoid() {
        return msgtoid;
    }

    public String getPmnum() {
        return pmnum;
    }

    public String getShowmsg() {
        return showmsg;
    }

    public String getTousername() {
        return tousername;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgfrom(String msgfrom) {
        this.msgfrom = msgfrom;
    }

    public void setMsgfromid(String msgfromid) {
        this.msgfromid = msgfromid;
    }

    public void setMsgtoid(String msgtoid) {
        this.msgtoid = msgtoid;
    }

    public void setPmnum(String pmnum) {
        this.pmnum = pmnum;
    }

    public void setShowmsg(String showmsg) {
        this.showmsg = showmsg;
    }

    public void setTousername(String tousername) {
        this.tousername = tousername;
    }
}
