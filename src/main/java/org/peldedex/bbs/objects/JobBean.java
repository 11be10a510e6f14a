/*
 * Holds one job posting as a Serializable value object: three int fields, a long run of String
 * fields read and written through getter/setter pairs, and three public String fields (click,
 * favorited, weburl) that callers use directly. No method validates or converts anything. Each
 * setter stores the given value as it is, including null, and each getter returns what was stored.
 * toString renders a fixed subset of the fields as one line of text.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * Being Serializable, an instance writes every field listed below when serialized, including the
 * public ones that have no accessors, since none is marked transient.
 */
public class JobBean implements Serializable {
    /**
     * click, favorited and weburl are public and have no getter or setter, so they are reached
     * only by direct field access and read as null until assigned.
     */
    public String click;//点击率
    private String cp_dizhi;//公司地址
    private String cp_guimo;//公司规模
    private String cp_hangye;//公司行业
    private String cp_jieshao;//公司介绍
    private String cp_touxiang;
    private String cp_xingzhi;//公司性质
    private String dateline; // 发布时间
    public String favorited;
    /**
     * id, uid and savetype are the only int fields; left unset they read as 0, so a 0 from getId
     * looks the same as a posting whose id was never filled in.
     */
    private int id; // 招聘信息id
    private String is_del;
    private int savetype;
    private String statue; // 审核状态
    private int uid; // 会员id
    public String weburl;
    private String zp_age;// 要求年龄
    private String zp_biaoti; // 招聘标题
    private String zp_content;//简介描述
    private String zp_cp_name; // 对外公司名称
    private String zp_daiyu; // 待遇
    private String zp_desc;//要求职务描述
    private String zp_edu; // 招聘学历要求
    private String zp_email;// 联系邮箱
    private String zp_exp; // 招聘经验要求
    /**
     * zp_lei and zp_lei_dt are Strings although their comments call them ids, and zp_num and
     * zp_sar are Strings too, so any numeric comparison or arithmetic needs parsing by the caller.
     */
    private String zp_lei; // 求职分类id
    private String zp_lei_dt; // 求职详情分类id
    private String zp_name;// 联系人
    private String zp_num; // 招聘人数
    private String zp_people;
    private String zp_place; // 招聘地点
    private String zp_sar; // 工资
    private String zp_sex;// 性别要求
    private String zp_tel;// 联系电话

    public String getCp_dizhi() {
        return cp_dizhi;
    }

    public String getCp_guimo() {
        return cp_guimo;
    }

    public String getCp_hangye() {
        return cp_hangye;
    }

    public String getCp_jieshao() {
        return cp_jieshao;
    }

    public String getCp_touxiang() {
        return cp_touxiang;
    }

    public String getCp_xingzhi() {
        return cp_xingzhi;
    }

    public String getDateline() {
        return dateline;
    }

    /**
     * Returns the primitive id, which is never null and is 0 before setId is called.
     */
    public int getId() {
        return id;
    }

    public String getIs_del() {
        return is_del;
    }

    public int getSavetype() {
        return savetype;
    }

    public String getStatue() {
        return statue;
    }

    public int getUid() {
        return uid;
    }

    public String getZp_age() {
        return zp_age;
    }

    public String getZp_biaoti() {
        return zp_biaoti;
    }

    public String getZp_content() {
        return zp_content;
    }

    public String getZp_cp_name() {
        return zp_cp_name;
    }

    public String getZp_daiyu() {
        return zp_daiyu;
    }

    public String getZp_desc() {
        return zp_desc;
    }

    public String getZp_edu() {
        return zp_edu;
    }

    public String getZp_email() {
        return zp_email;
    }

    public String getZp_exp() {
        return zp_exp;
    }

    public String getZp_lei() {
        return zp_lei;
    }

    public String getZp_lei_dt() {
        return zp_lei_dt;
    }

    public String getZp_name() {
        return zp_name;
    }

    public String getZp_num() {
        return zp_num;
    }

    public String getZp_people() {
        return zp_people;
    }

    public String getZp_place() {
        return zp_place;
    }

    public String getZp_sar() {
        return zp_sar;
    }

    public String getZp_sex() {
        return zp_sex;
    }

    public String getZp_tel() {
        return zp_tel;
    }

    /**
     * Setters do no checks: null, empty or untrimmed text is stored unchanged and replaces any
     * earlier value.
     */
    public void setCp_dizhi(String cp_dizhi) {
        this.cp_dizhi = cp_dizhi;
    }

    public void setCp_guimo(String cp_guimo) {
        this.cp_guimo = cp_guimo;
    }

    public void setCp_hangye(String cp_hangye) {
        this.cp_hangye = cp_hangye;
    }

    public void setCp_jieshao(String cp_jieshao) {
        this.cp_jieshao = cp_jieshao;
    }

    public void setCp_touxiang(String cp_touxiang) {
        this.cp_touxiang = cp_touxiang;
    }

    public void setCp_xingzhi(String cp_xingzhi) {
        this.cp_xingzhi = cp_xingzhi;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    /**
     * Accepts any int, including 0 and negatives; nothing here requires an id to be positive.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    /**
     * savetype has no field comment and no other code in this class reads it; it only passes
     * through its getter and setter.
     */
    public void setSavetype(int savetype) {
        this.savetype = savetype;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setZp_age(String zp_age) {
        this.zp_age = zp_age;
    }

    public void setZp_biaoti(String zp_biaoti) {
        this.zp_biaoti = zp_biaoti;
    }

    public void setZp_content(String zp_content) {
        this.zp_content = zp_content;
    }

    public void setZp_cp_name(String zp_cp_name) {
        this.zp_cp_name = zp_cp_name;
    }

    public void setZp_daiyu(String zp_daiyu) {
        this.zp_daiyu = zp_daiyu;
    }

    public void setZp_desc(String zp_desc) {
        this.zp_desc = zp_desc;
    }

    public void setZp_edu(String zp_edu) {
        this.zp_edu = zp_edu;
    }

    public void setZp_email(String zp_email) {
        this.zp_email = zp_email;
    }

    public void setZp_exp(String zp_exp) {
        this.zp_exp = zp_exp;
    }

    public void setZp_lei(String zp_lei) {
        this.zp_lei = zp_lei;
    }

    public void setZp_lei_dt(String zp_lei_dt) {
        this.zp_lei_dt = zp_lei_dt;
    }

    public void setZp_name(String zp_name) {
        this.zp_name = zp_name;
    }

    public void setZp_num(String zp_num) {
        this.zp_num = zp_num;
    }

    public void setZp_people(String zp_people) {
        this.zp_people = zp_people;
    }

    public void setZp_place(String zp_place) {
        this.zp_place = zp_place;
    }

    public void setZp_sar(String zp_sar) {
        this.zp_sar = zp_sar;
    }

    public void setZp_sex(String zp_sex) {
        this.zp_sex = zp_sex;
    }

    public void setZp_tel(String zp_tel) {
        this.zp_tel = zp_tel;
    }

    @Override
    public String toString() {
        // Prints id, uid, the zp_ fields, statue, is_del, the cp_ fields and dateline, in that
        // order; click, favorited, weburl and savetype are not printed. Null fields appear as the
        // text "null" through string concatenation, so a bean with only id 7 set begins "JobBean
        // [id=7, uid=0, zp_name=null".
        return "JobBean [id=" + id + ", uid=" + uid + ", zp_name=" + zp_name
                + ", zp_content=" + zp_content + ", zp_daiyu=" + zp_daiyu
                + ", zp_people=" + zp_people + ", zp_tel=" + zp_tel
                + ", zp_biaoti=" + zp_biaoti + ", zp_lei=" + zp_lei
                + ", zp_lei_dt=" + zp_lei_dt + ", zp_num=" + zp_num
                + ", zp_sex=" + zp_sex + ", zp_age=" + zp_age + ", zp_edu="
                + zp_edu + ", zp_exp=" + zp_exp + ", zp_sar=" + zp_sar
                + ", zp_desc=" + zp_desc + ", zp_place=" + zp_place
                + ", zp_cp_name=" + zp_cp_name + ", zp_email=" + zp_email
                + ", statue=" + statue + ", is_del=" + is_del + ", cp_guimo="
                + cp_guimo + ", cp_hangye=" + cp_hangye + ", cp_xingzhi="
                + cp_xingzhi + ", cp_jieshao=" + cp_jieshao + ", cp_dizhi="
                + cp_dizhi + ", cp_touxiang=" + cp_touxiang + ", dateline="
                + dateline + "]";
    }

}
