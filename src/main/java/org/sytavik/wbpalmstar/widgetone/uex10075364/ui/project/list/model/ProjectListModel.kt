/*
 * Supplies project and serve list data for the project list screen by passing each call's
 * arguments unchanged to the injected AppApi and returning its Observable. Nothing is cached or
 * transformed here, so subscription, threading and error handling rest with whoever subscribes.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.model

import io.reactivex.Observable
import javax.inject.Inject
import org.peldedex.bbs.objects.ProjectObject
import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.list.model.bean.ServeBean
import unnamed.ProjectListContract

class ProjectListModel @Inject constructor(val api: AppApi) : ProjectListContract.Model {
    override fun getProjectList(
        status: String,
        page: Int,
        classid: String
    ): Observable<JsonStatusResult<Msg<List<ProjectObject>>>> {
        return api.getProjectList(status, page, classid)
    }

    override fun getServeList(page: Int): Observable<JsonStatusResult<Msg<List<ServeBean>>>> {
        return api.getServeList(page)
    }
}
