package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.model.CampusCourse
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.CityOfflineCourses
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.IsThereAppointment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourseAppointment

import unnamed.OfflineCourseHomeContract

/**
 * Requests the offline-course home: courses by city, near a place or of a campus, and the user's appointment through the app's AppApi.
 */
class OfflineCourseHomeModel @Inject constructor(val api: AppApi) : OfflineCourseHomeContract.Model {

    override fun getUnLocationHomeData(): Observable<JsonDataResult<List<CityOfflineCourses>>> =
        api.getUnOfflineCourseHomeData()

    override fun getLocationHomeDataByGps(gps: String): Observable<JsonDataResult<List<OfflineCourse>>> =
        api.getOfflineCourseHomeDataByGps(gps)

    override fun getLocationHomeData(school_id: String): Observable<JsonDataResult<CampusCourse>> =
        api.getOfflineCourseHomeData(school_id)

    override fun getAppointment(): Observable<JsonDataResult<OfflineCourseAppointment>> =
        api.getOfflineCourseAppointment()

    override fun isThereAppointment(): Observable<JsonDataResult<IsThereAppointment>> =
        api.isThereOfflineCourseAppointment(1)
}
