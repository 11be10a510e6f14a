package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.model.ServeListModel

/**
 * Requests the services of the projects tab through the model and hands each answer to the view; a failure is logged and the view stops its loading indicator.
 */
class ServeListPresenter @Inject constructor(val model: ServeListModel, val view: ServeListContract.ServeListView) : ServeListContract.Presenter {

    override fun getServeList(page: Int) {
        model.getServeList(page).dispatchDefault()
                .subscribe({ view.onServeListLoaded(it) }, {
                    LogUtils.i(it.message)
                    view.hideLoading()
                })
    }
}
