/*
 * Holds one answer as public String fields with no accessors or logic; even count-like values such
 * as dianzan_up_nums are Strings, and every field stays null until assigned.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

public class AnswerBean implements Serializable {

	public String id;
	public String qid;
	public String adopttime;
	public String authorid;
	public String touxiang;
	public String author;// 回答者
	public String content;// 回答的答案
	public String status;
	public String time;
	public String ip;
	public String dianzan_up_nums;
	public String dianzan_up_exist;
	public String dianzan_tpgc;
	public String date;// 日期
	public String title;
	public String supports;
	public String comments;

}
