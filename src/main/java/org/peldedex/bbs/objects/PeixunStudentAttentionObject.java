/*
 * Records one user's follow of a training listing, linking the follower uid to the followed
 * peixunid, with plain getters and setters and defaults of 0 or an empty string.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

public class PeixunStudentAttentionObject implements Serializable{
	private int id = 0;//简历编号
	private int uid = 0;//关注用户编号
	private int peixunid = 0;//关注简历编号
	private String dateline = "";//保存时间
	private String username = "";//用户名
	private String email = "";//关注用户email
	private String deduct_coin = "";//我的培训币
	
	
	public String getDateline() {
		return dateline;
	}
	public String getDeduct_coin() {
		return deduct_coin;
	}
	public String getEmail() {
		return email;
	}
	public int getId() {
		return id;
	}
	public int getPeixunid() {
		return peixunid;
	}
	public int getUid() {
		return uid;
	}
	public String getUsername() {
		return username;
	}
	public void setDateline(String dateline) {
		this.dateline = dateline;
	}
	public void setDeduct_coin(String deduct_coin) {
		this.deduct_coin = deduct_coin;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setPeixunid(int peixunid) {
		this.peixunid = peixunid;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	
	@Override
	public String toString() {
		// All seven fields are joined with single spaces in declaration order and without labels,
		// so a field holding an empty string shows up only as an extra space.
		return id + " " + uid +" "+peixunid+" "+dateline+" "+username+" "+email+" "+
	deduct_coin;
	}
}
