package org.peldedex.bbs.objects;

import java.io.Serializable;

/** 一份简历 (人才库、收到的简历、简历详情), 字段名即服务器返回的键 */
public class Resume implements Serializable {
	/** 是否已收藏: "1" 已收藏, "0" 未收藏 */
	public String favorited;
	private String id;//简历id
	private String xingming;//姓名
	private String zhaopian_url;//照片
	private String zhiye;//职业
	private String xinjin;//期望薪金
	private String nianxian;//工作年限
	private String didian;//期望地点
	private String dianhua;//电话
	private String zhudi;//住址
	private String zhuangtai;//求职状态
	private String xueli;//学历
	private String pingjia;//自我评价
	private String nianling;//年龄
	private String myemail;//邮箱
	private String lingyu;//领域
	private String jianli;//简历内容
	private String dateline;//更新时间

	public String getId() {
		return id;
	}

	public String getXingming() {
		return xingming;
	}

	public String getZhaopian_url() {
		return zhaopian_url;
	}

	public String getZhiye() {
		return zhiye;
	}

	public String getXinjin() {
		return xinjin;
	}

	public String getNianxian() {
		return nianxian;
	}

	public String getDidian() {
		return didian;
	}

	public String getDianhua() {
		return dianhua;
	}

	public String getZhudi() {
		return zhudi;
	}

	public String getZhuangtai() {
		return zhuangtai;
	}

	public String getXueli() {
		return xueli;
	}

	public String getPingjia() {
		return pingjia;
	}

	public String getNianling() {
		return nianling;
	}

	public String getMyemail() {
		return myemail;
	}

	public String getLingyu() {
		return lingyu;
	}

	public String getJianli() {
		return jianli;
	}

	public String getDateline() {
		return dateline;
	}
}
