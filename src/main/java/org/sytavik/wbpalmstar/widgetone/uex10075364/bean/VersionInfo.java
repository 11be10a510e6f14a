/*
 * Public fields only, with no accessors; each of the three Strings is null until assigned.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

/**
 * 版本号信息
 */

public class VersionInfo {
    public String newversion;
    public String downurl;
    public String newversion_description;
}
