package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.model.bean.Attendance

/**
 * Model, view and presenter of the attendance record of an online classroom: the model requests, the presenter hands each answer to the view.
 */
interface AttendanceContract {

    interface Model {
        fun getRecord(selecttime: String, fid: String, ktid: String): Observable<JsonStatusResult<Msg<List<Attendance>>>>

        fun updateAttendance(xsid: String, fid: String, ctime: String, cstatus: String): Observable<JsonStatusResult<Msg<String>>>
    }

    interface View {
        fun onRecordsLoaded(res: JsonStatusResult<Msg<List<Attendance>>>)

        fun onUpdateAttendanceResult(res: JsonStatusResult<Msg<String>>)
    }

    interface Presenter {
        fun getRecord(selecttime: String, fid: String, ktid: String)

        fun updateAttendance(xsid: String, fid: String, ctime: String, cstatus: String)
    }
}
