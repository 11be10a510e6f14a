/*
 * Shows one day's attendance records for the forum named by the fid deep-link parameter and lets
 * each record's status be edited. initView injects the presenter, reads fid, puts today's date in
 * the date label and requests records, and the presenter answers through onRecordsLoaded, which
 * refills the list the adapter draws from. Picking a date rewrites the label and reloads, and a
 * row's edit dialog sends an update whose successful result reloads again. Every request reads the
 * date label, so it always uses the day on screen.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.view

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.DatePicker

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import org.peldedex.bbs.base.adapter.AppAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityAttendanceReacordBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttendanceRecordBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.model.bean.Attendance

import unnamed.AttendanceContract
import unnamed.AttendancePresenter
import unnamed.AttendanceRecordModule
import unnamed.DialogHelper
import unnamed.ToastUtils
import unnamed.FragmentComponentBuilder

@DeepLink("jg://forum.example/act/attendance/record")
class AttendanceRecordActivity : AppBindingActivity<ActivityAttendanceReacordBinding>(), AttendanceContract.View{

    @Inject
    lateinit var mPresenter: AttendancePresenter

    /**
     * Stays empty if the launching intent has no data or no fid query parameter, and is then sent
     * as is in every request.
     */
    var fid = ""

    /**
     * Changed only by onRecordsLoaded, which clears and refills it in place before notifying the
     * adapter built on it.
     */
    val attendances = ArrayList<Attendance>()

    val adapter
            = AppAdapter(attendances, listOf(R.layout.item_attendance_record), 4).apply {
        setOnItemBind { any, baseViewDataBinding, i ->
            if (any is Attendance && baseViewDataBinding is ItemAttendanceRecordBinding){ // 0未签到 1已签到 2迟到 3请假 4缺席
                // Statuses 0, 2 and 4 get red text and 1 and 3 green; a value outside 0 to 4
                // matches no branch, so this row's icon, text and color are not set.
                when(any.qd_status){
                    0 -> {
                        baseViewDataBinding.statusFlag.setImageResource(R.mipmap.attendance_record_status_sign_no)
                        baseViewDataBinding.statusTxt.text = "未签到"
                        baseViewDataBinding.statusTxt.setTextColor(Color.parseColor("#e16a6a"))
                    }
                    1 -> {
                        baseViewDataBinding.statusFlag.setImageResource(R.mipmap.attendance_record_status_sign_in)
                        baseViewDataBinding.statusTxt.text = "签到"
                        baseViewDataBinding.statusTxt.setTextColor(Color.parseColor("#44b686"))
                    }
                    2 -> {
                        baseViewDataBinding.statusFlag.setImageResource(R.mipmap.attendance_record_status_late)
                        baseViewDataBinding.statusTxt.text = "迟到"
                        baseViewDataBinding.statusTxt.setTextColor(Color.parseColor("#e16a6a"))
                    }
                    3 -> {
                        baseViewDataBinding.statusFlag.setImageResource(R.mipmap.attendance_record_status_leave)
                        baseViewDataBinding.statusTxt.text = "请假"
                        baseViewDataBinding.statusTxt.setTextColor(Color.parseColor("#44b686"))
                    }
                    4 -> {
                        baseViewDataBinding.statusFlag.setImageResource(R.mipmap.attendance_record_status_absence)
                        baseViewDataBinding.statusTxt.text = "缺席"
                        baseViewDataBinding.statusTxt.setTextColor(Color.parseColor("#e16a6a"))
                    }
                }
                // Rows alternate by position: i = 0 is white, i = 1 light grey, i = 2 white again.
                if (i % 2 == 0){
                    baseViewDataBinding.container.setBackgroundColor(Color.parseColor("#ffffff"))
                } else {
                    baseViewDataBinding.container.setBackgroundColor(Color.parseColor("#f8f8f8"))
                }
                baseViewDataBinding.rlOp.setOnClickListener {
                    // The dialog opens on the row's current status; its callback gets the chosen
                    // value, which is sent as a string with the row's apply_uid, the fid and the
                    // date the label holds at that moment.
                    DialogHelper.showEditCheckInDialog(this@AttendanceRecordActivity, any.qd_status
                    ){
                        val dateStr = mBinding.date.text.toString().trim()
                        mPresenter.updateAttendance(any.apply_uid, fid, dateStr,"$it")
                    }.show()
                }
            }
        }
    }

    override fun onUpdateAttendanceResult(res: JsonStatusResult<Msg<String>>) {
        // Only a status of 1 reloads the shown date so the list reflects the change; the message
        // toast below shows either way.
        if (res.status == 1){
            val dateStr = mBinding.date.text.toString().trim()
            mPresenter.getRecord(dateStr, fid, fid)
        }
        // On a null data or an empty msg nothing is shown.
        if (!TextUtils.isEmpty(res.data?.msg)){
            ToastUtils.show(this, res.data!!.msg!!)
        }
    }

    override fun createDataBinding(savedInstanceState: Bundle?) : ActivityAttendanceReacordBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_attendance_reacord)

    fun showDatePicker(){
        val calendar = Calendar.getInstance()
        // The dialog opens on today; on confirm the picker's year, month and day go into a fresh
        // Calendar and are formatted as yyyyMMdd. Calendar months are zero-based like the
        // picker's, so picker month 2 prints as 03 and day 5 as 05.
        DatePickerDialog(this, OnDateSetListener { datePicker: DatePicker, year: Int, month: Int, day: Int ->
            val myCalendar = Calendar.getInstance()
            myCalendar[datePicker.year, datePicker.month] = datePicker.dayOfMonth
            val myFormat = "yyyyMMdd"
            val sdf = SimpleDateFormat(myFormat)
            val dateStr = sdf.format(myCalendar.time)
            // The label is written before the request so that later edits and reloads read the
            // newly picked day.
            mBinding.date.text = dateStr
            mPresenter.getRecord(dateStr, fid, fid)
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.online_lesson_main_color).init()
        // Must run before getRecord below, which uses the lateinit mPresenter.
        FragmentComponentBuilder.create(this)
            .attendanceRecordSubcomponent(AttendanceRecordModule(this))
            .inject(this)

        setListener()

        intent.data?.let {
            try {
                fid = it.getQueryParameter("fid") ?: ""
            }catch (e : Exception){ }
        }

        // Today in the same yyyyMMdd form the picker produces, so updates and reloads use it until
        // another day is picked.
        val sdf = SimpleDateFormat("yyyyMMdd")
        val dateStr = sdf.format(Date())
        mBinding.date.text = dateStr
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        mPresenter.getRecord(dateStr, fid, fid)
    }

    override fun onRecordsLoaded(res: JsonStatusResult<Msg<List<Attendance>>>) {
        var attendance: Attendance? = null
        // The list is replaced only on status 1 with non-null data, and msg is then taken as
        // non-null; otherwise the earlier rows stay.
        if (res.status == 1 && res.data != null) {
            attendances.clear()
            attendances.addAll(res.data!!.msg!!)
            attendance = attendances.firstOrNull()
            adapter.notifyDataSetChanged()
        }
        // After a failed load or an empty list, the guide dialog gets this Attendance of sample
        // values instead of a real record.
        if (attendance == null) {
            attendance = Attendance("", "王小明", "", "暗号", "座位号", "签到时间", 1)
        }
        // The guide dialog opens on a load until it has been seen once; the question image opens
        // it again.
        DialogHelper.showAttendanceGuideDialog(this, attendance)
        // Set again on each load so the question image shows the guide for the latest first
        // record.
        mBinding.qaImage.setOnClickListener {
            DialogHelper.showAttendanceGuideDialog(this, attendance, true)
        }
    }

    fun setListener(){
        mBinding.dateLayout.setOnClickListener {
            showDatePicker()
        }
    }

}
