/*
 * Holds one project row in a single flat object, together with separate status and dateline values
 * that carry pj and pjj prefixes. Only id, uid and gid are ints; every other value, including
 * baojia, zhouqi and replies, is stored as text, and all fields start at 0 or the empty string.
 * Unlike the other project classes in this package, it does not implement Serializable, so Java
 * serialization rejects it as it stands. The accessors copy values in and out unchanged, and
 * toString prints a one-line summary.
 */
package org.peldedex.bbs.objects;

public class ProjectMyObject {


    /**
     * The three ids are ints that default to 0. classid below is a String here, although
     * ProjectInfor and ProjectObject hold it as an int.
     */
    private int id = 0;
    private int uid = 0;
    private int gid = 0;

    private String classid = "";
    private String status = "";
    private String dateline = "";   // 发起时间
    private String username = "";
    private String jbnum = "";
    private String biaoti = "";
    private String neirong = "";
    private String yusuan = "";
    private String etime = "";   //有效期
    private String lianxi = "";
    private String filename = "";
    private String filepath = "";
    private String filesize = "";
    private String pingfen = "";
    /**
     * The pj-prefixed and pjj-prefixed status and dateline fields are each set on their own. No
     * setter updates a dateline when its status changes, so a caller that changes one must set the
     * other itself.
     */
    private String pjstatus = "";
    private String zongjie = "";
    private String pjdateline = "";
    /**
     * baojia, zhouqi and replies are Strings, while ProjectJingBiao holds the same names as ints.
     * Converting between the two needs Integer parsing and a choice for the empty default, because
     * Integer.parseInt rejects empty text with NumberFormatException.
     */
    private String baojia = "";
    private String zhouqi = "";
    private String gongbu = "";
    private String replies = "";

    private String pjjstatus = "";
    private String pjjdateline = "";

    public String getBaojia() {
        return baojia;
    }

    public String getBiaoti() {
        return biaoti;
    }

    public String getClassid() {
        return classid;
    }

    public String getDateline() {
        return dateline;
    }

    public String getEtime() {
        return etime;
    }

    public String getFilename() {
        return filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getFilesize() {
        return filesize;
    }

    public int getGid() {
        return gid;
    }

    public String getGongbu() {
        return gongbu;
    }

    public int getId() {
        return id;
    }

    public String getJbnum() {
        return jbnum;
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

    public String getPjdateline() {
        return pjdateline;
    }

    public String getPjjdateline() {
        return pjjdateline;
    }

    public String getPjjstatus() {
        return pjjstatus;
    }

    public String getPjstatus() {
        return pjstatus;
    }

    public String getReplies() {
        return replies;
    }

    public String getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getYusuan() {
        return yusuan;
    }

    public String getZhouqi() {
        return zhouqi;
    }

    public String getZongjie() {
        return zongjie;
    }

    public void setBaojia(String baojia) {
        this.baojia = baojia;
    }

    public void setBiaoti(String biaoti) {
        this.biaoti = biaoti;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setGongbu(String gongbu) {
        this.gongbu = gongbu;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJbnum(String jbnum) {
        this.jbnum = jbnum;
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

    public void setPjdateline(String pjdateline) {
        this.pjdateline = pjdateline;
    }

    public void setPjjdateline(String pjjdateline) {
        this.pjjdateline = pjjdateline;
    }

    public void setPjjstatus(String pjjstatus) {
        this.pjjstatus = pjjstatus;
    }

    public void setPjstatus(String pjstatus) {
        this.pjstatus = pjstatus;
    }

    public void setReplies(String replies) {
        this.replies = replies;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setYusuan(String yusuan) {
        this.yusuan = yusuan;
    }

    public void setZhouqi(String zhouqi) {
        this.zhouqi = zhouqi;
    }

    public void setZongjie(String zongjie) {
        this.zongjie = zongjie;
    }

    @Override
    public String toString() {
        // Prints id first with no label, then the rest as label:value pairs in an order that
        // differs from the declarations; gid, for instance, comes after pjdateline. status and
        // dateline are never printed, so they must be read through their getters. A fresh object
        // prints 0 classid: uid:0 username: and so on.
        return  id +
                " classid:"+classid +
                " uid:"+uid +
                " username:"+username +
                " jbnum:"+jbnum +
                " biaoti:"+biaoti +
                " neirong:"+neirong +
                " yusuan:"+yusuan +
                " etime:"+etime +
                " lianxi:"+lianxi +
                " filename:"+filename +
                " filepath:"+filepath +
                " filesize:"+filesize +
                " pingfen:"+pingfen +
                " zongjie:"+zongjie +
                " pjstatus:"+pjstatus +
                " pjdateline:"+pjdateline +
                " gid:"+gid +
                " baojia:"+baojia +
                " zhouqi:"+zhouqi +
                " gongbu:"+gongbu +
                " replies:"+replies +
                " pjjstatus:"+pjjstatus +
                " pjjdateline:"+pjjdateline ;
    }
}
