/*
 * Supplies the paged serve list by passing the page number straight to the injected AppApi and
 * returning its Observable untouched; it holds no state, so each call is independent.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.model

import io.reactivex.Observable
import javax.inject.Inject
import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.list.model.bean.ServeBean
import unnamed.ServeListContract

class ServeListModel @Inject constructor(val api: AppApi) : ServeListContract.Model {

    override fun getServeList(page: Int): Observable<JsonStatusResult<Msg<List<ServeBean>>>> {
        return api.getServeList(page)
    }
}
