/*
 * Forwards a leave-word submission's id and content straight to the injected AppApi and returns
 * its Observable unchanged, as the model side of the leave-word contract.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.message.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult

import unnamed.LeaveWordContract

class LeaveWordModel @Inject constructor(val api: AppApi) : LeaveWordContract.Model {
    override fun submitLeaveWord(id: String, content: String): Observable<JsonResult<Any>> {
        return api.submitLeaveWord(id, content)
    }
}
