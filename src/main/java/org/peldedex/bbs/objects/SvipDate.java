package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * One of the terms an SVIP membership is sold for (an entry of "shixian_arr").
 */
public class SvipDate implements Serializable {

    private String svid;

    public String getSvid() {
        return svid;
    }

    @Override
    public String toString() {
        return "SvipDate{" + "svid=" + svid + "}";
    }
}
