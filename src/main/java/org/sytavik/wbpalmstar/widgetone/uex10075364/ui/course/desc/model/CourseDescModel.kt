/*
 * Supplies course descriptions to the course-description contract by handing the course id to the
 * injected AppApi and returning its Observable unchanged, with no caching or mapping.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.bean.CourseDesc

import unnamed.CourseDescContract

class CourseDescModel @Inject constructor(
    val api: AppApi
) : CourseDescContract.Model{

    override fun getCourseDesc(cid: String): Observable<JsonResult<CourseDesc>> {
        return api.getCourseDesc(cid)
    }
}
