/*
 * Serves as the chapter contract's model by passing each call straight to the injected AppApi and
 * returning its Observable unchanged. One method fetches a page of a course's chapters filtered by
 * the audio, free and order arguments. The other sends a collect request.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter
import unnamed.ChapterContract

class CourseChapterModel
@Inject constructor(val api: AppApi)
    : ChapterContract.Model {

    override fun getChapterData(
        cid: String, audio: String,
        free: String, orderby: String, page: Int
    ): Observable<JsonResult<List<CourseChapter>>> {
        return api.getCourseChapter(cid, audio, free, orderby, page)
    }

    override fun collectChapter(
        type: String, op: String, id: String
    )
            : Observable<JsonResult<Any>> {
        return api.collectChapter(type, op, id)
    }

}
