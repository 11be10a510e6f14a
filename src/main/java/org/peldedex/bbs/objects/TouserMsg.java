package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * A private message to or from the user, as listed in the message box.
 */
public class TouserMsg implements Serializable {

    private int isNew;
    private String showMsgString;
    private String avatarString;
    private int pmNum;
    private String dateLineString;
    private int msgFromId;
    private String msgFromString;
    private String msgString;
    private int msgToId;
    private String touserNameString;

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setShowMsgString(String showMsgString) {
        this.showMsgString = showMsgString;
    }

    public String getAvatarString() {
        return avatarString;
    }

    public void setAvatarString(String avatarString) {
        this.avatarString = avatarString;
    }

    public void setPmNum(int pmNum) {
        this.pmNum = pmNum;
    }

    public String getDateLineString() {
        return dateLineString;
    }

    public void setDateLineString(String dateLineString) {
        this.dateLineString = dateLineString;
    }

    public int getMsgFromId() {
        return msgFromId;
    }

    public void setMsgFromId(int msgFromId) {
        this.msgFromId = msgFromId;
    }

    public void setMsgFromString(String msgFromString) {
        this.msgFromString = msgFromString;
    }

    public String getMsgString() {
        return msgString;
    }

    public void setMsgString(String msgString) {
        this.msgString = msgString;
    }

    public int getMsgToId() {
        return msgToId;
    }

    public void setMsgToId(int msgToId) {
        this.msgToId = msgToId;
    }

    public String getTouserNameString() {
        return touserNameString;
    }

    public void setTouserNameString(String touserNameString) {
        this.touserNameString = touserNameString;
    }

    @Override
    public String toString() {
        return "TouserMsg{" + "isNew=" + isNew + ", " + "showMsgString=" + showMsgString + ", " + "avatarString=" + avatarString + ", " + "pmNum=" + pmNum + ", " + "dateLineString=" + dateLineString + ", " + "msgFromId=" + msgFromId + ", " + "msgFromString=" + msgFromString + ", " + "msgString=" + msgString + ", " + "msgToId=" + msgToId + ", " + "touserNameString=" + touserNameString + "}";
    }
}
