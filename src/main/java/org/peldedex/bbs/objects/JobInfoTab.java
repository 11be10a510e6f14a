/*
 * Holds a tab entry with id, tname and num, all kept as String through plain getter/setter pairs;
 * toString wraps each value in single quotes, so an unset field shows as 'null'.
 */
package org.peldedex.bbs.objects;

public class JobInfoTab {
    private String   id;
    private String   tname;
    private String   num;

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getTname() {
        return tname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    @Override
    public String toString() {
        return "JobInfoTab{" +
                "id='" + id + '\'' +
                ", tname='" + tname + '\'' +
                ", num='" + num + '\'' +
                '}';
    }
}
