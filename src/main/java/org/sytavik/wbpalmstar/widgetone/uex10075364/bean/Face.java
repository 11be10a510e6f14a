/*
 * Holds three String values, code, url and typeid, with plain getters and setters. Nothing is
 * checked, and each value is null until set.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

public class Face {
    private String code;
    private String url;
    private String typeid;

    public String getCode() {
        return code;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
