package org.peldedex.bbs.objects;

import java.io.Serializable;
import java.util.List;

/**
 * A VIP or guest membership offer: its kind (typeString), price, terms and what it grants.
 */
public class VipAndGuestObject implements Serializable {

    private String typeString;
    private int vid;
    private float price;
    private String nameString;
    private String subjectString;
    private int amount;
    private int removeAd;
    private int dayDownnum;
    private int shixian;
    private String iosOrderIdString;
    private int groupId;
    private List<SvipDate> svipDates;
    private String selectedSVid;

    public String getTypeString() {
        return typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getNameString() {
        return nameString;
    }

    public void setNameString(String nameString) {
        this.nameString = nameString;
    }

    public String getSubjectString() {
        return subjectString;
    }

    public void setSubjectString(String subjectString) {
        this.subjectString = subjectString;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getRemoveAd() {
        return removeAd;
    }

    public void setRemoveAd(int removeAd) {
        this.removeAd = removeAd;
    }

    public int getDayDownnum() {
        return dayDownnum;
    }

    public void setDayDownnum(int dayDownnum) {
        this.dayDownnum = dayDownnum;
    }

    public int getShixian() {
        return shixian;
    }

    public void setShixian(int shixian) {
        this.shixian = shixian;
    }

    public void setIosOrderIdString(String iosOrderIdString) {
        this.iosOrderIdString = iosOrderIdString;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public List<SvipDate> getSvipDates() {
        return svipDates;
    }

    public void setSvipDates(List<SvipDate> svipDates) {
        this.svipDates = svipDates;
    }

    public String getSelectedSVid() {
        return selectedSVid;
    }

    public void setSelectedSVid(String selectedSVid) {
        this.selectedSVid = selectedSVid;
    }

    @Override
    public String toString() {
        return "VipAndGuestObject{" + "typeString=" + typeString + ", " + "vid=" + vid + ", " + "price=" + price + ", " + "nameString=" + nameString + ", " + "subjectString=" + subjectString + ", " + "amount=" + amount + ", " + "removeAd=" + removeAd + ", " + "dayDownnum=" + dayDownnum + ", " + "shixian=" + shixian + ", " + "iosOrderIdString=" + iosOrderIdString + ", " + "groupId=" + groupId + ", " + "svipDates=" + svipDates + ", " + "selectedSVid=" + selectedSVid + "}";
    }
}
