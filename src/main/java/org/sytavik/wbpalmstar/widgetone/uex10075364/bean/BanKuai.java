/*
 * Models a three-level tree. The outer object has a fid, a name and a list of ForumsEntity, and
 * each of those has its own fid, name and list of SubforumsEntity leaves. Getters return the
 * stored list objects themselves, so any change a caller makes to a returned list is seen by every
 * later reader.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

import java.util.List;

public class BanKuai {
    private String fid;
    private String name;
    /**
     * Null until setForums runs, so callers must check for null before iterating.
     */
    private List<ForumsEntity> forums;

    public String getFid() {
        return fid;
    }

    public List<ForumsEntity> getForums() {
        return forums;
    }

    public String getName() {
        return name;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setForums(List<ForumsEntity> forums) {
        this.forums = forums;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static, so an instance can be built on its own without an enclosing BanKuai.
     */
    public static class ForumsEntity {
        private String fid;
        private String name;
        private List<SubforumsEntity> subforums;

        public String getFid() {
            return fid;
        }

        public String getName() {
            return name;
        }

        public List<SubforumsEntity> getSubforums() {
            return subforums;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubforums(List<SubforumsEntity> subforums) {
            this.subforums = subforums;
        }

        /**
         * The leaf level has no list of its own, so the tree stops here at depth three.
         */
        public static class SubforumsEntity {
            private String fid;
            private String name;

            public String getFid() {
                return fid;
            }

            public String getName() {
                return name;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
