package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * A sub-category of an article category (catid, name, catdir).
 */
public class SubCataLog implements Serializable {

    private String catidSubCataLogString;
    private String nameSubCataLogString;
    private String catDirSubCataLogString;

    public void setCatidSubCataLogString(String catidSubCataLogString) {
        this.catidSubCataLogString = catidSubCataLogString;
    }

    public void setNameSubCataLogString(String nameSubCataLogString) {
        this.nameSubCataLogString = nameSubCataLogString;
    }

    public void setCatDirSubCataLogString(String catDirSubCataLogString) {
        this.catDirSubCataLogString = catDirSubCataLogString;
    }

    @Override
    public String toString() {
        return "SubCataLog{" + "catidSubCataLogString=" + catidSubCataLogString + ", " + "nameSubCataLogString=" + nameSubCataLogString + ", " + "catDirSubCataLogString=" + catDirSubCataLogString + "}";
    }
}
