package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.KnowleageAtlasModel

/**
 * Requests the knowledge atlas (point map) of a course through the model and hands each answer to the view; a failure is only logged.
 */
class KnowleageAtlasPresenter @Inject constructor(val model: KnowleageAtlasModel, val view: KnowleageAtlasContract.View) : KnowleageAtlasContract.Presenter {

    override fun getKnowleageAtlas(cid: String) {
        model.getKnowleageAtlas(cid).dispatchDefault()
                .subscribe({ view.onGraphLoaded(it) }, { LogUtils.i(it.message) })
    }
}
