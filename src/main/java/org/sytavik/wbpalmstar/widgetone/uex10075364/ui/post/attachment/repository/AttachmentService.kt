/*
 * Implements the attachment API by forwarding every call unchanged to a Retrofit proxy built from
 * the same interface, so callers use this singleton instead of creating the proxy themselves.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.repository

import io.reactivex.Observable
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.getRetrofit
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonCodeResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.entity.AttachmentRecommendList

/**
 * 附件Service
 */
object AttachmentService : AttachmentApi {

    /**
     * Built once, when the object is first accessed, from the shared Retrofit instance.
     */
    private val api = getRetrofit().create(AttachmentApi::class.java)

    /**
     * Callers that omit perpage still get the interface's default of 10.
     */
    override fun getAttachmentRecommend(gid: String, perpage: Int): Observable<JsonCodeResult<AttachmentRecommendList>> {
        return api.getAttachmentRecommend(gid, perpage)
    }

    override fun getAttachmentInfo(gid: String): Observable<String> {
        return api.getAttachmentInfo(gid)
    }

    override fun buyAttachment(gid: String): Observable<String> {
        return api.buyAttachment(gid)
    }

    override fun getAttachmentDownloadTip(): Observable<JsonStatusResult<Msg<String>>> {
        return api.getAttachmentDownloadTip()
    }
}
