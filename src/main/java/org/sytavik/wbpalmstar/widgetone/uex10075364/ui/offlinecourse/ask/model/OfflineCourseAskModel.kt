package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.model.bean.OfflineCourseAsk

import unnamed.OfflineAskApi

/**
 * Requests what to ask about an offline course and books the consultation, through the app's AppApi.
 */
class OfflineCourseAskModel @Inject constructor(val api: AppApi) : OfflineAskApi.OfflineAskService {

    override fun getAskInfo(id: String, school_id: String): Observable<JsonDataResult<OfflineCourseAsk>> =
        api.getOfflineCourseAsk(id, school_id)

    override fun apply(id: String, school_id: String, date: String, time: String, name: String,
                       phone: String): Observable<JsonDataResult<Any>> =
        api.offlineCourseAsk(id, school_id, date, time, name, phone)
}
