/*
 * Declares view, model and listener interfaces that share one result type for a list of AtalsList
 * entries.
 */
package unnamed

import io.reactivex.Observable
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.AtalsList

interface CourseAtlasContract {

    interface CourseAtlasView {
        fun getCourseAtalsList()
    }

    interface CourseAtlasModel {
        fun getCourseAtalsList(): Observable<JsonResult<List<AtalsList>>>
    }

    interface CourseAtlasListener {
        /**
         * Receives the same JsonResult type that the model's Observable emits.
         */
        fun onResult(result: JsonResult<List<AtalsList>>)
    }
}
