package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * 帖子的一项管理操作 (帖子详情的 moderatearr): 名称和操作 (如置顶, 精华, 删除); 打开操作页面前填入
 * 所操作的帖子 (fid, tid, pid, 作者, 时间, 标题).
 */
public class SettingInfo implements Serializable {
	private String name;
	private String operation;

	public String fid;
	public String tid;
	public String pid;
	public String authorString;
	public String dateLineString;
	public String subjectString;

	public String getName() {
		return name;
	}

	public String getOperation() {
		return operation;
	}
}
