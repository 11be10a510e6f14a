/*
 * Pairs a status code, starting at 0, with a DataObject that starts empty.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

public class DataAndStatusObjcet implements Serializable {

	private DataObject dataObject = new DataObject();
	private int status = 0; // 0:错误，则msgObject为errCodeObject；
								// 1：成功，则根据不同的接口取不同的数据；

	public DataObject getDataObject() {
		// A fallback object is returned but not stored, so changes made to it after a null was set
		// are lost.
		if (dataObject == null) {
			return new DataObject();
		}
		return dataObject;
	}

	public int getStatus() {
		return status;
	}

	public void setDataObject(DataObject dataObject) {
		this.dataObject = dataObject;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
