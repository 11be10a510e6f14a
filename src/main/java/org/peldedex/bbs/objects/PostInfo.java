/*
 * Holds one listing record as twenty-seven string fields, each paired with a getter and setter
 * that store and return the value without any change. Apart from id, uid and statue, the fields
 * fall into a group of eighteen prefixed zp_ and a group of six prefixed cp_. No field has an
 * initializer, so every getter returns null until its setter runs, and callers that display these
 * values must handle null themselves.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized form's id is derived from the class shape and
 * changes whenever fields or methods are added or removed. There is no toString override, so
 * printing an instance shows only the class name and hash.
 */
public class PostInfo implements Serializable {
	/**
	 * Identifiers are held as strings here, so any numeric comparison or sort needs an explicit
	 * parse by the caller.
	 */
	private String id;
	private String uid;
	private String statue;
	private String zp_lei;
	private String zp_cp_name;
	private String zp_lei_dt;
	private String zp_name;
	private String zp_email;
	private String zp_tel;
	private String zp_sar;
	private String zp_age;
	private String zp_content;
	private String zp_desc;
	private String zp_num;
	private String zp_people;
	private String zp_sex;
	private String zp_daiyu;
	private String zp_place;
	private String zp_biaoti;
	private String zp_edu;
	private String zp_exp;
	private String cp_touxiang;
	private String cp_hangye;
	private String cp_xingzhi;
	private String cp_guimo;
	private String cp_dizhi;
	private String cp_jieshao;

	/**
	 * Getters and setters are each listed in alphabetical order of field name rather than in
	 * declaration order, and each new field needs both added by hand.
	 */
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

	public String getId() {
		return id;
	}

	public String getStatue() {
		return statue;
	}

	public String getUid() {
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
	 * Setters assign the given reference directly, including null, with no trimming or validation.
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

	public void setId(String id) {
		this.id = id;
	}

	public void setStatue(String statue) {
		this.statue = statue;
	}

	public void setUid(String uid) {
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

}
