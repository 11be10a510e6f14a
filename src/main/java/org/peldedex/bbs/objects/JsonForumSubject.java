/*
 * Holds four String settings and a list of TypesEntity topic types for one section. Every value,
 * including the flags and the size, is stored as text, and nothing here parses it.
 */
package org.peldedex.bbs.objects;

import java.util.ArrayList;

/**
 * 栏目信息
 * 
 */
public class JsonForumSubject {
    private String allowpostimg;
    private String imgexts;
    private String maxattachsize_mb;
    private String types_required;//是否必选

    public String getAllowpostimg() {
        return allowpostimg;
    }

    public String getImgexts() {
        return imgexts;
    }

    public String getMaxattachsize_mb() {
        return maxattachsize_mb;
    }

    public ArrayList<TypesEntity> getTypes() {
        return types;
    }

    public String getTypes_required() {
        return types_required;
    }

    /**
     * The types field is declared after the getters that use it, which Java allows. It reads as
     * null until setTypes is called, and getTypes returns the stored list itself.
     */
    private ArrayList<TypesEntity> types; // 主题分类

    public void setAllowpostimg(String allowpostimg) {
        this.allowpostimg = allowpostimg;
    }

    public void setImgexts(String imgexts) {
        this.imgexts = imgexts;
    }

    public void setMaxattachsize_mb(String maxattachsize_mb) {
        this.maxattachsize_mb = maxattachsize_mb;
    }

    public void setTypes(ArrayList<TypesEntity> types) {
        this.types = types;
    }

    public void setTypes_required(String types_required) {
        this.types_required = types_required;
    }

    public static class TypesEntity {
        /**
         * typeid is an int and defaults to 0 when it is not set.
         */
        private int typeid;
        private String typename;

        public int getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }


        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }
}
