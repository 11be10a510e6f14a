/*
 * Implements the learn-records model by forwarding to AppApi.getLearnRecords and returning that
 * Observable of LearnLog lists unchanged; AppApi arrives through constructor injection.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model

import io.reactivex.Observable
import javax.inject.Inject
import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.LearnLog
import unnamed.LearnRecordsContract

class LearnRecordsModel @Inject constructor(val api:AppApi): LearnRecordsContract.Model{
    override fun getLearnRecords(): Observable<JsonResult<List<LearnLog>>> {
        return api.getLearnRecords()
    }
}
