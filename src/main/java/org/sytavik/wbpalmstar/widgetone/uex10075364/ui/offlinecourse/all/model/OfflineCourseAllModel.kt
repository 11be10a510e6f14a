/*
 * Model for the offline course list. searchCourse passes the date, school id and am/pm values
 * unchanged to the injected AppApi and returns its Observable without any transformation.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult

import unnamed.OfflineCourseAllContract

class OfflineCourseAllModel @Inject constructor(val api: AppApi) : OfflineCourseAllContract.Model {
    override fun searchCourse(
        date: String,
        schoolId: String,
        am: String,
        pm: String
    ): Observable<JsonDataResult<CampusCourse>> =
        api.searchCourseOfOfflineCourse(date, schoolId, am, pm)
}
