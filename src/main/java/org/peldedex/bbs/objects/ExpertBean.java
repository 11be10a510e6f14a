package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * Public-field profile bean with no serialVersionUID. Its serial form is tied to the exact field
 * list, so adding or removing a field breaks reading of older serialized copies.
 */
public class ExpertBean implements Serializable{

	/**
	 * 用户ID
	 */
	public String uid;

	/**
	 * 头像
	 */
	public String touxiang;

	/**
	 * 用户名
	 */
	public String username;

	/**
	 * 邮件 这里是隐藏的 暂时没用了
	 */
	public String email;
	
	/**
	 * 等级
	 */
	public String level;

	/**
	 * 性别 0未填写 1：男  2.女
	 */
	public String gender;

	/**
	 * 生日
	 */
	public String bday;

	/**
	 * 个性签名
	 */
	public String signature;

	/**
	 * 会员权限
	 */
	public String groupid;
	
	/**
	 * 会员组
	 */
	public String grouptitle;

	/**
	 * 认证
	 */
	public String authstr;
	
	/**
	 * 简介
	 */
	public String introduction;

	/**
	 * 平谷币
	 */
	public String credit2;

	/**
	 * 精华帖
	 */
	public String expert;
	
	/**
	 * 问题
	 */
	public String questions;
	
	/**
	 * 采纳
	 */
	public String adopts;
	
	/**
	 * 回复
	 */
	public String answers;
	
	/**
	 * 赞
	 */
	public String supports;
	
	/**
	 * 关注
	 */
	public String attentions;
	
	/**
	 * 粉丝
	 */
	public String followers;
	
	/**
	 * 是从哪里过来的 1 表示用户身份 2 表示版主身份 3表示关注列表 4，表示粉丝
	 */
	public int fromType;
}
