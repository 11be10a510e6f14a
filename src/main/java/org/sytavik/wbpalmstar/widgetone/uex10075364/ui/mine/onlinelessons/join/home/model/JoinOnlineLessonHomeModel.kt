package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.home.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg

import unnamed.JoinOnlineLessonContract

/**
 * Requests joining an online classroom with the student's details through the app's AppApi.
 */
class JoinOnlineLessonHomeModel @Inject constructor(val api: AppApi) : JoinOnlineLessonContract.Model {

    override fun joinOnlineLessonComplete(ktid: String, name: String, email: String, studentId: String, clazz: String, phone: String, major: String, edu: String, entryDate: String): Observable<JsonStatusResult<Msg<Any>>> =
        api.joinOnlineLessonComplete(ktid, name, email, studentId, clazz, phone, major, edu, entryDate)
}
