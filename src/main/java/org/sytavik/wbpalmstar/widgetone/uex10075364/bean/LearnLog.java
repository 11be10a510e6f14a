/*
 * Groups a day string with a list of ValEntity rows. Each row holds go_cid and three ChapterInfo
 * references named left, center and right. All values are stored and returned as given, so the
 * list or any slot may be null.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

import java.util.List;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.ChapterInfo;

public class LearnLog {
    private String day;
    private List<ValEntity> val;

    public String getDay() {
        return day;
    }

    public List<ValEntity> getVal() {
        return val;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setVal(List<ValEntity> val) {
        this.val = val;
    }

    /**
     * Static nested, so rows can be created without an enclosing LearnLog. The three slots are
     * independent, and setting one leaves the others untouched.
     */
    public static class ValEntity {
        private String go_cid;
        private ChapterInfo left;
        private ChapterInfo center;
        private ChapterInfo right;

        public ChapterInfo getCenter() {
            return center;
        }

        public String getGo_cid() {
            return go_cid;
        }

        public ChapterInfo getLeft() {
            return left;
        }

        public ChapterInfo getRight() {
            return right;
        }

        public void setCenter(ChapterInfo center) {
            this.center = center;
        }

        public void setGo_cid(String go_cid) {
            this.go_cid = go_cid;
        }

        public void setLeft(ChapterInfo left) {
            this.left = left;
        }

        public void setRight(ChapterInfo right) {
            this.right = right;
        }
    }
}
