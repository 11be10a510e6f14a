/*
 * Serializable set of public String fields, each null until a caller assigns it, with no
 * accessors.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

// 用于存储公司注册（登录）成功后返回的信息
public class CompanyTokanInfo implements Serializable {

	public String company;
	
	public String field2;//token
	public String field3;//userid
	public String field4;//username
	public String field5;//实名情况（是否审核）
	public String field8;// 邮箱认证情况

}
