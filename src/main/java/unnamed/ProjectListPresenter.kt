package unnamed

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.model.ProjectListModel

/**
 * Requests the project list and the services shown above it through the model and hands each answer to the view; a failure is logged and the view stops its loading indicator.
 */
class ProjectListPresenter @Inject constructor(val model: ProjectListModel, val view: ProjectListContract.View) : ProjectListContract.Presenter {

    override fun getProjectList(status: String, page: Int, classId: String) {
        model.getProjectList(status, page, classId).dispatchDefault()
                .subscribe({ view.handleProjectList(it) }, {
                    LogUtils.i(it.message)
                    view.hideProgress()
                })
    }

    override fun getServeList(page: Int) {
        model.getServeList(page).dispatchDefault()
                .subscribe({ view.handleServeList(it) }, {
                    LogUtils.i(it.message)
                    view.hideProgress()
                })
    }
}
