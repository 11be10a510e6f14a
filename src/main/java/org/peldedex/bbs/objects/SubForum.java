package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * A sub-forum of a forum section (fid, name) and the kind of list it belongs to.
 */
public class SubForum implements Serializable {

    private String fidSubForumString;
    private String nameSubForumString;
    private int type;
    private int orderSubForumInt;
    private int favid;
    private int id;

    public String getFidSubForumString() {
        return fidSubForumString;
    }

    public void setFidSubForumString(String fidSubForumString) {
        this.fidSubForumString = fidSubForumString;
    }

    public String getNameSubForumString() {
        return nameSubForumString;
    }

    public void setNameSubForumString(String nameSubForumString) {
        this.nameSubForumString = nameSubForumString;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderSubForumInt() {
        return orderSubForumInt;
    }

    public void setOrderSubForumInt(int orderSubForumInt) {
        this.orderSubForumInt = orderSubForumInt;
    }

    public int getFavid() {
        return favid;
    }

    public void setFavid(int favid) {
        this.favid = favid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "SubForum{" + "fidSubForumString=" + fidSubForumString + ", " + "nameSubForumString=" + nameSubForumString + ", " + "type=" + type + "}";
    }
}
