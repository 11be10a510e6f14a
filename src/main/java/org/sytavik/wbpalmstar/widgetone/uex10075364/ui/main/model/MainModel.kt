/*
 * Serves the main screen's app configuration by handing back the AppApi call's Observable as is,
 * without caching or changing it.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.model

import io.reactivex.Observable

import javax.inject.Inject

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.AppConfig
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.contract.MainContract

/**
 * AppApi comes in through constructor injection, so this model keeps no state of its own.
 */
class MainModel @Inject constructor(val api: AppApi) : MainContract.Model {
    override fun getAppConfig(): Observable<JsonDataResult<AppConfig>> {
        return api.getAppConfig()
    }
}
