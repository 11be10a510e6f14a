/*
 * Serves as the search contract's model by passing each keyword straight to the API's join-learn
 * search and returning its Observable unchanged, with no caching or filtering here.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.search.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter

import unnamed.JoinLearnSearchContract

class JoinLearnSearchModel @Inject constructor(val api: AppApi) : JoinLearnSearchContract.Model {
    override fun search(keyword: String): Observable<JsonResult<List<CourseChapter>>> {
        return api.joinLearnSearch(keyword)
    }

}
