/*
 * Holds five String values, fid, fup, name, threadtypeid and type, with plain getters and setters.
 * Every field, including the id-like ones, is text, so comparing them with numeric ids needs a
 * conversion first.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

public class OnlineLessonsRepostItem {
    private String fid;
    private String fup;
    private String name;
    private String threadtypeid;
    private String type;

    public String getFid() {
        return fid;
    }

    public String getFup() {
        return fup;
    }

    public String getName() {
        return name;
    }

    public String getThreadtypeid() {
        return threadtypeid;
    }

    public String getType() {
        return type;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setFup(String fup) {
        this.fup = fup;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThreadtypeid(String threadtypeid) {
        this.threadtypeid = threadtypeid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
