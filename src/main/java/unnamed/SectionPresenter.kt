package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.model.SectionModel

/**
 * Requests the forums the user follows ("my sections") through the model and hands each answer to the view; a failure is only logged.
 */
class SectionPresenter @Inject constructor(val model: SectionModel, val view: SectionContract.View) : SectionContract.Presenter {

    override fun getMySectionData() {
        model.getMySectionData().dispatchDefault()
                .subscribe({ view.onSectionData(it) }, { LogUtils.i(it.message) })
    }
}
