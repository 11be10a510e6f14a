/*
 * Lists stored reminders from RemindDao and opens RemindCustomActivity for a tapped row, passing
 * its Test object as the "Test" extra. getData reads all reminders at once, closes the DAO and
 * posts them as a Message with what 10 to updateDataListener. That listener stores them in alarms
 * and builds or refreshes AlarmAdapter. getData runs at first load and again on every onRestart.
 * The adapter reads the shared alarms field directly, so replacing that field and calling
 * notifyDataSetChanged refreshes the list.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.CalendarData.Test;
import org.peldedex.bbs.util.DateUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseActivity;

import unnamed.RemindDao;

public class AlarmListActivity extends BaseActivity {

	public static String TAG = "AlarmListActivity";
	public ProgressBar progressBar;
	public ListView listView;

	public AlarmAdapter adapter;
	public List<Test> alarms;

	@Override
	public void initUI() {
		super.initUI();

		setContentView(R.layout.activity_alarm_list);

		setTitleName("提醒");

		progressBar = (ProgressBar) findViewById(R.id.pb_alarm_list);
		listView = (ListView) findViewById(R.id.lv_alarm_list);
		listView.setOnItemClickListener(itemClickListener);
	}

	@Override
	public void initData() {
		super.initData();

		setUpdateData(updateDataListener);

		getData();
	}

	public void getData() {
		DebugHelper.v(TAG, "getData called!");

		// updateDataListener hides the progress bar again whatever message arrives.
		progressBar.setVisibility(View.VISIBLE);

		RemindDao remindDao = new RemindDao(this);
		// The DAO is closed right after the query, and the returned list is what the adapter
		// keeps.
		List tests = remindDao.queryAll();
		remindDao.close();

		Message msg = new Message();
		msg.what = 10;
		msg.obj = tests;
		sendMessage(msg);

	}

	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
			DebugHelper.v(TAG, "onItemClickListener called! arg2:" + arg2);

			Intent intent = new Intent(AlarmListActivity.this, RemindCustomActivity.class);
			// The row position indexes alarms directly because the list has no header rows; the
			// element is cast to Serializable so it can go into the Intent.
			intent.putExtra("Test", (Serializable) alarms.get(arg2));
			startActivity(intent);
		}
	};

	public IUpdateData updateDataListener = new IUpdateData() {
		@Override
		public void updateData(Message msg) {
			DebugHelper.v(TAG, "updateData called!");

			progressBar.setVisibility(View.GONE);

			switch (msg.what) {
			case 10:
				// A null result leaves the previous list and adapter untouched.
				if (msg.obj != null) {
					alarms = (List<Test>) msg.obj;
					// The adapter is created only once. Later loads just swap alarms and notify,
					// since getCount and getView read that field.
					if (adapter == null) {
						adapter = new AlarmAdapter(AlarmListActivity.this);
						listView.setAdapter(adapter);
					} else {
						adapter.notifyDataSetChanged();
					}
				}
				break;

			default:
				break;
			}

		}
	};

	@Override
	public void onRestart() {
		// Reloading on restart picks up any change made while another screen was on top.
		getData();
		super.onRestart();
	}

	/**
	 * Rows come straight from the outer alarms field, so it must be non-null before the adapter is
	 * attached; updateDataListener sets it first.
	 */
	public class AlarmAdapter extends BaseAdapter {
		public class AlarmViewHolder {
			public ImageView statusIcon;
			public TextView titleView;
			public TextView timeView;

		}

		public Context context;

		public AlarmAdapter(Context mContext) {
			this.context = mContext;
		}

		@Override
		public int getCount() {
			return alarms.size();
		}

		@Override
		public Object getItem(int position) {
			return alarms.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			AlarmViewHolder viewHolder = null;
			// A row is inflated only when no recycled view is passed in, and the holder kept as
			// its tag saves repeated findViewById calls.
			if (convertView == null) {
				viewHolder = new AlarmViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.activity_alarm_list_item, parent, false);
				viewHolder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_alarm_list_item_status);
				viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_alarm_list_item_title);
				viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_alarm_list_item_time);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (AlarmViewHolder) convertView.getTag();
			}
			// Only the exact string "1" shows the icon. Any other value hides it, and it has to be
			// reset each time because rows are recycled.
			Test alarm = alarms.get(position);
			// the status icon marks a closed reminder
			if (alarm.getIsClosed().equals("1")) {
				viewHolder.statusIcon.setVisibility(View.VISIBLE);
			} else {
				viewHolder.statusIcon.setVisibility(View.GONE);
			}
			viewHolder.titleView.setText(alarm.getName());
			// The time string is parsed with Long.valueOf before formatting, so a non-numeric
			// value throws NumberFormatException.
			viewHolder.timeView.setText(DateUtil.formatDate(Long.valueOf(alarm.getTimeString()), "yyyy年MM月dd日 HH:mm"));

			return convertView;
		}

	}
}
