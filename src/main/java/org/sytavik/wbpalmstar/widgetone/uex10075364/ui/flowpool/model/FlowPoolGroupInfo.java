package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.flowpool.model;

/**
 * A flow-pool WeChat group: its name and the WeChat id to copy (mod=wechatquestion answers).
 */
public class FlowPoolGroupInfo {
    private String groupname;
    private String groupwechat;
    private String cover;

    public String getGroupname() {
        return groupname;
    }

    public String getGroupwechat() {
        return groupwechat;
    }

    public String getCover() {
        return cover;
    }
}
