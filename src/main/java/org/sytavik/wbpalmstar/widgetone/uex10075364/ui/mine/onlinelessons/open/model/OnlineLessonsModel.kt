/*
 * Implements the online-lessons contract's join step by passing the nine form fields straight to
 * AppApi.openOnlineLesson and returning its Observable unchanged, with no subscription or
 * threading here.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg

import unnamed.OnlineLessonsContract

class OnlineLessonsModel @Inject constructor(
    val api: AppApi
) : OnlineLessonsContract.Model{
    override fun join(
        name: String,
        email: String,
        phone: String,
        school: String,
        facutly: String,
        course: String,
        moduleName: String,
        fieldName: String,
        code: String
    ): Observable<JsonStatusResult<Msg<String>>> {
        // All nine parameters are Strings, so the compiler cannot catch a swap; keep this order
        // matching openOnlineLesson's parameters.
        return api.openOnlineLesson(name, email, phone, school, facutly, course, moduleName, fieldName, code)
    }
}
