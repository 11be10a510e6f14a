/*
 * Models a three-level forum tree. The top JsonForum has a fid, a name and a list of ForumsEntity,
 * and each ForumsEntity has its own list of SubforumsEntity. Getters hand out the stored ArrayList
 * itself, so a change a caller makes to it is seen by every other holder of the same object. A
 * list that was never set reads as null.
 */
package org.peldedex.bbs.objects;

import java.util.ArrayList;

/**
 * 论坛栏目
 * 
 */
public class JsonForum {
    private String fid;
    private ArrayList< ForumsEntity> forums;//顶级栏目
    private String name;//论坛名称

    public String getFid() {
        return fid;
    }

    public ArrayList< ForumsEntity> getForums() {
        return forums;
    }


    public String getName() {
        return name;
    }



    public void setFid(String fid) {
        this.fid = fid;
    }

    /**
     * Stores the given list reference as it is, replacing the earlier one; the caller and this
     * object then share the same list.
     */
    public void setForums(ArrayList< ForumsEntity> forums) {
        this.forums = forums;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class ForumsEntity {
        private String fid;
        private String name;
        private ArrayList< SubforumsEntity> subforums;

        public String getFid() {
            return fid;
        }

        public String getName() {
            return name;
        }

        public ArrayList< SubforumsEntity> getSubforums() {
            return subforums;
        }


        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubforums(ArrayList< SubforumsEntity> subforums) {
            this.subforums = subforums;
        }

        public static class SubforumsEntity {
            /**
             * Unlike the String fid at the two upper levels, a subforum fid is an int, so matching
             * it against a parent's fid needs a conversion.
             */
            private int fid;
            private String name;

            public int getFid() {
                return fid;
            }

            public String getName() {
                return name;
            }

            

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
