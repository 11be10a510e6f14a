package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.model.bean.Attendance

import unnamed.AttendanceContract

/**
 * Requests the attendance record of an online classroom through the app's AppApi.
 */
class AttendanceRecordModel @Inject constructor(val api: AppApi) : AttendanceContract.Model {

    override fun getRecord(selecttime: String, fid: String, ktid: String): Observable<JsonStatusResult<Msg<List<Attendance>>>> =
        api.getAttendanceRecord(selecttime, fid, ktid)

    override fun updateAttendance(xsid: String, fid: String, ctime: String, cstatus: String): Observable<JsonStatusResult<Msg<String>>> =
        api.updateAttendance(xsid, fid, ctime, cstatus)
}
