package org.peldedex.bbs.objects;

/** 简历查看次数的一个套餐: 份数, 价格, 套餐id (购买时提交) */
public class ResumeRechargeBean {
	public String viewnum;
	public String price;
	public String state_id;
}
