/*
 * Carries one training listing as a serializable set of fields that are filled through setters and
 * read back through getters. Most getters return the stored value as is, but four change it for
 * display. getLat and getLng give "0" for a missing coordinate, getPhoneString fills in a fixed
 * placeholder, and getTimeString cuts the value to its first ten characters. Every field starts at
 * 0 or an empty string, so getters return non-null values unless a setter was given null.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing a field changes it.
 */
public class PeixunListObject implements Serializable {
	private int id = 0;//培训标识
	private int uid = 0;//发布者
	private String subjectString = "";//主题su[title]
	private String mailString = "";//邮箱
	private String phoneString = "";//电话
	private String catalog = "";//分类：1城镇 2农村
	/**
	 * Coordinates are kept as text, not numbers; with the empty default, getLng and getLat report
	 * "0" until real values are set.
	 */
	private String lng="";//lng
	private String lat="";//lat
	private String weizhiString = "";//举办地
	private String contentString = "";//消息
	private String timeString = "";//创建时间
	private String userNameString = "";//发布者用户名
	private String catalogNameString = "";//简历类型名称
	private String type="";//type
	private String organization="";//organization
	private String nickname="";//nickname
	private String school="";//school
	private String departments="";//departments
	private String coach_course="";//coach_course
	private String price="";//price
	private String immediate_communications="";//immediate_communications
	private String deduct_coin="";//deduct_coin
	private String guanzhu="";//guanzhu

	private String datelineString = "";//创建时间（格式）
	private String status="";//培训审批标志：1通过，0未通过
	
	
	
	
	
	
	public String getCatalog() {
		return catalog;
	}
	public String getCatalogNameString() {
		return catalogNameString;
	}
	public String getCoach_course() {
		return coach_course;
	}
	public String getContentString() {
		return contentString;
	}
	public String getDatelineString() {
		return datelineString;
	}
	public String getDeduct_coin() {
		return deduct_coin;
	}
	public String getDepartments() {
		return departments;
	}
	public String getGuanzhu() {
		return guanzhu;
	}
	public int getId() {
		return id;
	}
	public String getImmediate_communications() {
		return immediate_communications;
	}
	public String getLat() {
		// A null or empty latitude yields "0", so callers never receive null or an empty string.
		// The field itself is left unchanged, so toString can still show it empty.
		if(lat != null && !"".equals(lat)){
			return lat;
		}
		return "0";
	}
	public String getLng() {
		// Same rule as getLat: a null or empty value gives "0" without touching the field.
		if(lng != null && !"".equals(lng)){
			return lng;
		}
		return "0";
	}
	public String getMailString() {
		return mailString;
	}
	public String getNickname() {
		return nickname;
	}
	public String getOrganization() {
		return organization;
	}
	public String getPhoneString() {
		// Unlike the coordinate getters, this writes the placeholder back into the field, so
		// toString shows the placeholder only after this getter has run once.
		if(phoneString==null || phoneString.equals("")){
			phoneString = "暂无";
		}
		return phoneString;
	}
	public String getPrice() {
		return price;
	}
	public String getSchool() {
		return school;
	}
	public String getStatus() {
		return status;
	}
	public String getSubjectString() {
		return subjectString;
	}
	public String getTimeString() {
		// Only text longer than eleven characters is cut, keeping characters 0 to 9: a
		// 19-character value comes back as its first 10, while a value of eleven or fewer comes
		// back whole. The field must not be null here, since length() is called on it directly.
		if(timeString.length()>11){
			return timeString.substring(0,10);
		}
		return timeString;
	}
	public String getType() {
		return type;
	}
	public int getUid() {
		return uid;
	}
	public String getUserNameString() {
		return userNameString;
	}
	public String getWeizhiString() {
		return weizhiString;
	}
	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}
	public void setCatalogNameString(String catalogNameString) {
		this.catalogNameString = catalogNameString;
	}
	public void setCoach_course(String coach_course) {
		this.coach_course = coach_course;
	}
	public void setContentString(String contentString) {
		this.contentString = contentString;
	}
	public void setDatelineString(String datelineString) {
		this.datelineString = datelineString;
	}
	public void setDeduct_coin(String deduct_coin) {
		this.deduct_coin = deduct_coin;
	}
	public void setDepartments(String departments) {
		this.departments = departments;
	}
	public void setGuanzhu(String guanzhu) {
		this.guanzhu = guanzhu;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setImmediate_communications(String immediate_communications) {
		this.immediate_communications = immediate_communications;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public void setLng(String lng) {
		this.lng = lng;
	}
	public void setMailString(String mailString) {
		this.mailString = mailString;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setOrganization(String organization) {
		this.organization = organization;
	}
	public void setPhoneString(String phoneString) {
		this.phoneString = phoneString;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setSchool(String school) {
		this.school = school;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setSubjectString(String subjectString) {
		this.subjectString = subjectString;
	}
	public void setTimeString(String timeString) {
		this.timeString = timeString;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	public void setUserNameString(String userNameString) {
		this.userNameString = userNameString;
	}
	public void setWeizhiString(String weizhiString) {
		this.weizhiString = weizhiString;
	}
	

	
	@Override
	public String toString() {
		// The text is built from the raw fields, not the getters, so lat and lng print as stored
		// rather than as "0" and timeString is not shortened. immediate_communications and
		// datelineString are not included.
		return "id:"+id+" uid:"+uid+" subjectString:"+subjectString+" mailString:"+mailString+" phoneString:"+phoneString+" catalog:"+catalog+
				" lng:"+lng+" lat:"+lat+" weizhiString:"+weizhiString+" contentString:"+contentString+
				" timeString:"+timeString+" userNameString:"+userNameString+" catalogNameString:"+
				catalogNameString+" status:"+status+"type "+type+"organization "+organization+"nickname "+
				nickname+"school "+school+"departments "+departments+"coach_course "+coach_course+"price "+
				price+"deduct_coin "+deduct_coin+"guanzhu "+guanzhu;
	}
}
