/*
 * Full-screen alert shown when a Test reminder fires. initData shows the record's details, plays
 * the default sound on the alarm stream, and stores the record as closed ("1"). Either button
 * stops and releases the player. The set button also opens RemindCustomActivity with the same
 * record. finish is overridden so every exit re-arms the next future reminder. Window flags and a
 * wake lock held from onResume to onPause keep the screen on above the lock screen.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.CalendarData.Test;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseActivity;

import unnamed.RemindDao;

public class RemindInforActivity extends BaseActivity {

	public static final String TAG = "RemindInforActivity";
	public final static String NOTIFICATION_PATH = Environment.getExternalStorageDirectory()
			+ "/music/notifications";// 系统默认提示音目录
	/**
	 * Matches RingtoneManager.TYPE_NOTIFICATION, so the default notification sound is chosen.
	 */
	public static final int NOTIFICATION_TYPE = 2; // 设置铃声类型

	public Test test;
	/**
	 * Created in openRemindMusic and released on either button click; it is not reused after
	 * release.
	 */
	public MediaPlayer mediaPlayer;
	/**
	 * A fresh lock is taken in each onResume and let go in onPause.
	 */
	public PowerManager.WakeLock wl;
	public TextView subjectView, timeView, enrollTimeView, messageView;
	public Button finishButton, setButton;

	/**
	 * Release runs in both branches because a player that never started still holds resources. The
	 * edit screen is started before finish, so it opens while this screen re-arms and closes.
	 */
	public OnClickListener clickListener = new OnClickListener() {

		@Override
		public void onClick(View paramView) {
			DebugHelper.v(TAG, "onClick called!");
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop(); // 停止播放音频
				mediaPlayer.release(); // 释放MediaPlayer所占资源、
			} else {
				mediaPlayer.release();
			}
			if (paramView.getId() == R.id.btn_remind_infor_set) {
				Intent intent = new Intent(RemindInforActivity.this, RemindCustomActivity.class);
				intent.putExtra("Test", test);
				startActivity(intent);
			}
			finish();
		}
	};

	/**
	 * Errors in setting the data source or preparing are only printed. When alarm volume is zero,
	 * the method returns before prepare and start, so nothing plays.
	 */
	public void openRemindMusic() {
		DebugHelper.v(TAG, "openRemindMusic called!");
		mediaPlayer = new MediaPlayer();
		try {
			Uri url = RingtoneManager.getActualDefaultRingtoneUri(this, NOTIFICATION_TYPE);
			mediaPlayer.setDataSource(this, url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
		if (audioManager.getStreamVolume(AudioManager.STREAM_ALARM) == 0) {
			return;
		} else {
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
		}

		try {

			mediaPlayer.prepare();
		} catch (Exception e) {
			e.printStackTrace();
		}
		mediaPlayer.start();
	};

	/**
	 * Same scan as in RemindCustomActivity: the first future record in query order gets the single
	 * shared alarm, with no toast and no finish, since finish calls this.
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
				break;
			}
		}
	}

	/**
	 * Re-arming before super.finish means every way of leaving the screen schedules the next
	 * reminder.
	 */
	@Override
	public void finish() {
		DebugHelper.v(TAG, "finish called!");
		setRemindAlarm();
		super.finish();
	}

	/**
	 * Needs the "Test" extra. The closed flag is written after the sound starts, and the update
	 * result is only logged.
	 */
	@Override
	public void initData() {
		super.initData();
		test = (Test) getIntent().getSerializableExtra("Test");
		subjectView.setText("考试科目:" + test.getName());
		timeView.setText("考试时间:" + test.getDaystr());
		enrollTimeView.setText("报名时间 :" + test.getBaomingstr());
		messageView.setText(test.getLableString());
		openRemindMusic();
		test.setIsClosed("1");
		RemindDao dao = new RemindDao(this);
		if (dao.update(test)) {
			DebugHelper.i(TAG, "更新成功!");
		} else {
			DebugHelper.i(TAG, "更新失败!");
		}
		dao.close();
	}

	/**
	 * Window flags are added before setContentView: show-when-locked and dismiss-keyguard let the
	 * screen appear over the lock screen, and turn-screen-on and keep-screen-on wake the display
	 * and hold it on. The back text is hidden, leaving the two buttons as the on-screen exits.
	 */
	@Override
	public void initUI() {
		super.initUI();
		Window window = this.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_remind_infor);
		setTitleName("学友社区提醒您");
		getBackTextView().setVisibility(View.GONE);

		subjectView = (TextView) findViewById(R.id.tv_remind_infor_item);
		timeView = (TextView) findViewById(R.id.tv_remind_infor_time);
		enrollTimeView = (TextView) findViewById(R.id.tv_remind_infor_baoming_time);
		messageView = (TextView) findViewById(R.id.tv_remind_infor_custom_msg);

		finishButton = (Button) findViewById(R.id.btn_remind_infor_finish);
		finishButton.setOnClickListener(clickListener);
		setButton = (Button) findViewById(R.id.btn_remind_infor_set);
		setButton.setOnClickListener(clickListener);
	}

	@Override
	public void onPause() {
		super.onPause();
		DebugHelper.v(TAG, "onPause called!");
		if (wl != null) {
			wl.release();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
				this.getComponentName().getShortClassName());
		if (wl != null) {
			wl.acquire();// 开启屏幕
		}
	}

}
