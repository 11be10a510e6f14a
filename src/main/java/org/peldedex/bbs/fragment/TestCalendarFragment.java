/*
 * Shows one year of exam calendar data as a pager of month pages, with a list of the tests on the
 * selected day below it. onCreateView binds the views and then does one of two things: it calls
 * getData, which downloads and parses the current year's JSON on a worker thread and posts a code
 * 10 or 11 message, or it rebuilds the pages from data already held. updateListener receives those
 * messages, and code 10 stores the data and runs setupViewPager. Page swipes, the date picker and
 * the today button each pick a day, then refill the list and update the today button. The code
 * treats the pager position, Calendar.MONTH and the index into the month list as the same 0-based
 * number, and a day's index as its day of month minus one.
 */
package org.peldedex.bbs.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.CalendarData;
import org.peldedex.bbs.util.DateUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.AlarmListActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.RemindCustomActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseFragment;

import unnamed.RemindDao;

@SuppressLint("ValidFragment")
public class TestCalendarFragment extends BaseFragment {

    public View rootView;
    public ImageView remindButton;
    public TextView dateText;
    public TextView todayButton;
    public ViewPager viewPager;
    public LinearLayout listLayout;
    public ProgressBar progressBar;

    /**
     * This is the same list object the adapter holds, so setupViewPager can clear and refill it in
     * place and the adapter sees the new pages.
     */
    public List<Fragment> monthFragments = new ArrayList<Fragment>();
    /**
     * Stays null until the first successful load; onCreateView and onDateSet read null as meaning
     * no data has been loaded yet.
     */
    public FragmentListAdapter pagerAdapter = null;
    /**
     * Captured at construction and only read afterwards, so it stands for today's year, month and
     * day for the life of the fragment. getData requests this year, and onDateSet rejects any
     * other year.
     */
    public Calendar calendar = Calendar.getInstance();
    public CalendarData calendarData = null;

    public static final String TAG="TestCalendarFragment";

    /**
     * setItemsForDay uses one holder for every row; it only points at the current row's views
     * while that row is filled.
     */
    public class ListItemHolder{
        public TextView titleText;
        public TextView inforText;
        public ImageView addButton;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            DebugHelper.v(TAG,"onClick called!");

            switch (v.getId()) {
                case R.id.iv_test_calendar_remind:
                    Intent intent = new Intent(getActivity(),AlarmListActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tv_test_calendar_date:
                    showDatePicker();
                    break;
                case R.id.tv_test_calendar_today:
                    // The adapter returns its stored instance rather than a new one, so the
                    // selection below is set on the fragment the pager holds for today's month.
                    TestCalendarMonthFragment fragment = (TestCalendarMonthFragment)pagerAdapter.getItem(calendar.get(Calendar.MONTH));
                    //设置选中状态
                    int month = calendar.get(Calendar.MONTH);
                    //Month的days列表是从0开始的，所以这里要减一
                    int day = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                    // On 5 March this reads getMsg().get(2).getDays().get(4).
                    CalendarData.Day curDay = calendarData.getData().getMsg().get(month).getDays().get(day);
                    //改变选择条目的位置
                    fragment.setSelectedDay(curDay);
                    //改变view pager项目的位置
                    viewPager.setCurrentItem(calendar.get(Calendar.MONTH));
                    //在list中设置具体的考试日信息
                    setItemsForDay(curDay);
                    // Hides the button only if curDay reports itself as both today and selected.
                    updateTodayVisibility(curDay);
                    break;
                default:
                    DebugHelper.e(TAG, "出现异常标题 控件触发事件");
                    break;
            }
        }
    };

    public TestCalendarFragment(){
        super();
        DebugHelper.v(TAG,"TestCalendarFragment called!");
    }

    //根据时间判断是否需要显示“今天”按钮
    public void updateTodayVisibilityByTime(long timeInMill){

        // Both times go through the same DateUtil format, so equal strings mean the same calendar
        // day whatever the time of day. The button is hidden only when the given time falls on
        // today.
        String today = DateUtil.getDateFormat(System.currentTimeMillis());
        String choosedDay = DateUtil.getDateFormat(timeInMill);

        DebugHelper.i(TAG,"today:"+today+" choosedDay:"+choosedDay);

        if(today.equals(choosedDay)){
            todayButton.setVisibility(View.GONE);
        }else {
            todayButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null day is logged and returns with the button unchanged. Otherwise the button is hidden
     * only when the day is both today and selected, and shown in every other case.
     */
    public void updateTodayVisibility(CalendarData.Day day){
        DebugHelper.v(TAG, "todayIsVisibility called!");

        if(day==null){
            DebugHelper.e(TAG,"day is null");
            return;
        }else {
            DebugHelper.i(TAG,day.toString());
        }

        if(day.isToday()&&day.isSelected()){
            todayButton.setVisibility(View.GONE);
        }else {
            todayButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onCreateView registers this through setUpdateData before getData can run. Every message
     * hides the progress bar first, including code 20, and a code 10 message with a null obj
     * changes nothing else.
     */
    public IUpdateData updateListener = new IUpdateData() {

        @Override
        public void updateData(Message msg) {
            DebugHelper.v(TAG,"handleMessage called!");

            progressBar.setVisibility(View.GONE);

            switch (msg.what) {

                // Code 11 is posted by getData when the response is null, empty or not calendar JSON.
                case 11:
                    showToastShort("数据获取失败，请重试！");
                    break;
                // Code 10 carries the CalendarData parsed by getData; pages are built only when it
                // is non-null.
                case 10:
                    calendarData = (CalendarData) msg.obj;

                    if(calendarData!=null){
                        setupViewPager();
                    }
                    break;
                // Code 20 carries a single Day and is shown through updateDayInfo; getData never
                // posts this code.
                case 20:
                    updateDayInfo((CalendarData.Day)msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Also captured at construction and never changed here, so the date picker always opens on
     * that date.
     */
    public Calendar pickerCalendar = Calendar.getInstance();
    public boolean stopped = false;

    /**
     * 根据每天的信息更新
     */
    public void updateDayInfo(CalendarData.Day day){
        // The year of calendar and the year character are put in front of the day's timestr before
        // parsing, so the parsed date falls in the current year. Its milliseconds decide the today
        // button, and then the list is refilled for the same day.
        DebugHelper.v(TAG, "updateInforOfTest called!");

        //先根据日期更新当前按钮的可视性
        //必须转换成long
        long timeInMill = DateUtil.getCalendarFormString(calendar.get(Calendar.YEAR)+"年"+day.getTimestr()).getTimeInMillis();
        updateTodayVisibilityByTime(timeInMill);

        //再对列表数据进行更新
        setItemsForDay(day);

    }

    /**
     * With no network it shows a toast and returns without posting any message, so the progress
     * bar is left as it is. Otherwise a single worker thread downloads and parses the data and
     * reports back only through sendMessage, never touching views.
     */
    public final void getData() {
        DebugHelper.v(TAG,"getData called!");

        if (!App.isNetworkAvailable(getActivity())) {
            showToastShort("网络不可用，请检查网络设置！");
            return;
        }

        new Thread(new Runnable() {

            @Override
            public void run() {
                // The query year comes from calendar, so the response covers the current year
                // only.
                String url = "http://calendar-api.example/appapi.php?utfencoded=1&client=android&ac=calendar&type=year&val="+calendar.get(Calendar.YEAR);
                String json = HttpServer.getHttpClient(url);

                // A null or empty body is reported as code 11 before any parsing is tried.
                if (json == null || json.equals("")) {
                    Message msg = new Message();
                    // 显示获取数据失败
                    msg.what = 11;
                    sendMessage(msg);
                    return;
                }

                // Gson reports malformed JSON as JsonSyntaxException, a subclass of
                // JsonParseException, so it falls into the catch below and becomes code 11.
                Type type = new TypeToken<CalendarData>(){}.getType();
                Gson gson = new Gson();

                CalendarData result;
                try {
                    result = gson.fromJson(json, type);
                } catch (JsonParseException e) {
                    Message msg = new Message();
                    // 显示获取数据失败
                    msg.what = 11;
                    sendMessage(msg);
                    return;
                }

                // On success the message carries code 10 with the parsed result as its obj.
                Message msg = new Message();

                msg.what=10;
                msg.obj=result;

                sendMessage(msg);

                DebugHelper.v(TAG, result.toString());
            }
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        DebugHelper.v(TAG,"onCreateView called!");

        // The inflated view is kept after the first call. A View can have only one parent, so it
        // is detached from its old container before being returned, and the bindings below are not
        // repeated.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_test_calendar, null);

        //找到控件信息，并初始化
        remindButton = (ImageView) rootView.findViewById(R.id.iv_test_calendar_remind);
        remindButton.setOnClickListener(clickListener);
        todayButton = (TextView) rootView.findViewById(R.id.tv_test_calendar_today);
        todayButton.setOnClickListener(clickListener);
        //默认为不可见的
        todayButton.setVisibility(View.GONE);
        dateText = (TextView) rootView.findViewById(R.id.tv_test_calendar_date);
        dateText.setOnClickListener(clickListener);
        //设置初始的文字，直接取当前月的信息
        dateText.setText(DateUtil.getSimpleDateFormatYearAndMonth(new Date().getTime()));

        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_test_calendar);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager_test_calendar);
        viewPager.setOnPageChangeListener(new PageChangeListener());
        listLayout = (LinearLayout) rootView.findViewById(R.id.ll_test_calendar_list);

        //设置消息接受者
        setUpdateData(updateListener);

        // pagerAdapter exists only after setupViewPager has run with loaded data, so when it is
        // present the pages can be rebuilt without another request.
        if(null == pagerAdapter) {
            getData();
        }else {
            setupViewPager();
        }

        return rootView;
    }

    /**
     * 对月单位的存储
     * 需要一个月单位的list
     */
    public class FragmentListAdapter extends FragmentPagerAdapter {

        /**
         * This is the monthFragments list itself, not a copy, so refills made by setupViewPager
         * take effect after notifyDataSetChanged.
         */
        public List<Fragment> fragments;

        public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            DebugHelper.v(TAG, "MyPagerAdapter called!");
        }

        @Override
        public int getCount() {
            DebugHelper.v(TAG, "getCount called!");
            checkMonthView();
            return fragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            DebugHelper.v(TAG, "getItem called!");
            // Returns the stored instance and never creates one, so callers can cast it to
            // TestCalendarMonthFragment and read or change its selected day; a position outside
            // the list throws IndexOutOfBoundsException.
            return fragments.get(arg0);
        }

    }

    @Override
    public void onResume() {
        DebugHelper.v(TAG,"onResume called!");
        super.onResume();
    }

    @Override
    public void onStop() {
        DebugHelper.v(TAG,"onStop called!");
        stopped=true;
        super.onStop();
    }

    public void checkMonthView() {
        DebugHelper.v(TAG,"isDestroyOfMonthView called!");
    }


    /**
     * 月份页面切换的监听
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrollStateChanged(int position) {
            DebugHelper.v(TAG,"onPageScrollStateChanged called!");
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {
            DebugHelper.v(TAG,"onPageScrolled called!");
        }

        @Override
        public void onPageSelected(int position) {
            // Refreshes the header text, the list and the today button for the page, using
            // position directly as the month number.
            DebugHelper.v(TAG,"onPageSelected called! arg0:"+ position);

            DebugHelper.i(TAG,"currentCalendar:"+calendar.get(Calendar.MONTH));

            //完成更新头部日期文字
            Calendar selectedMonth = Calendar.getInstance();
            //先设为1号，避免月末日期在短月份时溢出到下个月
            selectedMonth.set(Calendar.DAY_OF_MONTH, 1);
            // On 31 January, setting MONTH to 1 without the line above would give 31 February,
            // which the lenient Calendar rolls over to 3 March; setting day 1 first gives 1
            // February.
            selectedMonth.set(Calendar.MONTH, position);
            dateText.setText(DateUtil.getSimpleDateFormatYearAndMonth(selectedMonth.getTimeInMillis()));

            //设置list信息
            TestCalendarMonthFragment fragment = (TestCalendarMonthFragment)pagerAdapter.getItem(position);
            // The list shows whatever day the month fragment has selected; if that day is null,
            // the list is left empty.
            setItemsForDay(fragment.getSelectedDay());

            // Pages other than today's month always show the button. On today's month it is hidden
            // only when the selected day is today.
            if(position!=calendar.get(Calendar.MONTH)) {
                todayButton.setVisibility(View.VISIBLE);
            } else if(fragment.getSelectedDay()!=null&&fragment.getSelectedDay().isToday()){
                //是当前月，且选中的是今天，就不需要显示
                todayButton.setVisibility(View.GONE);
            }else {
                todayButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showDatePicker(){
        DebugHelper.v(TAG,"setDateDialog called!");

        new DatePickerDialog(
                getActivity(),
                new DatePickerDialog.OnDateSetListener()
                {
                    public void onDateSet(
                            DatePicker dp,
                            int year,
                            int month,
                            int dayOfMonth)
                    {
                        DebugHelper.v(TAG, "onDateSet called!");
                        // Only dates in the loaded year are accepted. Any other year, or the case
                        // where no data has been loaded, gives a toast and changes nothing.
                        if(pagerAdapter==null||year>calendar.get(Calendar.YEAR)||year<calendar.get(Calendar.YEAR)){
                            Toast.makeText(getActivity(),"暂无相关数据！",Toast.LENGTH_SHORT).show();
                            return;
                        }

                        //跳转到对应的月份
                        viewPager.setCurrentItem(month);

                        //防止当前的月份数组还未加载完成，所以这里需要进行一个判断
                        TestCalendarMonthFragment fragment = (TestCalendarMonthFragment)pagerAdapter.getItem(month);
                        if(fragment==null){
                            DebugHelper.i(TAG,"calendarFragment is null");
                            return;
                        }
                        CalendarData.Day curDay = calendarData.getData().getMsg().get(month).getDays().get(dayOfMonth-1);
                        //改变选择条目的位置
                        fragment.setSelectedDay(curDay);
                        //在list中设置具体的考试日信息
                        setItemsForDay(curDay);
                        updateTodayVisibility(curDay);

                    }

                },
                pickerCalendar.get(Calendar.YEAR),
                pickerCalendar.get(Calendar.MONTH),
                pickerCalendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    /**
     * 对常规信息进行设置，和存储
     */
    public void setItemsForDay(final CalendarData.Day day){
        DebugHelper.v(TAG,"setItemsData called！");

        // The list is rebuilt from scratch each time. All rows are removed first, so a null day or
        // a null test list leaves the list empty rather than still showing the previous day's
        // tests.
        listLayout.removeAllViews();

        if(day==null||day.getXinxis()==null){
            return;
        }

        ListItemHolder holder = new ListItemHolder();

        // One row is made per test, in list order. The click handler reads the test from the
        // button's tag, not from holder, so filling later rows cannot change which test an earlier
        // row opens.
        for(int i=0;i<day.getXinxis().size();i++){
            final CalendarData.Test test = day.getXinxis().get(i);
            View view = LayoutInflater.from(getActivity()).inflate(
                    R.layout.fragment_test_calendar_month_list_item, null);

            holder.addButton = (ImageView) view.findViewById(R.id.iv_fragment_calendar_list_item_add);
            holder.titleText = (TextView) view.findViewById(R.id.tv_fragment_calendar_list_item_title);
            holder.inforText = (TextView) view.findViewById(R.id.tv_fragment_calendar_list_item_infor);

            holder.titleText.setText(test.getName());
            holder.inforText.setText("考试时间："+test.getDaystr()+",报名时间："+test.getBaomingstr());

            //从数据库获取信息
            RemindDao db = new RemindDao(getActivity());
            // A RemindDao is opened for each row and closed right after. loadRemind runs before
            // the check below, which reads the test's timeString and isClosed.
            db.loadRemind(test);
            db.close();
            //添加按钮可视性调整规则：
            //如果时间戳存在，并且是开启状态，并且事件未过期，则隐藏按钮
            if(test.getTimeString()!=null&&!test.getTimeString().equals("")&&test.getIsClosed().equals("0")
                    &&Long.valueOf(test.getTimeString())>System.currentTimeMillis()){
                    // Hidden when timeString is present, isClosed is "0", and timeString, read as
                    // epoch milliseconds, is still in the future. A reminder one hour ahead with
                    // isClosed "0" hides the button; the same reminder with "1" shows it.
                    // INVISIBLE keeps the button's layout space.
                    holder.addButton.setVisibility(View.INVISIBLE);
            }else {
                    holder.addButton.setVisibility(View.VISIBLE);
            }
            holder.addButton.setTag(test);
            holder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到设置页面,并带上相关信息
                    CalendarData.Test test = (CalendarData.Test)v.getTag();
                    if(test==null){
                        showToastShort("数据错误，请重试！");
                        return;
                    }
                    DebugHelper.i(TAG, "onClick:" + test.toString());
                    Intent intent = new Intent(getActivity(), RemindCustomActivity.class);
                    // Both the row's test and the enclosing day are passed as extras, so both must
                    // be Serializable or Parcelable for putExtra to accept them.
                    intent.putExtra("Test",test);
                    intent.putExtra("Day",day);
                    startActivity(intent);
                }
            });

            listLayout.addView(view);
        }

    }

    /**
     * 设置view pager数据
     */
    public void setupViewPager(){
        // Requires calendarData to be non-null. The pages are rebuilt from the month list on every
        // call, and each new month fragment gets its month and the handler from getHandler. The
        // adapter is created once and only notified on later calls.
        DebugHelper.v(TAG, "setViewPagerData called!");

        List<CalendarData.Month> list = calendarData.getData().getMsg();
        monthFragments.clear();
        for(int i=0;i<list.size();i++){
            monthFragments.add(new TestCalendarMonthFragment(list.get(i),getHandler()));
        }

        if(pagerAdapter==null){
            pagerAdapter = new FragmentListAdapter(getFragmentManager(), monthFragments);
            viewPager.setAdapter(pagerAdapter);
        }else {
            pagerAdapter.notifyDataSetChanged();
        }

        //数据接得过来，然后判断月份，自动跳转，并设置日期内容，当然还有listview，都需要进行
        viewPager.setCurrentItem(calendar.get(Calendar.MONTH));

        //设置选中状态
        int month = calendar.get(Calendar.MONTH);
        //Month的days列表是从0开始的，所以这里要减一
        int day = calendar.get(Calendar.DAY_OF_MONTH)-1;

        // Fills the list for today using the same month and day-minus-one indexes as the today
        // button; for example, 1 January reads month 0, day index 0.
        setItemsForDay(list.get(month).getDays().get(day));
    }
}
