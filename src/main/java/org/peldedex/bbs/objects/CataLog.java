/*
 * Represents one first-level heading with its id, name and array of second-level SubCataLog
 * headings. It is filled through setters after the empty constructor, or all at once through the
 * three-argument one.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

import org.peldedex.bbs.helper.DebugHelper;

/**
 * 学习系统一级标题对象
 */
public class CataLog implements Serializable {

	private static final long serialVersionUID = 1L;

	private String catIdCataLogString;// 学习系统一级标题编号

	private String nameCataLogString;// 学习系统一级标题名称

	private SubCataLog[] subCataLogs;// 学习系统标题（二级）

	public CataLog() {
	}

	public String getCatIdCataLogString() {
		return catIdCataLogString;
	}

	public String getNameCataLogString() {
		return nameCataLogString;
	}

	public SubCataLog[] getSubCataLogs() {
		return subCataLogs;
	}

	public void setCatIdCataLogString(String catIdCataLogString) {
		this.catIdCataLogString = catIdCataLogString;
	}

	public void setNameCataLogString(String nameCataLogString) {
		this.nameCataLogString = nameCataLogString;
	}

	public void setSubCataLogs(SubCataLog[] subCataLogs) {
		this.subCataLogs = subCataLogs;
	}

	// end of get/set

	@Override
	public String toString() {
		// Builds the summary from this heading's own id and name and passes it to DebugHelper.i
		// with the label "CataLog".
		String string = "学习系统一级标题编号：" + this.catIdCataLogString
				+ " 学习系统一级标题名称：" + this.nameCataLogString;
		DebugHelper.i("CataLog", string);
		// Each SubCataLog's toString is called but its returned string is discarded, so the result
		// never includes the sub-headings; a null array is skipped.
		if (subCataLogs != null) {
			for (int i = 0; i < subCataLogs.length; i++) {
				subCataLogs[i].toString();
			}
		}

		return string;
	}
	// end of method

	public CataLog(String catIdCataLogString, String nameCataLogString,
			SubCataLog[] subCataLogs) {
		this.catIdCataLogString = catIdCataLogString;
		this.nameCataLogString = nameCataLogString;
		this.subCataLogs = subCataLogs;
	}

}
