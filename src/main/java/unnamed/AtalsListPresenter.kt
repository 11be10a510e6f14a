package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.AtalsListModel

/**
 * Requests the list of course atlases through the model and hands it to the listener; a failure is
 * only logged.
 */
class AtalsListPresenter @Inject constructor(val model: AtalsListModel, val view: CourseAtlasContract.CourseAtlasListener) :
        CourseAtlasContract.CourseAtlasView {

    override fun getCourseAtalsList() {
        model.getCourseAtalsList().dispatchDefault()
                .subscribe({ view.onResult(it) }, { LogUtils.i(it.message) })
    }
}
