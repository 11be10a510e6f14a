package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.model.bean.SectionResp

/**
 * Model, view and presenter of the forums the user follows ("my sections"): the model requests, the presenter hands each answer to the view.
 */
interface SectionContract {

    interface Model {
        fun getMySectionData(): Observable<JsonStatusResult<Msg<SectionResp>>>
    }

    interface View {
        fun onSectionData(res: JsonStatusResult<Msg<SectionResp>>)
    }

    interface Presenter {
        fun getMySectionData()
    }
}
