/*
 * Three public String fields, url, pic and id, that callers read and write directly.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

public class LaunchAd {
    public String url;
    public String pic;
    public String id;
}
