/*
 * Holds nine String values for one entry, with plain getters and setters and no checks. Counts
 * such as count_attention, count_fans and posts are stored as text. Arithmetic on them needs an
 * explicit parse, and sorting them as strings puts "10" before "9".
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

public class GuanZhuBean {
    private String avatar;
    private String count_attention;
    /**
     * Returned as stored, so an empty or null value reaches the caller unchanged and any display
     * fallback must be supplied there.
     */
    private String count_fans;
    private String direction;
    private String fuid;
    private String groupid;
    private String grouptitle;
    private String posts;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getCount_attention() {
        return count_attention;
    }

    public String getCount_fans() {
        return count_fans;
    }

    public String getDirection() {
        return direction;
    }

    public String getFuid() {
        return fuid;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getGrouptitle() {
        return grouptitle;
    }

    public String getPosts() {
        return posts;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCount_attention(String count_attention) {
        this.count_attention = count_attention;
    }

    public void setCount_fans(String count_fans) {
        this.count_fans = count_fans;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setGrouptitle(String grouptitle) {
        this.grouptitle = grouptitle;
    }

    public void setPosts(String posts) {
        this.posts = posts;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
