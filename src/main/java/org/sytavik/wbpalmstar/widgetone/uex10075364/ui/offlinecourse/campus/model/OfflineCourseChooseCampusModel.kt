/*
 * Hands the two campus lookups of the choose-campus contract straight to AppApi and returns its
 * Observables unchanged, so the presenter does the subscribing and the handling of results.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean.OfflineCourseCampus

import unnamed.OfflineCourseChooseCampusContract

class OfflineCourseChooseCampusModel @Inject constructor(val api: AppApi): OfflineCourseChooseCampusContract.Model {

    /**
     * The activity passes gps as "longitude,latitude", with longitude first.
     */
    override fun getCampusByGps(gps: String): Observable<JsonDataResult<OfflineCourseCampus>> {
        return api.getCampusByGpsOfOfflineCourse(gps)
    }

    override fun searchCampus(keyword: String): Observable<JsonDataResult<OfflineCourseCampus>> {
        return api.searchCampusOfOfflineCourse(keyword)
    }
}
