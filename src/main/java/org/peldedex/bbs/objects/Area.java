/*
 * Groups an array of forums under one area number and name, with an empty constructor for
 * setter-based filling and a three-argument constructor for building it in one step.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

import org.peldedex.bbs.helper.DebugHelper;

/**
 * 论坛版块分区对象
 */
public class Area implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fidAreaString;// 区编号

	private String nameAreaString;// 区名称

	private Forum[] forums;

	public Area() {
	}

	/**
	 * Returns the area number; the Forums wording in this accessor and its siblings refers to the
	 * same area fields.
	 */
	public String getFidForumsString() {
		return fidAreaString;
	}

	public Forum[] getForums() {
		return forums;
	}

	public String getNameForumsString() {
		return nameAreaString;
	}

	public void setFidForumsString(String fidForumsString) {
		this.fidAreaString = fidForumsString;
	}

	public void setForums(Forum[] forums) {
		this.forums = forums;
	}

	public void setNameForumsString(String nameForumsString) {
		this.nameAreaString = nameForumsString;
	}

	// end of get/set

	@Override
	public String toString() {
		String string = "区编号：" + fidAreaString + " 区名称：" + nameAreaString;
		DebugHelper.i("Area", string);

		// Each forum's toString runs, but its returned string is discarded, so the result holds
		// only this area's number and name.
		if (forums != null) {
			for (int i = 0; i < forums.length; i++) {
				forums[i].toString();
			}
		}
		return string;
	}
	// end of method

	public Area(String fidForumsString, String nameForumsString, Forum[] forums) {
		this.fidAreaString = fidForumsString;
		this.nameAreaString = nameForumsString;
		this.forums = forums;
	}

}
