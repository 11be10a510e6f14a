package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter

import unnamed.CourseCollectContract

/**
 * Requests the chapters the user collected through the app's AppApi.
 */
class CourseCollectModel @Inject constructor(val api: AppApi) : CourseCollectContract.Model {

    override fun getCollectChapter(type: String, page: Int): Observable<JsonResult<List<CourseChapter>>> =
        api.getCollectChapter(type, page)

    override fun collectChapter(type: String, op: String, id: String): Observable<JsonResult<Any>> =
        api.collectChapter(type, op, id)
}
