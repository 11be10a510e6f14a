package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean;

/**
 * One booking of the user (a course sign-up or a consultation, type "zixun") as offlinecourse/api/user/my_yuyue gives it:
 * the course, its campus and place, when, its state (tips, is_closed with its message), the share texts; hasMore is set
 * by the list on the last new booking when older ones can be shown.
 */
public class OfflineCourseAppointmentInfo {
    private int id;
    private int school_id;
    private String type = "";
    private String name = "";
    private String school = "";
    private String address = "";
    private String datetime = "";
    private String tips = "";
    private String cover_list = "";
    private String gps_x = "";
    private String gps_y = "";
    private String shareTitle = "";
    private String shareDesc = "";
    private String shareTargetUrl = "";
    private int is_closed;
    private String is_closed_msg = "";
    private boolean hasMore;

    public int getId() {
        return id;
    }

    public int getSchool_id() {
        return school_id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getSchool() {
        return school;
    }

    public String getAddress() {
        return address;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getTips() {
        return tips;
    }

    public String getCover_list() {
        return cover_list;
    }

    public String getGps_x() {
        return gps_x;
    }

    public String getGps_y() {
        return gps_y;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareTargetUrl() {
        return shareTargetUrl;
    }

    public int is_closed() {
        return is_closed;
    }

    public String is_closed_msg() {
        return is_closed_msg;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
