/*
 * Declares three network calls, each giving a full URL so it does not use the Retrofit base URL,
 * and each returning an RxJava Observable of the parsed response.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.repository

import io.reactivex.Observable
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.AppConfig
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.model.SVipRenewRemindResp
import retrofit2.http.GET
import retrofit2.http.POST

interface MainApi {

    @GET("https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=index_style")
    fun getIndexStyle(): Observable<JsonStatusResult<Msg<String>>>

    /**
     * Sends a POST with no body or fields, so the URL alone forms the request.
     */
    @POST("https://apiv2.forum.example/setting/api")
    fun getAppConfig(): Observable<JsonDataResult<AppConfig>>

    /**
     * Returns its response type directly, not wrapped in the status or data result types the other
     * two calls use.
     */
    @GET("https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=svip_renew_pop&ver2022=1")
    fun getSVipRenewRemind(): Observable<SVipRenewRemindResp>

}
