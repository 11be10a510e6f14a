package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The project types of the `ac=prj` answer: each type (status) has a name, the status value the list requests with,
 * and the classes (name, value) its tab menu offers.
 */
public class ProjectTypeBean implements Serializable {

    private ArrayList<StatusEntity> status;

    public ArrayList<StatusEntity> getStatus() {
        return status;
    }

    public static class StatusEntity implements Serializable {
        private String name;
        private String value = "";
        private List<NameValue> classid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public List<NameValue> getClassid() {
            return classid;
        }

        @Override
        public String toString() {
            return "StatusEntity{name=" + name + ", value=" + value + ", classid=" + classid + "}";
        }
    }

    public static class NameValue implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return name + "=" + value;
        }
    }
}
