/*
 * Describes one board with its id, name, sub-board array and an int type, built either empty or
 * from an id, name and sub-boards. toString logs this board's own line and calls toString on each
 * sub-board, discarding those results. It returns only this board's line.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

import org.peldedex.bbs.helper.DebugHelper;

/**
 *	描述:版块列表的实体
 * */
public class Forum implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 版块编号
	 */
	private String fidForumString;
	/**
	 * 版块名称
	 */
	private String nameForumString;
	/**
	 * 子版块集合
	 */
	private SubForum[] subForums;

	/**
	 * Neither constructor sets type, so it stays 0 until setType is called.
	 */
	private int type;

	public String getFidForumString() {
		return fidForumString;
	}

	public void setFidForumString(String fidForumString) {
		this.fidForumString = fidForumString;
	}

	public String getNameForumString() {
		return nameForumString;
	}

	public void setNameForumString(String nameForumString) {
		this.nameForumString = nameForumString;

	}

	public SubForum[] getSubForums() {
		return subForums;
	}

	public void setSubForums(SubForum[] subForums) {
		this.subForums = subForums;
	}

	@Override
	public String toString() {
		String string = "版块编号：" + fidForumString + " 版块名称：" + nameForumString;
		DebugHelper.i("Forum", string);
		if (subForums != null) {
			for (int i = 0; i < subForums.length; i++) {
				// Results are discarded; each element must be non-null, or this throws
				// NullPointerException.
				subForums[i].toString();
			}
		}
		return string;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Forum(String fidForumString, String nameForumString,
			SubForum[] subForums) {
		super();
		this.fidForumString = fidForumString;
		this.nameForumString = nameForumString;
		this.subForums = subForums;
	}

	public Forum() {
		super();
	}

}
