package org.peldedex.bbs.objects;

import java.io.Serializable;

/** 问答的一个栏目 (学吧分类): id, 名称, 问题数 */
public class ProgramaBean implements Serializable {
	private String id;
	private String name;
	private String questions;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getQuestions() {
		return questions;
	}
}
