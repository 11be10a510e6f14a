package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.model.bean.CoursePlayList

import unnamed.CoursePlayContract

/**
 * Requests the audio play list of a course and collecting a chapter through the app's AppApi.
 */
class CoursePlayModel @Inject constructor(val api: AppApi) : CoursePlayContract.Model {

    override fun getPlayList(cid: String, aid: String): Observable<JsonResult<CoursePlayList>> =
        api.getCoursePlayList(cid, aid)

    override fun collectChapter(type: String, op: String, id: String): Observable<JsonResult<Any>> =
        api.collectChapter(type, op, id)
}
