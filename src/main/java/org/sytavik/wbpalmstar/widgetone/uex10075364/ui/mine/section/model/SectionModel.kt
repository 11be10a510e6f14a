package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.model.bean.SectionResp

import unnamed.SectionContract

/**
 * Requests the forums the user follows ("my sections") through the app's AppApi.
 */
class SectionModel @Inject constructor(val api: AppApi) : SectionContract.Model {

    override fun getMySectionData(): Observable<JsonStatusResult<Msg<SectionResp>>> =
        api.getMySectionData()
}
