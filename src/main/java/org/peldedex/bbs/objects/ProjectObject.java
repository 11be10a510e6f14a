/*
 * Holds a short project summary, keeping biaoti, yusuan, dateLine and uidString as text and the
 * other values as ints, all defaulting to 0 or the empty string. Its only logic is in getDateLine,
 * which shortens a long dateLine in place.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

public class ProjectObject implements Serializable {

    private String biaoti = "";
    private int jbnum = 0;
    private String dateLine ="";
    private int status = 0;
    private int id = 0;
    private String yusuan = "";
    private int classid = 0;
    private String uidString = "";

    public String getBiaoti() {
        return biaoti;
    }

    public int getClassid() {
        return classid;
    }

    /**
     * When dateLine is non-empty and longer than 13 characters, the field itself is overwritten
     * with its first 9 characters. A 19-character value therefore becomes 9 characters, while one
     * of 13 or fewer is returned as is. Because the field is overwritten, the cut is permanent. If
     * setDateLine was given null, the equals call throws NullPointerException.
     */
    public String getDateLine() {
        if(!dateLine.equals("") && dateLine.length() > 13)
            dateLine = dateLine.substring(0,9);

        return dateLine;
    }

    public int getId() {
        return id;
    }

    public int getJbnum() {
        return jbnum;
    }

    public int getStatus() {
        return status;
    }

    public String getUidString() {
        return uidString;
    }

    public String getYusuan() {
        return yusuan;
    }

    public void setBiaoti(String biaoti) {
        this.biaoti = biaoti;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public void setDateLine(String dateLine) {
        this.dateLine = dateLine;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJbnum(int jbnum) {
        this.jbnum = jbnum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUidString(String uidString) {
        this.uidString = uidString;
    }

    public void setYusuan(String yusuan) {
        this.yusuan = yusuan;
    }

    @Override
    public String toString() {
        // uidString is printed under the label uid. dateLine is read directly, so it shows the
        // full value until getDateLine has run once.
        return id +" biaoti:"+biaoti+" jbnum:"+ jbnum +" dateLine:"+ dateLine +" status:"+
                status +" yusuan:"+ yusuan +" classid:"+ classid +" uid:"+ uidString ;
    }
}
