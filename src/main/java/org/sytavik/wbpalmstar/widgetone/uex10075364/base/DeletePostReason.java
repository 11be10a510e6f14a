package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import java.util.List;

/**
 * What the server offers for one moderation operation (SettingPostAct): the stock reasons, the stick and digest
 * levels, the thread types and the rating scores.
 */
public class DeletePostReason {

    private List<String> reason;
    private List<SticklevelEntity> sticklevel;
    private List<SticklevelEntity> digestlevel;
    public List<SticklevelEntity> types;
    private List<RateEntity> rate;

    public List<String> getReason() {
        return reason;
    }

    public List<SticklevelEntity> getSticklevel() {
        return sticklevel;
    }

    public List<SticklevelEntity> getDigestlevel() {
        return digestlevel;
    }

    public List<RateEntity> getRate() {
        return rate;
    }

    /** One choice of a list: its id and the text shown. */
    public static class SticklevelEntity {
        private String id;
        private String val;

        public String getId() {
            return id;
        }

        public String getVal() {
            return val;
        }
    }

    /** One score a moderator can rate with: its range, today's allowance and the values offered. */
    public static class RateEntity {
        private String scoreid;
        private String scorename;
        private String min;
        private String max;
        private String maxratetoday;
        private List<String> scoreval;

        public String getScoreid() {
            return scoreid;
        }

        public String getScorename() {
            return scorename;
        }

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }

        public String getMaxratetoday() {
            return maxratetoday;
        }

        public List<String> getScoreval() {
            return scoreval;
        }
    }
}
