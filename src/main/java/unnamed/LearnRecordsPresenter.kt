package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.LearnRecordsModel

/**
 * Requests the user's learning records through the model and hands each answer to the view; a failure is only logged.
 */
class LearnRecordsPresenter @Inject constructor(val model: LearnRecordsModel, val view: LearnRecordsContract.View2) : LearnRecordsContract.Presenter {

    override fun getLearnRecords() {
        model.getLearnRecords().dispatchDefault()
                .subscribe({ view.showLearnRecords(it) }, { LogUtils.i(it.message) })
    }
}
