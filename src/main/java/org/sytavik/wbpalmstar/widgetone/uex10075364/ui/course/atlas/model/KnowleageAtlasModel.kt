/*
 * Fetches the knowledge graph for one course by passing cid straight to AppApi.getKnowleageAtlas
 * and returning its Observable untouched; cid is not validated here, so an empty cid is forwarded
 * as is.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model

import io.reactivex.Observable
import javax.inject.Inject
import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.KnowledgeGraph
import unnamed.KnowleageAtlasContract

class KnowleageAtlasModel @Inject constructor(val api: AppApi): KnowleageAtlasContract.Model {
    override fun getKnowleageAtlas(cid: String): Observable<JsonResult<List<KnowledgeGraph>>> {
        return api.getKnowleageAtlas(cid)
    }
}
