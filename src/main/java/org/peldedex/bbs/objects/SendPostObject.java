package org.peldedex.bbs.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a new post starts from: the section (fid) and the section's posting rules.
 */
public class SendPostObject implements Serializable {

    private int fid;
    private int typesRequired;
    private int allowPostImg;
    private String imgExtsString;
    private String maxAttachSizeMBString;
    private List<TypeObject> typeList = new ArrayList<>();

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getTypesRequired() {
        return typesRequired;
    }

    public void setTypesRequired(int typesRequired) {
        this.typesRequired = typesRequired;
    }

    public void setAllowPostImg(int allowPostImg) {
        this.allowPostImg = allowPostImg;
    }

    public void setImgExtsString(String imgExtsString) {
        this.imgExtsString = imgExtsString;
    }

    public void setMaxAttachSizeMBString(String maxAttachSizeMBString) {
        this.maxAttachSizeMBString = maxAttachSizeMBString;
    }

    /** The section's thread types (empty until the section's rules are loaded). */
    public List<TypeObject> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeObject> typeList) {
        this.typeList = typeList;
    }

    @Override
    public String toString() {
        return "SendPostObject{" + "fid=" + fid + ", " + "typesRequired=" + typesRequired + ", " + "allowPostImg=" + allowPostImg + ", " + "imgExtsString=" + imgExtsString + ", " + "maxAttachSizeMBString=" + maxAttachSizeMBString + "}";
    }
}
