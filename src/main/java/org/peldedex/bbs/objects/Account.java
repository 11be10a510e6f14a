/*
 * Holds a user's uid and user name as strings that start empty rather than null, with plain
 * accessors and a toString that labels both values in one line.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

public class Account implements Serializable {

	private String uidString = "";
	private String userNameString = "";

	public String getUidString() {
		return uidString;
	}

	public String getUserNameString() {
		return userNameString;
	}

	public void setUidString(String uidString) {
		this.uidString = uidString;
	}

	public void setUserNameString(String userNameString) {
		this.userNameString = userNameString;
	}

	@Override
	public String toString() {
		return "uidString:" + this.uidString + " userNameString:"
				+ this.userNameString;
	}

}
