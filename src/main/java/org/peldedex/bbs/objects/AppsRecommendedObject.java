/*
 * Carries one recommended-app entry in private fields behind getters and setters, with no other
 * logic.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

public class AppsRecommendedObject implements Serializable {

	/**
	 * All fields start non-null, with id at 0 and the strings empty, so a partly filled entry
	 * returns "" from its getters instead of null.
	 */
	private int id = 0;
	private String nameString = "";
	private String descString = "";
	private String avatarURLString = "";
	private String loadURLString = "";

	public String getAvatarURLString() {
		return avatarURLString;
	}

	public String getDescString() {
		return descString;
	}

	public int getId() {
		return id;
	}

	public String getLoadURLString() {
		return loadURLString;
	}

	public String getNameString() {
		return nameString;
	}

	public void setAvatarURLString(String avatarURLString) {
		this.avatarURLString = avatarURLString;
	}

	public void setDescString(String descString) {
		this.descString = descString;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLoadURLString(String loadURLString) {
		this.loadURLString = loadURLString;
	}

	public void setNameString(String nameString) {
		this.nameString = nameString;
	}


}
