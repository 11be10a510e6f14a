/*
 * Declares matching chapter contracts: RemoteApi returns JsonResult Observables, Callback takes
 * the same calls without results.
 */
package unnamed

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult

interface ChapterApi{
    interface RemoteApi{
        fun setChapterLinstenered(aid:String):Observable<JsonResult<Any>>

        fun submitAward(aid: String, num: Int): Observable<JsonResult<Any>>
    }
    interface Callback{
        fun setChapterLinstenered(aid: String)

        fun submitAward(aid: String, flag: Int)
    }
}
