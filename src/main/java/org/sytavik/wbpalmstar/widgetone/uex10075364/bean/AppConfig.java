/*
 * Holds three integer settings with plain getters and setters. No constructor sets them, so each
 * reads 0 until its setter runs.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

public class AppConfig {
    private int toutiao_ad;
    private int other1;
    private int other2;

    public int getOther1() {
        return other1;
    }

    public int getOther2() {
        return other2;
    }

    public int getToutiao_ad() {
        return toutiao_ad;
    }

    public void setOther1(int other1) {
        this.other1 = other1;
    }

    public void setOther2(int other2) {
        this.other2 = other2;
    }

    public void setToutiao_ad(int toutiao_ad) {
        this.toutiao_ad = toutiao_ad;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order inside braces, for example
        // AppConfig{toutiao_ad=1, other1=0, other2=0} after only setToutiao_ad(1).
        return "AppConfig{" +
                "toutiao_ad=" + toutiao_ad +
                ", other1=" + other1 +
                ", other2=" + other2 +
                '}';
    }
}
