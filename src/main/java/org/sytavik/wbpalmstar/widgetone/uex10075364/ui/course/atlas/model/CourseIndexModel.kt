/*
 * Injected model for the course-index contract whose single method hands back
 * AppApi.getCourseIndex() as is, so subscription, scheduling and error handling stay with the
 * subscriber.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model

import io.reactivex.Observable
import javax.inject.Inject
import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.CourseIndex
import unnamed.CourseIndexContract

class CourseIndexModel @Inject constructor(val api: AppApi) : CourseIndexContract.Model{
    override fun getCourseIndex(): Observable<JsonResult<List<CourseIndex>>> {
        return api.getCourseIndex()
    }
}
