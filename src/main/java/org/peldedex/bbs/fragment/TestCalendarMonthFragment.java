/*
 * Draws one month as a grid of day cells inside a fragment, marking today, the selected day, days
 * with entries and days with pending reminders. The inflated root is a vertical stack of row
 * layouts, and each cell holds a day label, a count label and a reminder icon. refreshView reloads
 * reminders from RemindDao and walks the cells in order, filling them from the month's Day list
 * starting at the first day's weekday column. Selection lives in selectedDay and the Day flags; a
 * cell click or setSelectedDay moves it, a click also posts a message to the host handler, and
 * both then redraw. A stop marks the view stale so the next resume redraws it.
 */
package org.peldedex.bbs.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.List;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.CalendarData.Day;
import org.peldedex.bbs.objects.CalendarData.Month;
import org.peldedex.bbs.objects.CalendarData.Test;
import org.peldedex.bbs.util.DateUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import unnamed.RemindDao;

@SuppressLint({"ValidFragment", "ResourceAsColor"})
public class TestCalendarMonthFragment extends Fragment {

	// Inflated once and reused: later onCreateView calls detach it from its old parent and return
	// it without refilling, so its cells keep their state.
	public View rootView;
	public Month month;
	public static final String TAG="TestCalendarMonthFragment";
	// Captured when the fragment is created; its year builds each day's date string, and its month
	// and day of month decide which cell is today.
	public Calendar calendar =Calendar.getInstance();
	// Shared by refreshView, the click listener and setSelectedDay; the first refresh with it null
	// picks today, or day 1 in any other month.
	public Day selectedDay;
	
	// Set by onStop and cleared by onResume, so a resume redraws only after the fragment has been
	// stopped.
	public boolean needRefresh=false;
	// Reloaded on every refreshView; each element is cast to Test when the icons are set.
	public List<Object> alarms;
	// Receives a message with what 20 and the chosen Day whenever a cell click changes the
	// selection.
	public Handler mainHandler;
	
	@SuppressLint("ValidFragment")
	public TestCalendarMonthFragment(){}
	// Only this constructor sets the month and the handler; onCreateView reads the month and a
	// cell click uses the handler.
	public TestCalendarMonthFragment(Month month, Handler mainHandler){
		this.month=month;
		this.mainHandler=mainHandler;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@SuppressLint("ResourceAsColor") 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		DebugHelper.v(TAG, "onCreateView called!");
		// The cached view is detached first because a view can have only one parent when it is
		// attached again.
		if(rootView!=null){
			ViewGroup parent=(ViewGroup) rootView.getParent();
			if(parent!=null)
			parent.removeView(rootView);
			return rootView;
		}else{
		rootView=inflater.inflate(R.layout.fragment_test_calendar_month, container, false);
		DebugHelper.i(TAG, month.getTimestr());
		// Failures during the first fill are only printed, which can leave the grid partly filled.
		try {
			refreshView();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rootView;
		}
	}
	@Override
	public void onDestroy() {
		DebugHelper.v(TAG, "onDestroy called!");
		super.onDestroy();
		
	}
	@Override
	public void onResume() {
		DebugHelper.v(TAG, "onResume called!");
		if(needRefresh){
			needRefresh =false;
			try {
				refreshView();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onResume();
	}
	@Override
	public void onStart() {
	
		DebugHelper.v(TAG, "onStart called!");
		super.onStart();
	}
	@Override
	public void onStop() {
		DebugHelper.v(TAG, "onStop called!");
		// Flags a redraw for the next onResume, so reminders saved while the fragment was stopped
		// show up.
		needRefresh =true;
		super.onStop();
	}
	
	/**
	 * 获取所有提醒
	 */
	public void loadAlarms(){
		DebugHelper.v(TAG,"getAlarms called!");
		// A DAO is opened for each load and closed right after findAll, so no connection is held
		// between refreshes.
		RemindDao dao=new RemindDao(getActivity());
		alarms=dao.findAll();
		dao.close();
	}
	public Day getSelectedDay() {
		return selectedDay;
	}
	/**
	 * 更新界面
	 * @throws Exception
	 */
	public void refreshView() throws Exception{
		DebugHelper.v(TAG, "refuseView called！");
		/**
		 * 获取所有提醒
		 */
		loadAlarms();
		// The root must be a LinearLayout whose LinearLayout children are week rows; any other
		// child is skipped with a log line.
		LinearLayout allrows=(LinearLayout) rootView;
		// 已经显示的本月天数
		int indexOfMonth=0;
		for(int row=0;row<allrows.getChildCount();row++){
			View childV=allrows.getChildAt(row);
			if(childV instanceof LinearLayout){
				LinearLayout rowChild=(LinearLayout) childV;
				for(int col=0;col<rowChild.getChildCount();col++){
					DebugHelper.i(TAG, "第"+row+"个星期，"+"星期"+col);
					// Each cell must be a RelativeLayout with the day label at child 0, the entry
					// count at 1 and the reminder icon at 2.
					RelativeLayout dayar= (RelativeLayout) rowChild.getChildAt(col);
					TextView dayTextV=(TextView)(dayar.getChildAt(0));
					dayTextV.setOnClickListener(cellClickL);
					TextView task=(TextView)(dayar.getChildAt(1));
					ImageView warn=(ImageView) dayar.getChildAt(2);
					
					// Once every day of the month has been placed, the rest of the grid is
					// blanked. A row that starts after the last day is hidden whole when the month
					// fits in five weeks (dayOfWeek + indexOfMonth at most 36); otherwise only this
					// cell is hidden, and the row stays visible.
					if(indexOfMonth>=month.getDays().size()){
						Calendar cal=DateUtil.getCalendarFormString(calendar.get(Calendar.YEAR)+"年"+((Day) month.getDays().get(0)).getTimestr());
						int dayOfWeek=cal.get(Calendar.DAY_OF_WEEK);
						// Example: a 30-day month starting on Sunday (dayOfWeek 1) gives 1 + 30 =
						// 31, which is at most 36, so the row that begins after day 30 is hidden
						// entirely.
						if(col==0&&dayOfWeek+indexOfMonth<=36){
							rowChild.setVisibility(View.GONE);
						}else{
						dayTextV.setVisibility(View.GONE);
						task.setVisibility(View.GONE);
						warn.setVisibility(View.GONE);
						}
						continue;
					}
					Day day=(Day) month.getDays().get(indexOfMonth);
					Calendar c =DateUtil.getCalendarFormString(calendar.get(Calendar.YEAR)+"年"+day.getTimestr());
					/**
					 * 本月第一天是星期几
					 */
					int startDayOfWeek=0;
					// startDayOfWeek resets to 0 on every cell and is only computed before the
					// first day is placed; after that the placement test below ignores it.
					if(indexOfMonth==0){
						Day firstday = (Day) month.getDays().get(indexOfMonth);
						// DAY_OF_WEEK counts from Sunday = 1, so subtracting 1 puts Sunday in
						// column 0; a month starting on Wednesday (4) places its 1st in column 3
						// and hides columns 0 to 2 of the first row.
						startDayOfWeek = (c.get(Calendar.DAY_OF_WEEK)-1);
						DebugHelper.i(TAG, ""+firstday.getTimestr()+"是星期"+(startDayOfWeek));
					}	
					if((col==startDayOfWeek && indexOfMonth==0)||(indexOfMonth>0&&(indexOfMonth<month.getDays().size()))){
						indexOfMonth++;
					DebugHelper.i(TAG, "indexOfMonth :"+indexOfMonth);
						warn.setVisibility(View.GONE);
						// The label shows the running count, not the Day's own text, so the Day
						// list must start at the 1st and hold consecutive days.
						dayTextV.setText(""+indexOfMonth);
						/**
						 * 如果此天有心事
						 */
						if(day.getXinxis()!=null&&day.getXinxis().size()>0){
							task.setText("" + day.getXinxis().size());
							task.setVisibility(View.VISIBLE);
						}else{
							task.setVisibility(View.GONE);
						}
						DebugHelper.i(TAG, day.getTimestr()+"是星期"+(startDayOfWeek));
						// The month number is the text before "月" in the month string, so "5月"
						// gives 5, which is compared with the calendar's zero-based month plus
						// one.
						if (Integer.valueOf(month.getTimestr().substring(0,month.getTimestr().indexOf("月")))==(calendar.get(Calendar.MONTH)+1)) {
							month.setCurrentMonth(true);
						}
						/**
						 * 记录今天的日期
						 */
						if (month.isCurrentMonth()) {
							if (indexOfMonth==calendar.get(Calendar.DAY_OF_MONTH)) {
								day.setToday(true);
								// An existing selection is kept, so redraws after a click do not
								// move it back to today.
								if(selectedDay==null){
									day.setSelected(true);
									selectedDay=day;
								}

								DebugHelper.i(TAG, day.toString());
							}
						} else {
							if(indexOfMonth==1){
								if(selectedDay==null){
								day.setSelected(true);
								selectedDay=day; 
								}
								DebugHelper.i(TAG, day.toString());
							}
						}
						/**
						 * 设置今天的颜色
						 */
						if (day.isToday()) {
							dayTextV.setTextColor(getResources().getColor(R.color.black));
							dayTextV.setBackgroundResource(R.drawable.calendar_bg_selected_shape);
						} else {
							if (day.isSelected()) {
								dayTextV.setTextColor(getResources().getColor(R.color.white));
								dayTextV.setBackgroundResource(R.color.gray_transparent);
							} else {
								dayTextV.setTextColor(getResources().getColor(R.color.black));
								dayTextV.setBackgroundResource(R.color.white);
							}
						}
						/**
						 * 图标设置
						 */
							for (int i = 0; i < alarms.size(); i++) {
								Test t = (Test) alarms.get(i);
								// Each reminder's time string is read as epoch milliseconds, and
								// only future reminders count; comparing formatted dates matches
								// any time on the same day as the cell.
								long time = Long.valueOf(
										t.getTimeString());
									if (time>System.currentTimeMillis()) {
									String dateReal=DateUtil.getDateFormat(time);
									String date=DateUtil.getDateFormat(c.getTimeInMillis());
									if(dateReal.equals(date)){
									// Only a reminder whose closed flag is "0" shows the icon.
									if (t.getIsClosed().equals("0")) {
										warn.setVisibility(View.VISIBLE);
									}
									}
								}
							}
							// The click listener reads this Day back from the tag.
							dayTextV.setTag(day);
					}else{
						dayTextV.setVisibility(View.GONE);
						task.setVisibility(View.GONE);
						warn.setVisibility(View.GONE);
					}
					
					
					}
			
			}else{
				DebugHelper.i(TAG, "childView is not LinearLayout!");
			}
		}
	}
	
	

	
	public View.OnClickListener cellClickL =new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			DebugHelper.v(TAG, "cellOnClickL called！");
			if(v instanceof TextView){
				Day day=(Day) v.getTag();
				DebugHelper.v(TAG, day.toString());
				// Clicking the day that is already selected does nothing and sends no message.
				if(day.isSelected())
					return;
				// With no earlier selection, the clicked day stands in as the previous one, so the
				// deselect below is undone by the next line.
				if(selectedDay==null){
					selectedDay=day;
				}
				selectedDay.setSelected(false);
				day.setSelected(true);
				selectedDay=day;
				/**
				 * 传递选中事件到活动
				 */
				Message message =new Message();
				message.what=20;
				message.obj=selectedDay;
				mainHandler.sendMessage(message);
				
				/**
				 * 更新界面
				 */
				try {
					// Redraws the whole grid and reloads the reminders to move the highlight.
					refreshView();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			}
	};
	public void setSelectedDay(Day day){
		DebugHelper.v(TAG, "setSelectedDay called！");
			if(day==null){
				DebugHelper.i(TAG, "selectedDay is  null！");
				return;
			}
			// selectedDay must already be set, normally by an earlier refresh; unlike a click,
			// this posts no message to the handler.
			selectedDay.setSelected(false);
			day.setSelected(true);
			selectedDay=day;
			/**
			 * 更新界面
			 */
			try {
				refreshView();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
}
