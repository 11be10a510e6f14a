/*
 * Passes the view's attendance queries and updates to the model's Observables, runs them through
 * dispatchDefault and hands each result back to the view; no Disposable is kept.
 */
package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.model.AttendanceRecordModel

class AttendancePresenter @Inject constructor(
        val model: AttendanceRecordModel,
        val view: AttendanceContract.View
) : AttendanceContract.Presenter {
    override fun getRecord(selecttime: String, fid: String, ktid: String) {
        // A failed load is only logged, so the view gets no onRecordsLoaded call for that error.
        model.getRecord(selecttime, fid, ktid).dispatchDefault().subscribe(
                { result -> view.onRecordsLoaded(result) },
                { LogUtils.i(it.message) }
        )
    }

    override fun updateAttendance(xsid: String, fid: String, ctime: String, cstatus: String) {
        // An error is logged and reaches the view as status 0 with the error text.
        model.updateAttendance(xsid, fid, ctime, cstatus).dispatchDefault().subscribe(
                { result -> view.onUpdateAttendanceResult(result) },
                {
                    LogUtils.i(it.message)
                    // it.message may be null; Msg then receives null, while the last field falls
                    // back to an empty string.
                    view.onUpdateAttendanceResult(JsonStatusResult(0, Msg(it.message), it.message ?: ""))
                }
        )
    }
}
