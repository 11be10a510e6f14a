package unnamed

import io.reactivex.Observable

import org.peldedex.bbs.objects.ProjectObject
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.list.model.bean.ServeBean

/**
 * Model, view and presenter of the project list and the services shown above it: the model requests, the presenter hands each answer to the view.
 */
interface ProjectListContract {

    interface Model {
        fun getProjectList(status: String, page: Int, classid: String): Observable<JsonStatusResult<Msg<List<ProjectObject>>>>

        fun getServeList(page: Int): Observable<JsonStatusResult<Msg<List<ServeBean>>>>
    }

    interface View {
        fun handleProjectList(res: JsonStatusResult<Msg<List<ProjectObject>>>)

        fun handleServeList(res: JsonStatusResult<Msg<List<ServeBean>>>)

        fun hideProgress()
    }

    interface Presenter {
        fun getProjectList(status: String, page: Int, classId: String)

        fun getServeList(page: Int)
    }
}
