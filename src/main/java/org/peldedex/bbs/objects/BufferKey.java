/*
 * Defines the string keys for cached entries; each value is its constant's name in camel case.
 */
package org.peldedex.bbs.objects;

/**
 * 缓存涉及唯一性的标识
 */
public class BufferKey {

	/**
	 * Values must stay distinct, because two constants with equal strings would read and write the
	 * same cache entry.
	 */
	public final static String COMPANY_PUBLISH_JOB_NUM = "companyPublishJobNum"; // 公司发布的公有信息
	public final static String COMPANY_RECEVICED_RESUME = "companyRecevicedResume"; // 公司发布的公有信息
	public final static String COMPANY_COLLECTION_RESUME = "companyCollectionResume"; // 公司发布的公有信息
	public final static String COMPANY_INFO_DESC = "companyInfoDesc"; // 公司发布的公有信息
	public final static String PERSONAL_RESUME_IS_EXIST = "personalResumeIsExist"; // 标示是否存在大家简历(公共的)
	public final static String PERSONAL_RESUME_INFO = "personalResumeInfo"; // 个人的简历数据
	public final static String RESUME_EDIT_CONDITION = "resumeEditCondition"; // 个人简历编辑的条件记忆
	public final static String PERSONAL_RESUME_EDIT_DATE = "personalResumeEditDate"; // 个人简历编辑时的数据信息

}
