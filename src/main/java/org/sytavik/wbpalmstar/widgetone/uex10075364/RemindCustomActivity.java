/*
 * Lets the user edit the reminder time and label for one Test record. initData seeds the shared
 * calendar from the record's saved time or from the Day passed in, and the date and time pickers
 * then change that calendar in place. The title-bar button saves the record through RemindDao and
 * the delete button removes it. After a successful save or any delete, setRemindAlarm rescans
 * every stored reminder, arms one wake-up alarm for the first future one in query order, and
 * closes the screen. initData writes into the views that initUI looks up, so those views must
 * exist before it runs.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.List;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.CalendarData.Day;
import org.peldedex.bbs.objects.CalendarData.Test;
import org.peldedex.bbs.util.DateUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseActivity;

import unnamed.RemindDao;

@SuppressWarnings("deprecation")
public class RemindCustomActivity extends BaseActivity {

	public static String TAG = "RemindCustomActivity";
	/**
	 * The one reminder moment being edited: both pickers set fields on it in place, initData may
	 * swap in a new instance, and saveRemindData reads its millis.
	 */
	public Calendar calendar;
	public TextView subjectView, timeView, enrollTimeView;
	public EditText titleEdit;
	public TextView dateView, setTimeView;
	public Button deleteButton;
	/**
	 * Record under edit, read from the "Test" extra; it is the object that gets updated, inserted
	 * or deleted.
	 */
	public Test test;
	public Day day;

	/**
	 * Routes clicks by view id; the title bar's edit view acts as the save button.
	 */
	public OnClickListener clickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			DebugHelper.v(TAG, "onClick called!");
			switch (v.getId()) {
			case R.id.tv_remind_custom_set_date:
				showDateDialog();
				break;
			case R.id.tv_remind_custom_set_time:
				showTimeDialog();
				break;
			case R.id.tv_peldedex_title_edit:
				saveRemindData();
				break;
			case R.id.btn_remind_custom_del:
				deleteTest();
				break;
			}
		}
	};



	/**
	 * The calendar starts at the current moment, so when there is neither a saved time nor a Day,
	 * the pickers open on now.
	 */
	public RemindCustomActivity() {
		super();
		calendar = Calendar.getInstance();
	}

	/**
	 * finish runs only when the delete succeeds, but the alarm cancel and the rescan below run
	 * either way.
	 */
	public void deleteTest() {
		DebugHelper.v(TAG, "deleteTest called!");
		RemindDao dao = new RemindDao(this);
		if (dao.delete(test)) {
			showToastShort("删除成功！");
			finish();
		} else {
			showToastShort("删除失败！");
		}
		dao.close();
		// The alarm of the deleted reminder goes; setRemindAlarm sets one again for the next one ahead.
		((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(PendingIntent.getBroadcast(this, 0,
				new Intent("bbs.peldedex.alarm.action"), PendingIntent.FLAG_CANCEL_CURRENT));
		setRemindAlarm();
	}

	/**
	 * Rejects any moment that is not strictly after now; for example, choosing 08:30 today at
	 * 09:00 shows the toast and saves nothing. An existing id means update, otherwise insert. A
	 * failed write returns before the alarm rescan.
	 */
	public void saveRemindData() {
		DebugHelper.v(TAG, "saveRemindData called!");
		if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
			showToastShort("提醒时间已过时，请重新设置！");
			return;
		}

		// Stored as decimal epoch milliseconds, which setRemindAlarm and initData read back with
		// Long.valueOf; "0" marks the reminder as still open.
		test.setTimeString(calendar.getTimeInMillis() + "");
		test.setIsClosed("0");
		String lableString = titleEdit.getText().toString().trim();
		if (lableString != null) {
			test.setLableString(lableString);
		}
		RemindDao dao = new RemindDao(this);
		if (dao.findById(test.getId()) != null) {
			if (dao.update(test)) {
				showToastShort("保存成功！");
			} else {
				showToastShort("保存失败！");
				return;
			}
		} else {
			if (dao.insert(test)) {
				showToastShort("保存成功！");
			} else {
				showToastShort("保存失败！");
				return;
			}
		}
		dao.close();
		setRemindAlarm();
	}

	/**
	 * Opens on the calendar's current date. Month is zero-based in both the picker and Calendar,
	 * so it is passed through unchanged and only the label adds 1: picking March gives month 2,
	 * shown as month 3.
	 */
	public void showDateDialog() {
		DebugHelper.v(TAG, "setDateDialog called!");
		DatePickerDialog picker = new DatePickerDialog(RemindCustomActivity.this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int month, int day) {
						dateView.setText(year + "年" + DateUtil.formatTime(month + 1) + "月"
								+ DateUtil.formatTime(day) + "日");
						calendar.set(Calendar.YEAR, year);
						calendar.set(Calendar.MONTH, month);
						calendar.set(Calendar.DAY_OF_MONTH, day);
					}
				}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
						.get(Calendar.DAY_OF_MONTH));
		picker.show();
	}

	/**
	 * Walks the records in queryAll order, skips any time at or before now, and arms only the
	 * first future one. Request code 0 and the same action string give the same PendingIntent
	 * identity, because extras are ignored in that match, so FLAG_CANCEL_CURRENT replaces any
	 * earlier alarm and at most one stays pending.
	 */
	public void setRemindAlarm() {
		DebugHelper.v(TAG, "setRemindAlarm called!");
		RemindDao dao = new RemindDao(this);
		List<Object> tests = dao.queryAll();
		dao.close();
		for (int i = 0; i < tests.size(); i++) {
			Test test = (Test) tests.get(i);
			long time = Long.valueOf(test.getTimeString());
			if (time <= System.currentTimeMillis()) {
				continue;
			} else {
				AlarmManager alarmManager = (AlarmManager) this.getSystemService(ALARM_SERVICE);
				Intent intent = new Intent("bbs.peldedex.alarm.action");
				intent.putExtra("id", test.getId());
				PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
						PendingIntent.FLAG_CANCEL_CURRENT);
				alarmManager.set(AlarmManager.RTC_WAKEUP, Long.valueOf(time), pendingIntent);
				showToastShort("设置提醒成功！");
				break;
			}
		}
		// Closes the screen whether or not any alarm was armed.
		finish();
	}

	/**
	 * The false argument gives a 12-hour picker. Seconds and milliseconds are zeroed so the alarm
	 * fires at the start of the chosen minute.
	 */
	public void showTimeDialog() {
		DebugHelper.v(TAG, "setDateDialog called!");
		TimePickerDialog picker = new TimePickerDialog(RemindCustomActivity.this,
				new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePicker view, int hour, int minute) {
						setTimeView.setText(DateUtil.formatTime(hour) + ":"
								+ DateUtil.formatTime(minute));
						calendar.set(Calendar.HOUR_OF_DAY, hour);
						calendar.set(Calendar.MINUTE, minute);
						calendar.set(Calendar.SECOND, 00);
						calendar.set(Calendar.MILLISECOND, 000);
					}
				}, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
		picker.show();
	}

	/**
	 * If a time is saved and still ahead, the calendar restores it. If it has passed and a Day
	 * exists, or no time is saved but a Day exists, the calendar is rebuilt from the Day. The
	 * delete button appears only when a time was saved. The labels at the end show whichever
	 * calendar results.
	 */
	@Override
	public void initData() {
		DebugHelper.v(TAG, "initData called!");
		super.initData();
		test = (Test) getIntent().getSerializableExtra("Test");
		day = (Day) getIntent().getSerializableExtra("Day");// 单日记录

		if (test != null) {
			DebugHelper.i(TAG, "initData:" + test.toString());
			subjectView.setText("考试科目:" + test.getName());
			timeView.setText("考试时间:" + test.getDaystr());
			enrollTimeView.setText("报名时间 :" + test.getBaomingstr());
			// 如果有修改记录
			if (test.getTimeString() != null && !test.getTimeString().equals("")) {
				long time = Long.valueOf(test.getTimeString());
				if (time > System.currentTimeMillis()) {
					calendar.setTimeInMillis(time);
				} else if (day != null) {
					DebugHelper.i(TAG, day.toString());
					// Prefixes the calendar's year, still the current one at this point, to the
					// Day's time string before parsing it.
					calendar = DateUtil.getCalendarFormString(calendar.get(Calendar.YEAR) + "年"
							+ day.getTimestr());
				}
				titleEdit.setText(test.getLableString());
				deleteButton.setVisibility(View.VISIBLE);
			}
			// 如果从日历传过来单日记录即Day不为空
			else if (day != null) {
				calendar = DateUtil.getCalendarFormString(calendar.get(Calendar.YEAR) + "年"
						+ day.getTimestr());

			} else {
				DebugHelper.e(TAG, "initData  出现未知情况");
			}
		}
		dateView.setText(calendar.get(Calendar.YEAR) + "年"
				+ DateUtil.formatTime(calendar.get(Calendar.MONTH) + 1) + "月"
				+ DateUtil.formatTime(calendar.get(Calendar.DAY_OF_MONTH)) + "日");
		setTimeView.setText(DateUtil.formatTime(calendar.get(Calendar.HOUR_OF_DAY)) + ":"
				+ DateUtil.formatTime(calendar.get(Calendar.MINUTE)));

	}

	/**
	 * The layout is set before any findViewById. The title bar's back text becomes the cancel
	 * action, and its edit text becomes the done button wired to save.
	 */
	@Override
	public void initUI() {
		DebugHelper.v(TAG, "initUI called!");
		super.initUI();
		setContentView(R.layout.activity_remind_custom);
		setTitleName("自定义提醒");
		getBackTextView().setText("取消");
		setEditName("完成");
		getEditText().setOnClickListener(clickListener);

		subjectView = (TextView) findViewById(R.id.tv_remind_custom_item);
		timeView = (TextView) findViewById(R.id.tv_remind_custom_time);
		enrollTimeView = (TextView) findViewById(R.id.tv_remind_custom_baoming_time);
		titleEdit = (EditText) findViewById(R.id.et_remind_custom_custom_title);
		dateView = (TextView) findViewById(R.id.tv_remind_custom_set_date);
		dateView.setOnClickListener(clickListener);
		setTimeView = (TextView) findViewById(R.id.tv_remind_custom_set_time);
		setTimeView.setOnClickListener(clickListener);
		deleteButton = (Button) findViewById(R.id.btn_remind_custom_del);
		deleteButton.setOnClickListener(clickListener);
	}

}
