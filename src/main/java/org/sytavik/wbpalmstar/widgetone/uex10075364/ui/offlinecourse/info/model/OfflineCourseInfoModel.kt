/*
 * Backs the offline-course detail screen with two AppApi requests, both keyed by a course id and a
 * school id: getInfo loads the course details and apply sends a sign-up with a name and phone
 * number. Each Observable is returned as the API gives it, so subscribing, threading and error
 * handling stay with the caller.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.model.bean.OfflineCourseInfo

import unnamed.OfflineCourseInfoContract

class OfflineCourseInfoModel @Inject constructor(val api: AppApi):OfflineCourseInfoContract.Model {
    override fun getInfo(
        id: String,
        school_id: String
    ): Observable<JsonDataResult<OfflineCourseInfo>> {
        return api.getInfoOfOfflineCourse(id,school_id)
    }

    override fun apply(
        id: String,
        school_id: String,
        name: String,
        phone: String
    ): Observable<JsonDataResult<Any>> {
        return api.applyOfOfflineCourse(id,school_id,name,phone)
    }
}
