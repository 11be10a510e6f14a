package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape, and both fields are
 * private with no accessors.
 */
public class MyMessage implements Serializable{
	/** 消息人名 或系统通知*/
	private String msgString;
	/** 消息提示 条数 或无*/
	private int status;
}
