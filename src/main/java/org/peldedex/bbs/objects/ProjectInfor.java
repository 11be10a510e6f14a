/*
 * Holds one project record, keeping its ids and tianShu as ints and every other value, including
 * file size, as text. All fields start at 0 or the empty string, so getters on a fresh object
 * return those defaults and return null only if a setter was given null. The accessors are plain
 * reads and writes. toString flattens the whole record into one space-separated line.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

public class ProjectInfor implements Serializable {

    /**
     * An int field that was never set reads as 0, the same as one explicitly set to 0.
     */
    private int id = 0;
    private int classId = 0;
    private int uid = 0;
    private String userName = "";
    private String dateLine = "";
    private String biaoTi = "";
    private String neiRong = "";
    private String yusuan = "";
    private String lianXi = "";
    private String fileName = "";    // 文件名
    private String filePath = "";
    /**
     * fileSize is a String, so it holds whatever text the caller supplies rather than a number
     * that can be summed or compared.
     */
    private String fileSize = "";
    private String pingFen = "";
    private String zongJie = "";
    private String fileext = "";
    private int tianShu = 0;


    public String getBiaoTi() {
        return biaoTi;
    }

    public int getClassId() {
        return classId;
    }

    public String getDateLine() {
        return dateLine;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileext() {
        return fileext;
    }

    public int getId() {
        return id;
    }

    public String getLianXi() {
        return lianXi;
    }

    public String getNeiRong() {
        return neiRong;
    }

    public String getPingFen() {
        return pingFen;
    }

    public int getTianShu() {
        return tianShu;
    }

    public int getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getYusuan() {
        return yusuan;
    }

    public String getZongJie() {
        return zongJie;
    }

    public void setBiaoTi(String biaoTi) {
        this.biaoTi = biaoTi;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setDateLine(String dateLine) {
        this.dateLine = dateLine;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileext(String fileext) {
        this.fileext = fileext;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLianXi(String lianXi) {
        this.lianXi = lianXi;
    }

    public void setNeiRong(String neiRong) {
        this.neiRong = neiRong;
    }

    public void setPingFen(String pingFen) {
        this.pingFen = pingFen;
    }

    public void setTianShu(int tianShu) {
        this.tianShu = tianShu;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setYusuan(String yusuan) {
        this.yusuan = yusuan;
    }

    public void setZongJie(String zongJie) {
        this.zongJie = zongJie;
    }

    @Override
    public String toString() {
        // Starts with the bare id, with no label, followed by label:value pairs joined by single
        // spaces. An empty string leaves its label with nothing after it, so a fresh object prints
        // 0 classId:0 uid:0 userName: dateLine: and so on. Values are neither quoted nor escaped,
        // so a value that contains spaces or colons cannot be split back out from the next label.
        return  id + " classId:"+classId+" uid:"+uid+" userName:"+ userName +" dateLine:"+ dateLine +" biaoTi:"+biaoTi+" neiRong:"+neiRong +
                " yusuan:"+ yusuan +" lianXi:"+lianXi+" fileName:"+ fileName +" fileName:"+fileName+" filePath:"+ filePath +" fileSize:"+ fileSize +
                " pingFen:"+ pingFen +" zongJie:"+ zongJie +" fileext:"+ fileext +" tianShu:"+ tianShu;
    }
}
