/*
 * Wraps a response holding a message, one MidEntity and a list of IdsEntity. IdsEntity repeats
 * MidEntity's three values and adds an id, so each list item carries its own id while mid has
 * none. All values are stored as given and may be null.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

import java.util.List;

public class UpDownResp {
    private String msg;
    private MidEntity mid;
    /**
     * Returned as the same list object, so edits made through getIds are seen by later readers. It
     * is null until setIds runs.
     */
    private List<IdsEntity> ids;

    public List<IdsEntity> getIds() {
        return ids;
    }

    public MidEntity getMid() {
        return mid;
    }

    public String getMsg() {
        return msg;
    }

    public void setIds(List<IdsEntity> ids) {
        this.ids = ids;
    }

    public void setMid(MidEntity mid) {
        this.mid = mid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // String concatenation calls toString on mid and on the list. Neither nested class
        // overrides toString, so each entity prints as its class name, '@' and a hex hash code
        // rather than its fields. Unset values print as null.
        return "UpDownResp{" +
                "msg='" + msg + '\'' +
                ", mid=" + mid +
                ", ids=" + ids +
                '}';
    }

    public static class MidEntity {
        private String dianzan_tpgc;
        /**
         * Counts are text here, so any numeric use must parse them first.
         */
        private String dianzan_up_nums;
        private String dianzan_up_exist;

        public String getDianzan_tpgc() {
            return dianzan_tpgc;
        }

        public String getDianzan_up_exist() {
            return dianzan_up_exist;
        }

        public String getDianzan_up_nums() {
            return dianzan_up_nums;
        }

        public void setDianzan_tpgc(String dianzan_tpgc) {
            this.dianzan_tpgc = dianzan_tpgc;
        }

        public void setDianzan_up_exist(String dianzan_up_exist) {
            this.dianzan_up_exist = dianzan_up_exist;
        }

        public void setDianzan_up_nums(String dianzan_up_nums) {
            this.dianzan_up_nums = dianzan_up_nums;
        }
    }

    public static class IdsEntity {
        /**
         * The only value that sets IdsEntity apart from MidEntity.
         */
        private String id;
        private String dianzan_tpgc;
        private String dianzan_up_nums;
        private String dianzan_up_exist;

        public String getDianzan_tpgc() {
            return dianzan_tpgc;
        }

        public String getDianzan_up_exist() {
            return dianzan_up_exist;
        }

        public String getDianzan_up_nums() {
            return dianzan_up_nums;
        }

        public String getId() {
            return id;
        }

        public void setDianzan_tpgc(String dianzan_tpgc) {
            this.dianzan_tpgc = dianzan_tpgc;
        }

        public void setDianzan_up_exist(String dianzan_up_exist) {
            this.dianzan_up_exist = dianzan_up_exist;
        }

        public void setDianzan_up_nums(String dianzan_up_nums) {
            this.dianzan_up_nums = dianzan_up_nums;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
