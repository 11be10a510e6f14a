/*
 * Holds one training category as id, name, update time and an integer status, with plain accessors
 * and a labelled toString.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

public class PeixunTypeObject implements Serializable{
	private int id = 0;//培训分类id
	private String nameString = "";//培训分类名称
	private String tiemString = "";//更新时间
	private int status = 0;//有效状态
	
	public int getId() {
		return id;
	}
	public String getNameString() {
		return nameString;
	}
	public int getStatus() {
		return status;
	}
	public String getTiemString() {
		return tiemString;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setNameString(String nameString) {
		this.nameString = nameString;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTiemString(String tiemString) {
		this.tiemString = tiemString;
	}
	
	@Override
	public String toString() {
		// Labels match the field names as declared, such as tiemString, so searches in printed
		// output must use those names.
		return "id:"+id+" nameString:"+nameString+"  tiemString:"+tiemString+" status:"+status;
	}
}
