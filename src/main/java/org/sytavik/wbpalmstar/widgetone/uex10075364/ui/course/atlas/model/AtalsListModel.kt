/*
 * Supplies the course-atlas list for the contract's model role by returning the AppApi call's
 * Observable unchanged, with no caching, mapping or threading applied here.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model

import io.reactivex.Observable
import javax.inject.Inject
import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.AtalsList
import unnamed.CourseAtlasContract

class AtalsListModel @Inject constructor(val api: AppApi) : CourseAtlasContract.CourseAtlasModel {
    override fun getCourseAtalsList(): Observable<JsonResult<List<AtalsList>>> {
        return api.getCourseAtalsList()
    }
}
