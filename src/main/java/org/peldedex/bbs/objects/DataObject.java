/*
 * Holds a MsgObject and a message string, both starting non-null.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

public class DataObject implements Serializable {

	private MsgObject msgObject = new MsgObject();
	private String msgString = ""; // 当只是返回信息时，保存于此

	public MsgObject getMsgObject() {
		// As in DataAndStatusObjcet's getter, the replacement is not stored, whereas getMsgString
		// below writes its "" back into the field.
		if (msgObject == null) {
			return new MsgObject();
		}
		return msgObject;
	}

	public String getMsgString() {
		if (msgString == null) {
			msgString = "";
		}
		return msgString;
	}

	public void setMsgObject(MsgObject msgObject) {
		this.msgObject = msgObject;
	}

	public void setMsgString(String msgString) {
		this.msgString = msgString;
	}
}
