/*
 * Holds one user's profile values as plain fields. Each field has a getter that returns it and a
 * setter that overwrites it, with no validation, parsing or other logic. No field has an
 * initializer, so a new instance returns null from every String getter and from getCreditsinfo,
 * and 0 from getIsguanzhu. Most values, including the numeric-looking credit counters, are kept as
 * text, so callers must parse them themselves. The nested CreditsinfoEntity groups three more
 * String values and is attached through the creditsinfo field.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean;

public class UserInfoBean {

    private String avatar;
    private String credits;
    /**
     * Held by reference: getCreditsinfo returns this same object, so a caller that changes it
     * through its setters changes what this bean reports.
     */
    private CreditsinfoEntity creditsinfo;
    /**
     * The eight extcredits fields are separate Strings rather than an array, so adding a ninth
     * means a new field plus its getter and setter.
     */
    private String extcredits1;
    private String extcredits2;
    private String extcredits3;
    private String extcredits4;
    private String extcredits5;
    private String extcredits6;
    private String extcredits7;
    private String extcredits8;
    private String gender;
    private String groupexpiry;
    private String groupid;
    private String grouptitle;
    private String isfriend;
    /**
     * The only primitive field; when never set it reads 0, which cannot be told apart from an
     * explicit 0.
     */
    private int isguanzhu;
    private String lingyu;
    private String peixun_cion;
    private String phonenumber;
    private String tpgc;
    private String username;
    private String verify;
    private String zhuanchang;

    public String getAvatar() {
        return avatar;
    }

    public String getCredits() {
        return credits;
    }

    public CreditsinfoEntity getCreditsinfo() {
        return creditsinfo;
    }

    public String getExtcredits1() {
        return extcredits1;
    }

    public String getExtcredits2() {
        return extcredits2;
    }

    public String getExtcredits3() {
        return extcredits3;
    }

    public String getExtcredits4() {
        return extcredits4;
    }

    public String getExtcredits5() {
        return extcredits5;
    }

    public String getExtcredits6() {
        return extcredits6;
    }

    public String getExtcredits7() {
        return extcredits7;
    }

    public String getExtcredits8() {
        return extcredits8;
    }

    public String getGender() {
        return gender;
    }

    public String getGroupexpiry() {
        return groupexpiry;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getGrouptitle() {
        return grouptitle;
    }

    public String getIsfriend() {
        return isfriend;
    }

    public int getIsguanzhu() {
        return isguanzhu;
    }

    public String getLingyu() {
        return lingyu;
    }

    public String getPeixun_cion() {
        return peixun_cion;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getTpgc() {
        return tpgc;
    }

    public String getUsername() {
        return username;
    }

    public String getVerify() {
        return verify;
    }

    public String getZhuanchang() {
        return zhuanchang;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    /**
     * Stores the given reference as is and accepts null, after which getCreditsinfo returns null
     * and callers must check before reading its ratios.
     */
    public void setCreditsinfo(CreditsinfoEntity creditsinfo) {
        this.creditsinfo = creditsinfo;
    }

    public void setExtcredits1(String extcredits1) {
        this.extcredits1 = extcredits1;
    }

    public void setExtcredits2(String extcredits2) {
        this.extcredits2 = extcredits2;
    }

    public void setExtcredits3(String extcredits3) {
        this.extcredits3 = extcredits3;
    }

    public void setExtcredits4(String extcredits4) {
        this.extcredits4 = extcredits4;
    }

    public void setExtcredits5(String extcredits5) {
        this.extcredits5 = extcredits5;
    }

    public void setExtcredits6(String extcredits6) {
        this.extcredits6 = extcredits6;
    }

    public void setExtcredits7(String extcredits7) {
        this.extcredits7 = extcredits7;
    }

    public void setExtcredits8(String extcredits8) {
        this.extcredits8 = extcredits8;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGroupexpiry(String groupexpiry) {
        this.groupexpiry = groupexpiry;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setGrouptitle(String grouptitle) {
        this.grouptitle = grouptitle;
    }

    public void setIsfriend(String isfriend) {
        this.isfriend = isfriend;
    }

    /**
     * Takes an int, so a text value must be converted before this call; every other setter here
     * takes a String or the nested entity.
     */
    public void setIsguanzhu(int isguanzhu) {
        this.isguanzhu = isguanzhu;
    }

    public void setLingyu(String lingyu) {
        this.lingyu = lingyu;
    }

    public void setPeixun_cion(String peixun_cion) {
        this.peixun_cion = peixun_cion;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setTpgc(String tpgc) {
        this.tpgc = tpgc;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public void setZhuanchang(String zhuanchang) {
        this.zhuanchang = zhuanchang;
    }

    /**
     * Static nested class, so it keeps no link to a UserInfoBean and can be created and filled on
     * its own before being passed to setCreditsinfo.
     */
    public static class CreditsinfoEntity {

        private String creditstax;
        /**
         * Both ratio values stay as text with no numeric check; any division or conversion is left
         * to the caller, which must handle null and non-numeric input.
         */
        private String fromcredits_ratio;
        private String tocredits_ratio;

        public String getCreditstax() {
            return creditstax;
        }

        public String getFromcredits_ratio() {
            return fromcredits_ratio;
        }

        public String getTocredits_ratio() {
            return tocredits_ratio;
        }

        public void setCreditstax(String creditstax) {
            this.creditstax = creditstax;
        }

        public void setFromcredits_ratio(String fromcredits_ratio) {
            this.fromcredits_ratio = fromcredits_ratio;
        }

        public void setTocredits_ratio(String tocredits_ratio) {
            this.tocredits_ratio = tocredits_ratio;
        }
    }
}
