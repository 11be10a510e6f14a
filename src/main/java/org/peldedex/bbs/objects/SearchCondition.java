package org.peldedex.bbs.objects;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位/简历搜索的条件 (ac=rc&op=addjianli_show): 各组依次为 地区, 行业, 学历, 月薪范围, 工作经验;
 * 每组有它在搜索地址里的参数名和可选项 (id, 名称).
 */
public class SearchCondition {
	public List<Group> conditions;

	public static class Group {
		/** 搜索地址里的参数名 */
		public String name;
		public List<Item> items;
	}

	public static class Item {
		public String id;
		public String name;
	}

	/** 第 group 组的可选项名称 */
	public List<String> getList(int group) {
		List<String> names = new ArrayList<String>();
		for (Item item : conditions.get(group).items) {
			names.add(item.name);
		}
		return names;
	}

	public String getValue(int group, int item) {
		return conditions.get(group).items.get(item).name;
	}

	/** 第 group 组的参数名 */
	public String getName(int group) {
		return conditions.get(group).name;
	}

	/** 选中项在搜索地址里的一段, 如 "&zp_edu=3" */
	public String getUrlId(int group, int item) {
		Group g = conditions.get(group);
		return "&" + g.name + "=" + g.items.get(item).id;
	}
}
