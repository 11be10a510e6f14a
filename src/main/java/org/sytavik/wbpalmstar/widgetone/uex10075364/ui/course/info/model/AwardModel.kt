/*
 * Implements the chapter remote API by handing each call unchanged to the injected AppApi and
 * returning its Observable, so callers subscribe and handle results or errors.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult

import unnamed.ChapterApi

class AwardModel @Inject constructor(val api: AppApi) : ChapterApi.RemoteApi {

    /**
     * 标记章节已收听
     *
     */
    override fun setChapterLinstenered(aid: String): Observable<JsonResult<Any>> =
        api.setChapterLinstenered(aid)

    /**
     * The award count is passed through as given; no range check is made here.
     */
    override fun submitAward(aid: String, num: Int): Observable<JsonResult<Any>> =
        api.submitAward(aid, num)

}
