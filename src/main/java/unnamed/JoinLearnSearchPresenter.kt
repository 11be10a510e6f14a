package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.search.model.JoinLearnSearchModel

/**
 * Requests searching the chapters of the online courses through the model and hands each answer to the view; a failure is only logged.
 */
class JoinLearnSearchPresenter @Inject constructor(val model: JoinLearnSearchModel, val view: JoinLearnSearchContract.View) : JoinLearnSearchContract.Presenter {

    override fun search(keyword: String) {
        model.search(keyword).dispatchDefault()
                .subscribe({ view.showSearchResult(it) }, { LogUtils.i(it.message) })
    }
}
