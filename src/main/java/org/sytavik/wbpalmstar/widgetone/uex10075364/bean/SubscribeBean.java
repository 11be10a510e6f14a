/*
 * Represents an entry keyed by its int id. equals and hashCode both use only id, so beans with the
 * same id count as one entry in sets and maps whatever their titles. getUrl prefers a stored url
 * and otherwise builds one from id according to spaceuid.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SubscribeBean implements Serializable {
    private int id;
    private String idtype;
    private String title;
    private String description;
    private String dateline;
    private int spaceuid;
    private String uid;
    private String favid;
    private String icon;
    private int is_ketang_forum;
    private String url;

    public SubscribeBean() {

    }

    public SubscribeBean(String title, int id) {
        this.title = title;
        this.id = id;
    }

    /**
     * Set to true only by the title-and-url constructor. Every other bean keeps false unless a
     * caller assigns it.
     */
    public boolean isUnDelete = false;

    public SubscribeBean(String title, String url) {
        this.url = url;
        this.title = title;
        this.isUnDelete = true;
        // Negates the title's hash: for example, "a" hashes to 97, so id becomes -97. A null title
        // throws NullPointerException here.
        id=title.hashCode()*-1;
    }


    @Override
    public boolean equals(Object obj) {
        // Compares ids only. A null or non-SubscribeBean argument falls through to Object.equals,
        // which yields false.
        if (obj instanceof SubscribeBean) {
            return id == ((SubscribeBean)obj).id;
        }
        return super.equals(obj);
    }

    @Override
    public String toString() {
        return title;
    }

    public String getDateline() {
        return dateline;
    }

    public String getDescription() {
        return description;
    }

    public String getFavid() {
        return favid;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getIdtype() {
        return idtype;
    }

    public int getIs_ketang_forum() {
        return is_ketang_forum;
    }

    public int getSpaceuid() {
        return spaceuid;
    }


    public String getTitle() {
        return title;
    }


    public String getUid() {
        return uid;
    }

    public String getUrl() {
        // TextUtils.isEmpty treats null and "" alike, so an empty url falls through. With spaceuid
        // 0 and id 42 the result is the forumdisplay URL ending fid=42. Spaceuid 3 gives the
        // collection URL, and any other spaceuid returns the empty or null url.
        if (!TextUtils.isEmpty(this.url)) {
            return this.url;
        }
        if ((0 == spaceuid)) {
            return "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=forumdisplay&fid=" + id;
        } else if((3 == spaceuid)){
            return "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=collection&fid=" + id;
        }
        return this.url;
    }

    @Override
    public int hashCode() {
        // Matches equals by using id alone, so id must not change through setId while the bean is
        // a HashSet member or HashMap key.
        return id;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFavid(String favid) {
        this.favid = favid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    public void setIs_ketang_forum(int is_ketang_forum) {
        this.is_ketang_forum = is_ketang_forum;
    }

    public void setSpaceuid(int spaceuid) {
        this.spaceuid = spaceuid;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
