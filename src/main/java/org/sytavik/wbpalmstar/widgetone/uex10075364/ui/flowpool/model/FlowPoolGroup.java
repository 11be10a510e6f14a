package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.flowpool.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The flow-pool groups of a section (ac=forum_index): the two tabs' group lists, empty when absent.
 */
public class FlowPoolGroup {
    private List<FlowPoolGroupInfo> zonghefuli = new ArrayList<>();
    private List<FlowPoolGroupInfo> yewujiaoliu = new ArrayList<>();

    public List<FlowPoolGroupInfo> getZonghefuli() {
        return zonghefuli == null ? new ArrayList<FlowPoolGroupInfo>() : zonghefuli;
    }

    public List<FlowPoolGroupInfo> getYewujiaoliu() {
        return yewujiaoliu == null ? new ArrayList<FlowPoolGroupInfo>() : yewujiaoliu;
    }
}
