package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.list.model.bean.ServeBean

/**
 * Model, view and presenter of the services of the projects tab: the model requests, the presenter hands each answer to the view.
 */
interface ServeListContract {

    interface Model {
        fun getServeList(page: Int): Observable<JsonStatusResult<Msg<List<ServeBean>>>>
    }

    interface ServeListView {
        fun onServeListLoaded(res: JsonStatusResult<Msg<List<ServeBean>>>)

        fun hideLoading()
    }

    interface Presenter {
        fun getServeList(page: Int)
    }
}
