/*
 * Feeds the combined course and offline-course screen by passing each call straight to one AppApi
 * request and returning its Observable unchanged, with no caching or merging. Home data comes in
 * three forms: without location as a list of city groups, by a GPS string as a flat course list,
 * and by school id as a campus result. The course index call is the one that returns JsonResult
 * instead of JsonDataResult.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.post.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.CourseIndex
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.model.CampusCourse
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.CityOfflineCourses
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse

import unnamed.CourseAndOfflineCourseContract

class CourseAndOfflineCourseModel @Inject constructor(
        val api: AppApi
) : CourseAndOfflineCourseContract.Model{
    override fun getUnLocationHomeData(): Observable<JsonDataResult<List<CityOfflineCourses>>> {
        return api.getUnOfflineCourseHomeData()
    }

    override fun getLocationHomeDataByGps(gps: String): Observable<JsonDataResult<List<OfflineCourse>>> {
        return api.getOfflineCourseHomeDataByGps(gps)
    }

    override fun getLocationHomeData(school_id: String): Observable<JsonDataResult<CampusCourse>> {
        return api.getOfflineCourseHomeData(school_id)
    }

    override fun getCourseIndex(): Observable<JsonResult<List<CourseIndex>>> {
        return api.getCourseIndex()
    }
}
