/*
 * Two public String fields describing one image, both null until assigned.
 */
package org.peldedex.bbs.objects;

public class DaYiImg {

	public String url;// 图片链接
	public String pic;// 图片地址
}
