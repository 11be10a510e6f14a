package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.flowpool.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A flow-pool question (mod=wechatquestion&ac=question): the question, how many answered, a few answerers'
 * avatars, which follow-up a "no" opens, and the WeChat group offered after a "yes".
 */
public class FlowPoolQuestion {
    private int id;
    private String title;
    private int countanswer;
    private List<String> avatar = new ArrayList<>();
    private int no_dialog_type;
    private FlowPoolGroupInfo wechat = new FlowPoolGroupInfo();

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getCountanswer() {
        return countanswer;
    }

    public List<String> getAvatar() {
        return avatar == null ? new ArrayList<String>() : avatar;
    }

    public int getNo_dialog_type() {
        return no_dialog_type;
    }

    public FlowPoolGroupInfo getWechat() {
        return wechat;
    }
}
