/*
 * Shows seven consecutive days, each with its day-of-month and a weekday label. The row starts
 * today when thisWeek is 1, and seven days from today for any other value. Tapping a day
 * highlights it and, when the host is OfflineCourseAllActivity, sends that day's number to the
 * host. The selection is held in companion fields shared by every instance, so one highlight spans
 * all fragments. onDestroyView clears it. Create instances with newInstance: without arguments,
 * initView returns early and leaves the labels and listeners unset.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import java.util.Calendar
import java.util.Date

import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentOfflineCourseDayBinding

class OfflineCourseDayFragment : AppSupportBindingFragment<FragmentOfflineCourseDayBinding>() {
    /**
     * Index 0 is Sunday because Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so each
     * lookup subtracts 1.
     */
    var weekNames = listOf("日", "一", "二", "三", "四", "五", "六")

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentOfflineCourseDayBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_offline_course_day, container, false)

    override fun initView() {
        val arguments = arguments ?: return
        // newInstance stores a boxed Integer, which getInt reads back. A missing key gives 1.
        val thisWeek = arguments.getInt("thisWeek", 1)
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // For example, if today is Monday the 3rd, thisWeek 1 shows the 3rd to the 9th and any
        // other value shows the 10th to the 16th.
        if (thisWeek != 1)
            calendar.add(Calendar.DAY_OF_YEAR, 7)
        else {
            // Only the first-week fragment picks a default, day 1, and only when no selection
            // exists yet. This default is highlighted but not reported to the host activity.
            if (selectedBg == null) {
                selectedBg = mBinding.background1
                selectedDay = mBinding.dayLabel1
            }
        }
        // The highlight is reapplied to whatever selection is stored, even when it belongs to
        // views of another instance.
        selectedBg?.setBackgroundResource(R.drawable.shape_day_selected)
        selectedDay?.setTextColor(Color.parseColor("#ffffff"))
        // DATE is the day of the month. Stepping by DAY_OF_YEAR rolls over month and year ends,
        // for example 30, 31, 1, 2.
        mBinding.dayLabel1.text = calendar.get(Calendar.DATE).toString()
        mBinding.weekLabel1.text = weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        mBinding.dayLabel2.text = calendar.get(Calendar.DATE).toString()
        mBinding.weekLabel2.text = weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        mBinding.dayLabel3.text = calendar.get(Calendar.DATE).toString()
        mBinding.weekLabel3.text = weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        mBinding.dayLabel4.text = calendar.get(Calendar.DATE).toString()
        mBinding.weekLabel4.text = weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        mBinding.dayLabel5.text = calendar.get(Calendar.DATE).toString()
        mBinding.weekLabel5.text = weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        mBinding.dayLabel6.text = calendar.get(Calendar.DATE).toString()
        mBinding.weekLabel6.text = weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        mBinding.dayLabel7.text = calendar.get(Calendar.DATE).toString()
        mBinding.weekLabel7.text = weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]

        setListener()
    }

    fun setListener() {
        mBinding.dayLabel1.setOnClickListener {
            selectDay(mBinding.dayLabel1, mBinding.background1)
        }
        mBinding.dayLabel2.setOnClickListener {
            selectDay(mBinding.dayLabel2, mBinding.background2)
        }
        mBinding.dayLabel3.setOnClickListener {
            selectDay(mBinding.dayLabel3, mBinding.background3)
        }
        mBinding.dayLabel4.setOnClickListener {
            selectDay(mBinding.dayLabel4, mBinding.background4)
        }
        mBinding.dayLabel5.setOnClickListener {
            selectDay(mBinding.dayLabel5, mBinding.background5)
        }
        mBinding.dayLabel6.setOnClickListener {
            selectDay(mBinding.dayLabel6, mBinding.background6)
        }
        mBinding.dayLabel7.setOnClickListener {
            selectDay(mBinding.dayLabel7, mBinding.background7)
        }
    }

    /**
     * Clears the old highlight, stores and highlights the new pair, then reports the day. Only the
     * day-of-month text is sent, for example "15", with no month or year.
     */
    fun selectDay(tv: TextView, bg: View) {
        // Only a tap on the day already selected is ignored; with no selection the tapped day is
        // selected.
        if (selectedDay != tv) {
            selectedDay?.setTextColor(Color.parseColor("#303133"))
            selectedBg?.setBackgroundColor(Color.TRANSPARENT)
            selectedDay = tv
            selectedBg = bg
            bg.setBackgroundResource(R.drawable.shape_day_selected)
            selectedDay?.setTextColor(Color.parseColor("#ffffff"))
            // The local copy lets the smart cast to OfflineCourseAllActivity apply.
            val activity = activity
            // With any other host, only the highlight changes.
            if (activity is OfflineCourseAllActivity)
                activity.selectDay(tv.text.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The selection is let go with the screen that shows it, so no closed screen's views are kept.
        if (selectedDay?.context == context) {
            // Both fields clear together, so the next first-week initView selects day 1 again.
            selectedDay = null
            selectedBg = null
        }
    }

    companion object {
        // The selection is shared by every instance, so only one day is highlighted across both weeks
        var selectedDay: TextView? = null
        /**
         * Always updated together with selectedDay, so the highlighted background matches the
         * highlighted label.
         */
        var selectedBg: View? = null
        /**
         * thisWeek is stored in the arguments, which Android keeps across fragment recreation.
         */
        fun newInstance(thisWeek: Int) = OfflineCourseDayFragment()
                .also {
                    it.arguments = Bundle()
                            .also { bundle ->
                                bundle.putSerializable("thisWeek", thisWeek)
                            }
                }
    }
}
