package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * A private-message conversation (ac=misc&op=pm).
 */
public class TalkedMsg implements Serializable {

    private int plid;
    private int authorId;
    private int pmId;
    private int pmType;
    private String subjectString;
    private int members;
    private String dateLineString;
    private String messageString;
    private int founderUid;
    private long foundDateLine;
    private int toUid;
    private String authorString;
    private int msgFromId;
    private String msgFromString;
    private int msgToId;
    private String avatarString;

    public void setPlid(int plid) {
        this.plid = plid;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setPmId(int pmId) {
        this.pmId = pmId;
    }

    public void setPmType(int pmType) {
        this.pmType = pmType;
    }

    public String getSubjectString() {
        return subjectString;
    }

    public void setSubjectString(String subjectString) {
        this.subjectString = subjectString;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public String getDateLineString() {
        return dateLineString;
    }

    public void setDateLineString(String dateLineString) {
        this.dateLineString = dateLineString;
    }

    public String getMessageString() {
        return messageString;
    }

    public void setMessageString(String messageString) {
        this.messageString = messageString;
    }

    public void setFounderUid(int founderUid) {
        this.founderUid = founderUid;
    }

    public void setFoundDateLine(long foundDateLine) {
        this.foundDateLine = foundDateLine;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public String getAuthorString() {
        return authorString;
    }

    public void setAuthorString(String authorString) {
        this.authorString = authorString;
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

    public int getMsgToId() {
        return msgToId;
    }

    public void setMsgToId(int msgToId) {
        this.msgToId = msgToId;
    }

    public String getAvatarString() {
        return avatarString;
    }

    public void setAvatarString(String avatarString) {
        this.avatarString = avatarString;
    }

    @Override
    public String toString() {
        return "TalkedMsg{" + "plid=" + plid + ", " + "authorId=" + authorId + ", " + "pmId=" + pmId + ", " + "pmType=" + pmType + ", " + "subjectString=" + subjectString + ", " + "members=" + members + ", " + "dateLineString=" + dateLineString + ", " + "messageString=" + messageString + ", " + "founderUid=" + founderUid + ", " + "foundDateLine=" + foundDateLine + ", " + "toUid=" + toUid + ", " + "authorString=" + authorString + ", " + "msgFromId=" + msgFromId + ", " + "msgFromString=" + msgFromString + ", " + "msgToId=" + msgToId + ", " + "avatarString=" + avatarString + "}";
    }
}
