package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.index.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.EnterTimeMsg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult

import unnamed.JoinOnlineLessonIndexContract

/**
 * Requests finding an online classroom by its domain and password through the app's AppApi.
 */
class JoinOnlineLessonIndexModel @Inject constructor(val api: AppApi) : JoinOnlineLessonIndexContract.Model {

    override fun joinOnlineLesson(host: String, pwd: String): Observable<JsonStatusResult<EnterTimeMsg<Any>>> =
        api.joinOnlineLesson(host, pwd)
}
