/*
 * A singleton that passes each MainApi call to one Retrofit-built implementation.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.repository

import org.sytavik.wbpalmstar.widgetone.uex10075364.base.retrofit

object MainService : MainApi {

    /**
     * Built once, from the shared retrofit instance, when the object is first used.
     */
    private val api = retrofit.create(MainApi::class.java)

    override fun getIndexStyle() = api.getIndexStyle()

    override fun getAppConfig() = api.getAppConfig()

    override fun getSVipRenewRemind() = api.getSVipRenewRemind()

}
