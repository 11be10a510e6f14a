/*
 * Models calendar data as a status code wrapping a Data object, whose msg list holds Months; each
 * Month holds Days, and each Day holds an optional list of Test entries. Data, Month, Day and Test
 * are non-static inner classes, so each instance needs an enclosing CalendarData (created as
 * calendarData.new Month()) and carries a reference to it. Each level's toString delegates to the
 * level below and joins the results with trailing commas, so printing the whole tree walks every
 * month, day and entry.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class CalendarData implements Serializable {

	private int status;
	private Data data;

	public Data getData() {
		return data;
	}

	public int getStatus() {
		return status;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// Requires data to be set, since a null data throws NullPointerException here; Data and
		// Month fail the same way when their lists are null.
		return status + ":" + data.toString();
	}

	public class Data implements Serializable {
		private List<Month> msg;

		public List<Month> getMsg() {
			return msg;
		}

		public void setMsg(List<Month> msg) {
			this.msg = msg;
		}

		@Override
		public String toString() {
			// Each element string gets a comma after it, so two months yield "Data:m1,m2," with a
			// trailing comma, and an empty list yields just "Data:".
			StringBuffer buffer = new StringBuffer();
			Iterator<Month> iterator = msg.iterator();
			while (iterator.hasNext()) {
				buffer.append(iterator.next().toString() + ",");
			}
			return "Data:" + buffer.toString();
		}

	}

	public class Month implements Serializable {
		private int id;// 1
		private String timestr;// 2014.1
		private List<Day> days;

		/**
		 * Defaults to false and changes only through setCurrentMonth; nothing here derives it from
		 * timestr or the current date.
		 */
		private boolean isCurrentMonth = false;

		public List<Day> getDays() {
			return days;
		}

		public int getId() {
			return id;
		}

		public String getTimestr() {
			return timestr;
		}

		public boolean isCurrentMonth() {
			return isCurrentMonth;
		}

		public void setCurrentMonth(boolean isCurrentMonth) {
			this.isCurrentMonth = isCurrentMonth;
		}

		public void setDays(List<Day> days) {
			this.days = days;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setTimestr(String timestr) {
			this.timestr = timestr;
		}

		@Override
		public String toString() {
			StringBuffer buffer = new StringBuffer();
			// Unlike Day.toString, this has no guard for a null days list, so days must be set
			// before printing.
			Iterator<Day> iterator = days.iterator();
			while (iterator.hasNext()) {
				buffer.append(iterator.next().toString() + ",");
			}

			// Labels the result "Moth"; for example, id 1 with timestr T and two days gives
			// "Moth:1:T:<day1>,<day2>,".
			return "Moth:" + id + ":" + timestr + ":" + buffer.toString();
		}

	}

	/**
	 * Serializable, yet it holds a reference to its outer CalendarData, which must also serialize;
	 * Data and Month are Serializable as well.
	 */
	public class Day implements Serializable {
		private int id;
		private String timestr;
		/**
		 * Days start selectable but not today, not selected and without an alarm, and only setter
		 * calls change these flags.
		 */
		private boolean isSelectable = true;

		private boolean isToday = false;

		private boolean isSelected;

		/**
		 * Holds the Date reference passed to setDate, so later changes to that Date object show up
		 * here and in toString.
		 */
		private Date date;

		private boolean isAlarm = false;

		private List<Test> xinxis;

		public Date getDate() {
			return date;
		}

		public int getId() {
			return id;
		}

		public String getTimestr() {
			return timestr;
		}

		public List<Test> getXinxis() {
			return xinxis;
		}

		public boolean isAlarm() {
			return isAlarm;
		}

		public boolean isSelectable() {
			return isSelectable;
		}

		public boolean isSelected() {
			return isSelected;
		}

		public boolean isToday() {
			return isToday;
		}

		public void setAlarm(boolean isAlarm) {
			this.isAlarm = isAlarm;
		}

		public void setDate(Date date) {
			this.date = date;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setSelectable(boolean isSelectable) {
			this.isSelectable = isSelectable;
		}

		public void setSelected(boolean isSelected) {
			this.isSelected = isSelected;
		}

		public void setTimestr(String timestr) {
			this.timestr = timestr;
		}

		public void setToday(boolean isToday) {
			this.isToday = isToday;
		}

		public void setXinxis(List<Test> xinxis) {
			this.xinxis = xinxis;
		}

		@Override
		public String toString() {
			StringBuffer buffer = new StringBuffer();
			// xinxis may be null; in that case the entry part is empty and the result ends with "
			// :".
			if (xinxis != null) {
				Iterator<Test> iterator = xinxis.iterator();
				while (iterator.hasNext()) {
					buffer.append(iterator.next().toString() + ",");
				}
			}
			return "Day:" + id + ":" + timestr + " isToday:" + isToday
					+ " isSelected:" + isSelected + " date:" + date + " :"
					+ buffer.toString();
		}

	}

	public class Test implements Serializable {

		/**
		 * id":1,"dayid":1,"daystr":"1","name":"ceshi
		 * 1","baoming":"2015-02-10 02:32
		 * ~2015-02-11","baomingstr":"\u8fdb\u884c\u4e2d
		 * ","timeString":"2015-02-11 20:18:50","lableString"
		 * :"xinxi","isClosed":"0"
		 */
		private int id;// 1
		private int dayid;
		private String daystr; // 1
		private String name;// ceshi 1
		private String baoming;// 2015-02-10 02:32 ~2015-02-11
		private String baomingstr;// 进行中
		private String timeString;// 2015-02-11 20:18:50
		private String lableString;// xinxi
		/**
		 * Defaults to "1", so a Test built with the no-argument constructor reports isClosed as
		 * "1" until setIsClosed is called, while the sample data above shows "0".
		 */
		private String isClosed = "1";// 0

		/**
		 * Leaves every field at its default: ids 0, strings null and isClosed "1".
		 */
		public Test() {
		}

		public String getBaoming() {
			return baoming;
		}

		public String getBaomingstr() {
			return baomingstr;
		}

		public int getDayid() {
			return dayid;
		}

		public String getDaystr() {
			return daystr;
		}

		public int getId() {
			return id;
		}

		public String getIsClosed() {
			return isClosed;
		}

		public String getLableString() {
			return lableString;
		}

		public String getName() {
			return name;
		}

		public String getTimeString() {
			return timeString;
		}

		public void setBaoming(String baoming) {
			this.baoming = baoming;
		}

		public void setBaomingstr(String baomingstr) {
			this.baomingstr = baomingstr;
		}

		public void setDayid(int dayid) {
			this.dayid = dayid;
		}

		public void setDaystr(String daystr) {
			this.daystr = daystr;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setIsClosed(String isClosed) {
			this.isClosed = isClosed;
		}

		public void setLableString(String lableString) {
			this.lableString = lableString;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setTimeString(String timeString) {
			this.timeString = timeString;
		}

		@Override
		public String toString() {
			return "Test:id:" + id + " dayid:" + dayid + " daystr:" + daystr
					+ " name:" + name + " baoming:" + baoming
					+ " baomingstr:" + baomingstr + " timeString:" + timeString
					+ " lableString:" + lableString + " isClosed:" + isClosed;
		}

		/**
		 * Sets all nine fields in declaration order and replaces the "1" default of isClosed with
		 * whatever is passed, null included.
		 */
		public Test(int id, int dayid, String daystr, String name,
				String baoming, String baomingstr, String timeString,
				String lableString, String isClosed) {
			this.id = id;
			this.dayid = dayid;
			this.daystr = daystr;
			this.name = name;
			this.baoming = baoming;
			this.baomingstr = baomingstr;
			this.timeString = timeString;
			this.lableString = lableString;
			this.isClosed = isClosed;
		}

	}

}
