/*
 * Holds one record, keeping its ids, baojia, zhouqi, replies and repliesEnable as ints and its
 * remaining values as Strings. Every field starts at 0 or the empty string, and the accessors
 * store and return values unchanged. toString writes the whole record on one line.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

public class ProjectJingBiao implements Serializable {

    private int id = 0;
    private int uid = 0;
    private String username = "";
    private String dateline = "";
    private int gid = 0;
    /**
     * baojia and zhouqi are ints here, while ProjectMyObject keeps fields of the same names as
     * Strings. Moving values between the two classes needs a conversion in each direction.
     */
    private int baojia = 0;
    private int zhouqi = 0;
    private String neirong = "";
    private String lianxi = "";
    private int replies = 0;
    private String pingfen = "";
    /**
     * repliesList is a single String, not a collection; any list structure inside it is left to
     * the code that writes and reads it.
     */
    private String repliesList = "";
    /**
     * repliesEnable is an int, not a boolean, and nothing here limits it to particular values.
     */
    private int repliesEnable = 0;
    private String showXdcjr = "";

    public int getBaojia() {
        return baojia;
    }

    public String getDateline() {
        return dateline;
    }

    public int getGid() {
        return gid;
    }

    public int getId() {
        return id;
    }

    public String getLianxi() {
        return lianxi;
    }

    public String getNeirong() {
        return neirong;
    }

    public String getPingfen() {
        return pingfen;
    }

    public int getReplies() {
        return replies;
    }

    public int getRepliesEnable() {
        return repliesEnable;
    }

    public String getRepliesList() {
        return repliesList;
    }

    public String getShowXdcjr() {
        return showXdcjr;
    }

    public int getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public int getZhouqi() {
        return zhouqi;
    }

    public void setBaojia(int baojia) {
        this.baojia = baojia;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLianxi(String lianxi) {
        this.lianxi = lianxi;
    }

    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }

    public void setPingfen(String pingfen) {
        this.pingfen = pingfen;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public void setRepliesEnable(int repliesEnable) {
        this.repliesEnable = repliesEnable;
    }

    public void setRepliesList(String repliesList) {
        this.repliesList = repliesList;
    }

    public void setShowXdcjr(String showXdcjr) {
        this.showXdcjr = showXdcjr;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setZhouqi(int zhouqi) {
        this.zhouqi = zhouqi;
    }

    @Override
    public String toString() {
        // The last three labels are underscored (replies_list, replies_enable, show_xdcjr) and
        // differ from the field names, which matters when searching output for them. A fresh
        // object prints 0 uid:0 username: dateline: gid:0 baojia:0 and so on.
        return  id +
                " uid:"+uid +
                " username:"+ username +
                " dateline:"+ dateline +
                " gid:"+ gid +
                " baojia:"+ baojia +
                " zhouqi:"+ zhouqi +
                " neirong:"+ neirong +
                " lianxi:"+ lianxi +
                " replies:"+ replies +
                " pingfen:"+ pingfen +
                " replies_list:"+ repliesList +
                " replies_enable:"+ repliesEnable +
                " show_xdcjr:"+ showXdcjr ;
    }
}
