/*
 * Forwards the four feedback fields to the injected AppApi and returns its Observable untouched,
 * so threading, errors and result handling are left to whoever subscribes.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.feedback.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg

import unnamed.FeedbackContract

class FeedbackModel @Inject constructor(val api: AppApi) : FeedbackContract.FeedbackModel {
    override fun feedback(
        content: String,
        qq: String,
        tel: String,
        email: String
    ): Observable<JsonStatusResult<Msg<String>>> {
        return api.feedback(content, qq, tel, email)
    }
}
